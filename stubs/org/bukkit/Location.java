// Stand-in for the Bukkit API.
package org.bukkit;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class Location {
    private final World world;
    private final double x, y, z;
}
