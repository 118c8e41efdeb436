/*
 * Turns &-style colour codes into Minecraft section-sign codes, so &c becomes red.
 */
package me.zennodex.chairantigaming.util;

import org.bukkit.ChatColor;

public final class ColorUtil {

    public static String translate(String text) { return ChatColor.translateAlternateColorCodes('&', text); }
}
