// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * No colour constants, unlike Bukkit.
     */
    ;

    public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll(altColorChar + "([0-9a-fk-orA-FK-OR])", "\u00a7$1"); }
}
