/*
 * Flags placements on faces 0 to 5 at a block y below the player's y while the pitch is under 45
 * degrees.
 */
package me.zennodex.chairantigaming.check.impl.player.scaffold;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Scaffold", type = "A", description = "Checks for placing below without looking down.")
public final class ScaffoldA extends Check {

    public ScaffoldA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isBlockPlace()) {
            final WrappedPacketInBlockPlace place = new WrappedPacketInBlockPlace(packet.getRawPacket());
            // Any of the three conditions drains the buffer by 0.5, so only below-feet placements
            // with a raised view raise the buffer, and fail needs it above 3.
            if (place.getFace() > 5 || place.getY() >= data.getPositionProcessor().getY() || data.getRotationProcessor().getPitch() >= 45.0F) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
