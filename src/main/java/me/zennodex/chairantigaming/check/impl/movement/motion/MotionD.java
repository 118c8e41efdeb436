/*
 * Flags sudden horizontal slowdowns in the air: after 2 air ticks, a step under half of a previous
 * step that exceeded 0.2.
 */
package me.zennodex.chairantigaming.check.impl.movement.motion;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Motion", type = "D", description = "Checks for stopping in the air.")
public final class MotionD extends Check {

    public MotionD(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // For example, a last deltaXZ of 0.3 needs at least 0.15 now, or the buffer grows.
            // Four such packets in a row from empty fail.
            if (data.getPositionProcessor().getAirTicks() <= 2 || data.getPositionProcessor().getLastDeltaXZ() <= 0.2
                    || data.getPositionProcessor().getDeltaXZ() >= data.getPositionProcessor().getLastDeltaXZ() * 0.5) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
