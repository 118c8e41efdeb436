// Stand-in for the Bukkit API.
package org.bukkit.potion;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PotionEffect {
    private final PotionEffectType type;
    private final int duration, amplifier;
}
