/*
 * Flags falls faster than 3.92 blocks per position packet.
 */
package me.zennodex.chairantigaming.check.impl.movement.motion;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Motion", type = "B", description = "Checks for falling faster than terminal velocity.")
public final class MotionB extends Check {

    public MotionB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Four such falls in a row from empty fail, and each normal packet drains 0.25.
            if (data.getPositionProcessor().getDeltaY() >= -3.92) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
