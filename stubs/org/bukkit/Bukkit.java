// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.ConsoleServer;

public final class Bukkit {

    public static Logger getLogger() { return Logger.getLogger("Server"); }
    public static BukkitScheduler getScheduler() { return ConsoleServer.SERVER; }
    public static PluginManager getPluginManager() { return ConsoleServer.SERVER; }
    public static CommandSender getConsoleSender() { return ConsoleServer.SERVER; }
    public static Collection<? extends Player> getOnlinePlayers() { return ConsoleServer.SERVER.getPlayers().values(); }
    /**
     * In this stub only an exact case-insensitive name matches, unlike Bukkit, which also accepts
     * a partial name.
     */
    public static Player getPlayer(String name) { return getOnlinePlayers().stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
    public static boolean dispatchCommand(CommandSender sender, String commandLine) { return ConsoleServer.SERVER.dispatchCommand(sender, commandLine); }
}
