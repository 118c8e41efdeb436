/*
 * Checks the /cag subcommands against ConsoleServer output. A player name before a command makes
 * that player send it, and a bare command comes from the console; each test expects the listed
 * output fragments.
 */
package me.zennodex.chairantigaming;

import static me.zennodex.chairantigaming.Console.repeat;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Scanner;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

import standin.ConsoleServer;
import standin.HastebinServer;

class CommandsTest {

    private static String assertRun(String expected, Object... lines) {
        // Writes no config.yml and has Steve join before each script.
        return Console.assertRun(ConsoleServer.class, null, expected, "join Steve", lines);
    }

    @Test
    void listsTheCommandsAndAlertsToggleForPlayersOnly() {
        assertRun("[Console] /cag alerts - Toggles cheat alerts.\n[Console] /cag checks <player> - Get the players|"
                + "[Steve] Alerts enabled.\n[Steve] Alerts disabled.\n[Console] Only players can toggle alerts.",
                "/cag", "Steve /cag alerts", "Steve /cag alerts", "/cag alerts");
    }

    @Test
    void checksListsThePlayersChecks() {
        // Nobody never joined, so /cag checks Nobody prints the usage text, as the bare /cag
        // checks does.
        assertRun("[Console] 78 checks are loaded for Steve:|[Console] - Aura (E)|Usage: /cag checks <player>\n[Console] Usage: /cag checks",
                "/cag checks Steve", "/cag checks Nobody", "/cag checks");
    }

    @Test
    void exemptTogglesAndSilencesAlerts() {
        assertRun("[Staff] Steve is now exempt.\n[Staff] Steve is no longer exempt.\n[Staff] [CAG] Steve failed Aura (E) x1\n"
                + "[Console] Usage: /cag exempt <player>", "join Staff", "Staff /cag alerts", "Staff /cag exempt Steve",
                repeat(3, i -> "Steve use_entity 2 ATTACK"), "Staff /cag exempt Steve", "Steve use_entity 2 ATTACK", "/cag exempt Nobody");
    }

    @Test
    void logUploadsTheLogToHastebin() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the bound address.
        final HttpServer hastebin = HastebinServer.start(0);
        final String url = "http://127.0.0.1:" + hastebin.getAddress().getPort();
        final String out = Console.assertRun(ConsoleServer.class, "hastebin-url: " + url + "\n", "Could not run log: plugins/ChairAntiGaming/logs/nobody.txt",
                "join Steve", repeat(3, i -> "Steve use_entity 1 ATTACK"), "/cag log Steve", "/cag log Nobody");
        // Takes the text after "Log: " up to the line end and inserts /raw after the host part, so
        // url/abc becomes url/raw/abc before it is fetched.
        final String link = out.split("Log: ")[1].split("\n")[0].replace(url, url + "/raw");
        // The \A delimiter reads the whole response as one token.
        assertTrue(new Scanner(new URL(link).openStream()).useDelimiter("\\A").next().contains(" Steve failed Aura (E) x1"), out);
        hastebin.stop(0);
    }

    @Test
    void manualbanRunsThePunishCommand() {
        assertRun("[Server] /ban Steve Unfair Advantage\n[Console] Usage: /cag manualban <player>", "/cag manualban Steve", "/cag manualban Nobody");
    }
}
