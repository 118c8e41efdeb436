/*
 * Tests startup, join and quit, and the violation path. main serves as the server entry point for
 * the last test: it registers a listener that prints flag and punish events, runs ConsoleServer,
 * then prints Steve's log file, so one run's output shows events, alerts and the log.
 */
package me.zennodex.chairantigaming;

import static me.zennodex.chairantigaming.Console.repeat;
import static me.zennodex.chairantigaming.Console.assertRun;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Paths;

import me.zennodex.chairantigaming.api.impl.CAGFlagEvent;
import me.zennodex.chairantigaming.api.impl.CAGPunishEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

class PluginTest {

    public static void main(String[] args) throws Exception {
        // Registered before ConsoleServer.main, so events raised during the run reach it.
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void onFlag(CAGFlagEvent event) { System.out.println("[Flag] " + event.getCheck() + event.getType() + " " + event.getCurrentViolationLevel()); }

            @EventHandler
            void onPunish(CAGPunishEvent event) { System.out.println("[Punish] " + event.getPunishmentCommand()); }
        }, null);
        ConsoleServer.main(args);
        // A relative path, resolved in the temp folder that Console uses as working directory.
        System.out.println("[Log] " + new String(Files.readAllBytes(Paths.get("plugins/ChairAntiGaming/logs/steve.txt"))));
    }

    @Test
    void startUpLeavesOutADisabledCheck() {
        // Only AimA is set to false; AimB has no entry, so Config reads it as true.
        assertFalse(assertRun(ConsoleServer.class, "checks:\n  AimA: false\n", "AimA is disabled!|AimB is enabled!").contains("AimA is enabled!"));
    }

    @Test
    void joinGivesPlayerDataWithChecksAndQuitRemovesIt() {
        assertRun(ConsoleServer.class, null, "78 checks are loaded for Steve:|left the game\n[Console] Usage: /cag checks",
                "join Steve", "/cag checks Steve", "quit Steve", "/cag checks Steve");
    }

    @Test
    void violationAlertsFiresEventsLogsAndPunishesAtTheMaximumUnlessExempt() {
        // With max-violations 2, the x2 alert comes with the punish command. The output must hold
        // no x3, even after the attack sent once Steve is exempt.
        assertFalse(assertRun(PluginTest.class, "punishment:\n  max-violations: 2\n", "[Staff] [CAG] Steve failed Aura (E) x2|[Flag] AuraE 1\n"
                + "|[Punish] ban Steve Unfair Advantage|[Server] /ban Steve Unfair Advantage| Steve failed Aura (E) x1\n| Steve failed Aura (E) x2\n",
                "join Staff", "Staff /cag alerts", "join Steve", repeat(4, i -> "Steve use_entity 1 ATTACK"), "/cag exempt Steve",
                "Steve use_entity 1 ATTACK").contains("x3"));
    }
}
