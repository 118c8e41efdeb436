/*
 * Flags block-place packets with a face value that is not below 6 and not 255; accepted values
 * drain the buffer by 0.5.
 */
package me.zennodex.chairantigaming.check.impl.player.hand;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Hand", type = "B", description = "Checks for an invalid face.")
public final class HandB extends Check {

    public HandB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isBlockPlace()) {
            final int face = new WrappedPacketInBlockPlace(packet.getRawPacket()).getFace();
            // Every value below 6 passes, including negatives; 255 is the only value of 6 or more
            // that is accepted.
            if (face < 6 || face == 255) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
