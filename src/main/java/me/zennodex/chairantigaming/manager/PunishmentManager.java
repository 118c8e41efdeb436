/*
 * Builds the configured punish command by putting the player's name into %player%, then runs it as
 * the console.
 */
package me.zennodex.chairantigaming.manager;

import me.zennodex.chairantigaming.ChairAntiGaming;
import me.zennodex.chairantigaming.config.Config;
import me.zennodex.chairantigaming.data.PlayerData;

import org.bukkit.Bukkit;

public final class PunishmentManager {

    public static void punish(PlayerData data) {
        final String command = getPunishCommand(data);
        // runTask moves the dispatch onto the main server thread on a later tick, whichever thread
        // punish is called from.
        Bukkit.getScheduler().runTask(ChairAntiGaming.INSTANCE.getPlugin(),
                () -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command));
    }

    public static String getPunishCommand(PlayerData data) { return Config.PUNISH_COMMAND.replace("%player%", data.getPlayer().getName()); }
}
