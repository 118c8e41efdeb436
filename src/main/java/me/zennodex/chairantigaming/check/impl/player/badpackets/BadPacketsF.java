/*
 * Flags held-item-slot packets whose slot lies outside 0 to 8; valid slots drain the buffer by
 * 0.5, and fail needs a buffer above 3.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import io.github.retrooper.packetevents.packetwrappers.play.in.helditemslot.WrappedPacketInHeldItemSlot;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "F", description = "Checks for an invalid slot.")
public final class BadPacketsF extends Check {

    public BadPacketsF(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isHeldItemSlot()) {
            final int slot = new WrappedPacketInHeldItemSlot(packet.getRawPacket()).getCurrentSelectedSlot();
            if (slot >= 0 && slot <= 8) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
