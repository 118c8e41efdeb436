/*
 * Scales a base speed by the Speed effect, with each level adding 20 percent: base 0.3 with Speed
 * II gives 0.3 * 1.4 = 0.42.
 */
package me.zennodex.chairantigaming.util;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class PlayerUtil {

    public static double getBaseSpeed(Player player, float base) { return base * (1 + 0.2 * getPotionLevel(player, PotionEffectType.SPEED)); }

    public static int getPotionLevel(Player player, PotionEffectType type) {
        for (PotionEffect effect : player.getActivePotionEffects()) {
            if (effect.getType().equals(type)) {
                // Amplifiers start at zero, so the level is the amplifier plus one; a missing
                // effect gives 0.
                return effect.getAmplifier() + 1;
            }
        }
        return 0;
    }
}
