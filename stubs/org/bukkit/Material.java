// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, STONE, WATER, LAVA, LADDER, VINE;

    public boolean isSolid() { return this == STONE; }
}
