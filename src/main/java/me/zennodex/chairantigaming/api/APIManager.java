/*
 * Publishes check results to other plugins as Bukkit events, and does nothing when
 * Config.API_ENABLED is false. Both methods copy the check's player, name, type letter, violation
 * level and buffer into an event object at call time, so listeners see those values as they were
 * then. The punish event also carries the punish command and is run by the scheduler on the server
 * thread, while the flag event is run asynchronously.
 */
package me.zennodex.chairantigaming.api;

import me.zennodex.chairantigaming.ChairAntiGaming;
import me.zennodex.chairantigaming.api.impl.CAGFlagEvent;
import me.zennodex.chairantigaming.api.impl.CAGPunishEvent;
import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.config.Config;

import org.bukkit.Bukkit;

public class APIManager {

    public static void callPunishEvent(Check check) {
        if (!Config.API_ENABLED) {
            return;
        }
        CAGPunishEvent punishEvent = new CAGPunishEvent(check.getData().getPlayer(),
                check.getCheckInfo().name(),
                check.getCheckInfo().type(),
                check.getPunishCommand(),
                check.getVl(),
                check.getBuffer()
        );
        Bukkit.getScheduler().runTask(ChairAntiGaming.INSTANCE.getPlugin(),
                () -> Bukkit.getPluginManager().callEvent(punishEvent));
    }
    public static void callFlagEvent(Check check) {
        if (!Config.API_ENABLED) {
            return;
        }
        CAGFlagEvent flagEvent = new CAGFlagEvent(check.getData().getPlayer(),
                check.getCheckInfo().name(),
                check.getCheckInfo().type(),
                check.getVl(),
                check.getBuffer()
        );
        Bukkit.getScheduler().runTaskAsynchronously(ChairAntiGaming.INSTANCE.getPlugin(),
                () -> Bukkit.getPluginManager().callEvent(flagEvent));
    }
}
