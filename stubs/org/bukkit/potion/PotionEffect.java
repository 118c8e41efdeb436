// Stand-in for the Bukkit API.
package org.bukkit.potion;

import lombok.Getter;

@Getter
public class PotionEffect {
    /**
     * No constructor sets these, so the getters always give null and 0.
     */
    private PotionEffectType type;
    private int amplifier;
}
