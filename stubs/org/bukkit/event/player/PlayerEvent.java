// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@Getter
@RequiredArgsConstructor
public abstract class PlayerEvent extends Event {
    private final Player player;
}
