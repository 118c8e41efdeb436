/*
 * Flags rotation packets whose pitch lies outside -90 to 90 degrees; because both branches test
 * isRotation, other packets neither raise nor drain the buffer.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "A", description = "Checks for an invalid pitch.")
public final class BadPacketsA extends Check {

    public BadPacketsA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isRotation() && Math.abs(data.getRotationProcessor().getPitch()) <= 90.0F) decreaseBufferBy(0.5);
        else if (packet.isRotation() && increaseBuffer() > 3.0) fail();
    }
}
