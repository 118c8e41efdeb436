/*
 * Flags placements on faces 0 to 5 at a block y below the player's y while the action processor
 * reports sprinting.
 */
package me.zennodex.chairantigaming.check.impl.player.scaffold;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Scaffold", type = "B", description = "Checks for sprinting while bridging.")
public final class ScaffoldB extends Check {

    public ScaffoldB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isBlockPlace()) {
            final WrappedPacketInBlockPlace place = new WrappedPacketInBlockPlace(packet.getRawPacket());
            // Placing without sprinting, or at or above foot level, drains only 0.25, and fail
            // needs a buffer above 5.
            if (place.getFace() > 5 || place.getY() >= data.getPositionProcessor().getY() || !data.getActionProcessor().isSprinting()) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
