/*
 * Flags block placements whose block center lies more than 6 blocks from the player's eye point,
 * taken as the position's y plus 1.62.
 */
package me.zennodex.chairantigaming.check.impl.player.hand;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Hand", type = "A", description = "Checks for placing out of reach.")
public final class HandA extends Check {

    public HandA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isBlockPlace()) {
            final WrappedPacketInBlockPlace place = new WrappedPacketInBlockPlace(packet.getRawPacket());
            // Faces above 5 are skipped. Example: player at (0, 64, 0) placing at (5, 65, 3) gives
            // offsets 5.5, -0.12 and 3.5, a distance of about 6.52, which raises the buffer.
            if (place.getFace() > 5 || Math.hypot(Math.hypot(place.getX() + 0.5 - data.getPositionProcessor().getX(),
                    place.getY() + 0.5 - data.getPositionProcessor().getY() - 1.62),
                    place.getZ() + 0.5 - data.getPositionProcessor().getZ()) <= 6.0) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
