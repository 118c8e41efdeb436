// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /**
     * Bukkit's runTask returns a BukkitTask; this stub returns nothing.
     */
    void runTask(Plugin plugin, Runnable task);
    void runTaskAsynchronously(Plugin plugin, Runnable task);
}
