package me.zennodex.chairantigaming;

import static me.zennodex.chairantigaming.Console.repeat;
import static me.zennodex.chairantigaming.Console.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Scanner;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

import standin.ConsoleServer;
import standin.HastebinServer;

class CommandsTest {

    private static String run(Object... lines) throws Exception {
        return Console.run(ConsoleServer.class, null, "join Steve", lines);
    }

    @Test
    void listsTheCommands() throws Exception {
        assertTrue(run("/cag").contains("[Console] /cag alerts - Toggles cheat alerts.\n[Console] /cag checks <player> - "
                + "Get the players registered checks.\n[Console] /cag exempt <player>"), "");
    }

    @Test
    void alertsToggleForPlayersOnly() throws Exception {
        final String out = run("Steve /cag alerts", "Steve /cag alerts", "/cag alerts");
        assertTrue(out.contains("[Steve] Alerts enabled.\n[Steve] Alerts disabled.\n[Console] Only players can toggle alerts."), out);
    }

    @Test
    void checksListsThePlayersChecks() throws Exception {
        final String out = run("/cag checks Steve", "/cag checks Nobody", "/cag checks");
        assertTrue(out.contains("[Console] 79 checks are loaded for Steve:") && out.contains("[Console] - Aura (E)"), out);
        assertTrue(out.contains("[Console] Usage: /cag checks <player>\n[Console] Usage: /cag checks <player>"), out);
    }

    @Test
    void exemptTogglesAndSilencesAlerts() throws Exception {
        final String out = run("join Staff", "Staff /cag alerts", "Staff /cag exempt Steve", repeat(3, i -> "Steve use_entity 2 ATTACK"),
                "Staff /cag exempt Steve", "Steve use_entity 2 ATTACK", "/cag exempt Nobody");
        assertTrue(out.contains("[Staff] Steve is now exempt.\n[Staff] Steve is no longer exempt.\n[Staff] [CAG] Steve failed Aura (E) x1"), out);
        assertTrue(out.contains("[Console] Usage: /cag exempt <player>"), out);
    }

    @Test
    void logUploadsTheLogToHastebin() throws Exception {
        final HttpServer hastebin = HastebinServer.start(0);
        final String url = "http://127.0.0.1:" + hastebin.getAddress().getPort();
        final String out = Console.run(ConsoleServer.class, "hastebin-url: " + url + "\n", "join Steve",
                repeat(3, i -> "Steve use_entity 1 ATTACK"), "/cag log Steve", "/cag log Nobody");
        final String key = out.substring(out.indexOf("Log: " + url + "/") + url.length() + 6).split("\n")[0];
        try (Scanner raw = new Scanner(new URL(url + "/raw/" + key).openStream(), "UTF-8")) {
            assertTrue(raw.useDelimiter("\\A").next().contains(" Steve failed Aura (E) x1"), out);
        }
        assertTrue(out.contains("[Console] Could not run log: plugins/ChairAntiGaming/logs/nobody.txt"), out);
        hastebin.stop(0);
    }

    @Test
    void manualbanRunsThePunishCommand() throws Exception {
        final String out = run("/cag manualban Steve", "/cag manualban Nobody");
        assertTrue(out.contains("[Server] /ban Steve Unfair Advantage\n[Console] Usage: /cag manualban <player>"), out);
    }
}
