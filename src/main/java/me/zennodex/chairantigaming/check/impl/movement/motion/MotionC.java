/*
 * Flags rising more than 0.6 in one packet while on the ground both before and after it.
 */
package me.zennodex.chairantigaming.check.impl.movement.motion;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Motion", type = "C", description = "Checks for step height.")
public final class MotionC extends Check {

    public MotionC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Both ground flags must hold, so airborne jumps never reach the buffer; four such
            // steps in a row from empty fail.
            if (!data.getPositionProcessor().isOnGround() || !data.getPositionProcessor().isLastOnGround() || data.getPositionProcessor().getDeltaY() <= 0.6) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
