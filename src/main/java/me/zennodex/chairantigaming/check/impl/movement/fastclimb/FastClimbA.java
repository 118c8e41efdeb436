/*
 * Flags airborne upward movement on a climbable block faster than 0.1186 per position packet.
 */
package me.zennodex.chairantigaming.check.impl.movement.fastclimb;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "FastClimb", type = "A", description = "Checks for climbing too fast.")
public final class FastClimbA extends Check {

    public FastClimbA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition()) {
            // Packets where the player is, or on the previous packet was, on the ground are not
            // judged. Each passing packet takes only 0.25 off, so the buffer drains slowly.
            if (!data.getPositionProcessor().isOnClimbable() || data.getPositionProcessor().isOnGround() || data.getPositionProcessor().isLastOnGround()
                    || data.getPositionProcessor().getDeltaY() <= 0.1186) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 2.0) fail();
        }
    }
}
