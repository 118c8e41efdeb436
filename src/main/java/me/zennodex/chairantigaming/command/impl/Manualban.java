/*
 * Handles the manualban command: it looks up the online player named by the second argument,
 * fetches that player's data from PlayerDataManager and passes it straight to
 * PunishmentManager.punish. The static initializer fills intConstants, which supply the argument
 * count, the name index and the false return.
 */
package me.zennodex.chairantigaming.command.impl;

import java.io.IOException;

import me.zennodex.chairantigaming.command.ChairAntiGamingCommand;
import me.zennodex.chairantigaming.command.CommandInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.manager.PlayerDataManager;
import me.zennodex.chairantigaming.manager.PunishmentManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@CommandInfo(name = "manualban", syntax = "<player>", purpose = "Manual ban a player")
public class Manualban extends ChairAntiGamingCommand {

    @Override
    protected boolean handle(CommandSender sender, Command command, String label, String[] args) throws IOException {
        // Requires exactly two arguments, since intConstants[0] is 2; the name is read from index
        // 1.
        if(args.length == intConstants[0]) {
            // Bukkit.getPlayer matches online players only, so an offline or unknown name yields
            // null and the command returns false.
            Player player = Bukkit.getPlayer(args[intConstants[1]]);

            if(isNotNull(player)) {
                PlayerData data = PlayerDataManager.getInstance().getPlayerData(player);

                // A player without tracked data is rejected with false as well, and so is any
                // other argument count.
                if(isNotNull(data)) {
                    PunishmentManager.punish(data);
                    return true;
                }
            }
        }
        return intConstants[2] != 0;
    }

    private static int[] intConstants;

    static {
        Manualban.initInts();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    // Evaluates to {2, 1, 0}
    private static void initInts() {
        intConstants = new int[3];
        intConstants[0] = "  ".length();
        intConstants[1] = " ".length();
        intConstants[2] = (0x18 ^ 0x58 ^ (0x50 ^ 0x9)) & (0xC7 ^ 0x87 ^ (0xEA ^ 0xB3) ^ -" ".length());
    }
}
