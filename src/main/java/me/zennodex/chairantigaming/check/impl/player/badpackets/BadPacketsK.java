/*
 * Flags steer-vehicle packets sent while the server sees the player outside a vehicle; other
 * packets are ignored.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "K", description = "Checks for steering without a vehicle.")
public final class BadPacketsK extends Check {

    public BadPacketsK(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isSteerVehicle() && data.getPlayer().isInsideVehicle()) decreaseBufferBy(0.5);
        else if (packet.isSteerVehicle() && increaseBuffer() > 3.0) fail();
    }
}
