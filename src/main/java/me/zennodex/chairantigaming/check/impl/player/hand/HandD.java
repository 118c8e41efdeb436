/*
 * Flags block placements that are not followed by an arm animation before the next flying packet.
 */
package me.zennodex.chairantigaming.check.impl.player.hand;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Hand", type = "D", description = "Checks for placing without a swing.")
public final class HandD extends Check {

    /**
     * Set by a placement with a face below 6; cleared by the next arm animation or flying packet.
     */
    private boolean placed;

    public HandD(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // The OR keeps placed true through repeated placements until a swing or flying packet
        // clears it.
        if (packet.isBlockPlace()) placed |= new WrappedPacketInBlockPlace(packet.getRawPacket()).getFace() < 6;
        else if (packet.isArmAnimation() && placed) {
            placed = false;
            decreaseBufferBy(0.5);
        } else if (packet.isFlying() && placed) {
            placed = false;
            if (increaseBuffer() > 2.0) fail();
        }
    }
}
