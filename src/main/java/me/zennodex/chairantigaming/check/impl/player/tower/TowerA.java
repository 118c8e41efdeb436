/*
 * Flags placements below the player's feet, in the player's own block column, while rising faster
 * than 0.421 per tick.
 */
package me.zennodex.chairantigaming.check.impl.player.tower;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Tower", type = "A", description = "Checks for towering too fast.")
public final class TowerA extends Check {

    public TowerA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isBlockPlace()) {
            final WrappedPacketInBlockPlace place = new WrappedPacketInBlockPlace(packet.getRawPacket());
            // The column test compares the block's integer x and z with the floored player x and
            // z. Example: a player at x 10.7 matches blocks at x 10 only; any mismatch, a face
            // above 5 or deltaY of 0.421 or less drains 0.5.
            if (place.getFace() > 5 || place.getY() >= data.getPositionProcessor().getY()
                    || place.getX() != Math.floor(data.getPositionProcessor().getX())
                    || place.getZ() != Math.floor(data.getPositionProcessor().getZ())
                    || data.getPositionProcessor().getDeltaY() <= 0.421) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
