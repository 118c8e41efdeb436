/*
 * Flags placements on the top face with the eyes below the block's top, or on the bottom face with
 * the eyes above the block's bottom.
 */
package me.zennodex.chairantigaming.check.impl.player.hand;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Hand", type = "C", description = "Checks for placing on a hidden face.")
public final class HandC extends Check {

    public HandC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isBlockPlace()) {
            final WrappedPacketInBlockPlace place = new WrappedPacketInBlockPlace(packet.getRawPacket());
            final double eyes = data.getPositionProcessor().getY() + 1.62;
            // Example: block y 64, face 1 and eyes at 64.5 give 64.5 < 65, which raises the
            // buffer; faces other than 0 and 1 always pass.
            if (!(place.getFace() == 1 && eyes < place.getY() + 1 || place.getFace() == 0 && eyes > place.getY())) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
