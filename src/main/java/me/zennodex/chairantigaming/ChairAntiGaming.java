/*
 * Holds the single running instance and wires the anti-cheat together at enable time. It writes
 * and loads the config, sets up the checks, and registers one listener with both Bukkit events and
 * the packet library. It then binds the command and adds player data for everyone already online;
 * stopping removes that data for each online player.
 */
package me.zennodex.chairantigaming;

import io.github.retrooper.packetevents.PacketEvents;

import me.zennodex.chairantigaming.command.CommandManager;
import me.zennodex.chairantigaming.config.Config;
import me.zennodex.chairantigaming.listener.PlayerListener;
import me.zennodex.chairantigaming.manager.CheckManager;
import me.zennodex.chairantigaming.manager.PlayerDataManager;

import org.bukkit.Bukkit;

public enum ChairAntiGaming {
    INSTANCE;

    private ChairAntiGamingPlugin plugin;

    public void start(ChairAntiGamingPlugin plugin) {
        this.plugin = plugin;
        plugin.saveDefaultConfig();
        Config.load(plugin.getConfig());
        CheckManager.setup();
        final PlayerListener listener = new PlayerListener();
        Bukkit.getPluginManager().registerEvents(listener, plugin);
        PacketEvents.get().registerListener(listener);
        plugin.getCommand("chairantigaming").setExecutor(new CommandManager());
        // Players already online at enable get their data here, because their join events have
        // already passed.
        Bukkit.getOnlinePlayers().forEach(PlayerDataManager.getInstance()::add);
    }

    public void stop() { Bukkit.getOnlinePlayers().forEach(PlayerDataManager.getInstance()::remove); }
    public ChairAntiGamingPlugin getPlugin() { return plugin; }
}
