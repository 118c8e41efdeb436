/*
 * Flags walking on the ground faster than 0.15 horizontally per packet while the action processor
 * reports blocking.
 */
package me.zennodex.chairantigaming.check.impl.movement.noslow;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "NoSlow", type = "A", description = "Checks for full speed while using an item.")
public final class NoSlowA extends Check {

    public NoSlowA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // The current and previous packets must both be on the ground; six such packets in a
            // row from empty fail.
            if (!data.getActionProcessor().isBlocking() || !data.getPositionProcessor().isOnGround() || !data.getPositionProcessor().isLastOnGround()
                    || data.getPositionProcessor().getDeltaXZ() <= 0.15) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
