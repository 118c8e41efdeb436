package me.zennodex.chairantigaming;

import static me.zennodex.chairantigaming.Console.repeat;
import static me.zennodex.chairantigaming.Console.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

    /** The console server with a listener of the plugin's API events; prints Steve's log file at the end. */
    public static void main(String[] args) throws Exception {
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void onFlag(CAGFlagEvent event) {
                System.out.println("[Flag] " + event.getCheck() + event.getType() + " " + event.getCurrentViolationLevel());
            }

            @EventHandler
            void onPunish(CAGPunishEvent event) {
                System.out.println("[Punish] " + event.getPunishmentCommand());
            }
        }, null);
        ConsoleServer.main(args);
        System.out.println("[Log] " + new String(Files.readAllBytes(Paths.get("plugins/ChairAntiGaming/logs/steve.txt"))));
    }

    @Test
    void startUpLeavesOutADisabledCheck() throws Exception {
        final String out = run(ConsoleServer.class, "checks:\n  AimA: false\n");
        assertTrue(out.contains("AimA is disabled!") && out.contains("AimB is enabled!"), out);
        assertFalse(out.contains("AimA is enabled!"), out);
    }

    @Test
    void joinGivesPlayerDataWithChecksAndQuitRemovesIt() throws Exception {
        final String out = run(ConsoleServer.class, null, "join Steve", "/cag checks Steve", "quit Steve", "/cag checks Steve");
        assertTrue(out.contains("79 checks are loaded for Steve:\n[Console] - Aim (A)"), out);
        assertTrue(out.contains("left the game\n[Console] Usage: /cag checks <player>"), out);
    }

    @Test
    void violationAlertsFiresEventsLogsAndPunishesAtTheMaximumUnlessExempt() throws Exception {
        final String out = run(PluginTest.class, "punishment:\n  max-violations: 2\n", "join Staff", "Staff /cag alerts",
                "join Steve", repeat(4, i -> "Steve use_entity 1 ATTACK"), "/cag exempt Steve", "Steve use_entity 1 ATTACK");
        assertTrue(out.contains("[Staff] [CAG] Steve failed Aura (E) x2"), out);
        assertTrue(out.contains("[Flag] AuraE 1\n"), out);
        assertTrue(out.contains("[Punish] ban Steve Unfair Advantage\n[Server] /ban Steve Unfair Advantage"), out);
        assertTrue(out.contains(" Steve failed Aura (E) x1\n") && out.contains(" Steve failed Aura (E) x2\n"), out);
        assertFalse(out.contains("x3"), out);
    }
}
