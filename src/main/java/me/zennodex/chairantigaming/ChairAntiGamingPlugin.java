/*
 * Bukkit entry point that forwards enable and disable to the ChairAntiGaming singleton, which
 * keeps this plugin for later lookup.
 */
package me.zennodex.chairantigaming;

import org.bukkit.plugin.java.JavaPlugin;

public final class ChairAntiGamingPlugin extends JavaPlugin {

    @Override public void onEnable() { ChairAntiGaming.INSTANCE.start(this); }
    @Override public void onDisable() { ChairAntiGaming.INSTANCE.stop(); }
}
