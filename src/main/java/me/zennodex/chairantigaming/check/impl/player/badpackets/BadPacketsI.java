/*
 * Flags rotation packets whose yaw and pitch deltas are both exactly zero; any nonzero delta
 * drains 0.25, and fail needs a buffer above 5.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "I", description = "Checks for rotations without rotation.")
public final class BadPacketsI extends Check {

    public BadPacketsI(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isRotation() && (data.getRotationProcessor().getDeltaYaw() != 0.0F || data.getRotationProcessor().getDeltaPitch() != 0.0F)) decreaseBufferBy(0.25);
        else if (packet.isRotation() && increaseBuffer() > 5.0) fail();
    }
}
