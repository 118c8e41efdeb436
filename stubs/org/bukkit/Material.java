// Stand-in for the Bukkit API.
package org.bukkit;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum Material {
    AIR(false), STONE(true), WATER(false), STATIONARY_WATER(false), LAVA(false), STATIONARY_LAVA(false), LADDER(false), VINE(false);

    private final boolean solid;
}
