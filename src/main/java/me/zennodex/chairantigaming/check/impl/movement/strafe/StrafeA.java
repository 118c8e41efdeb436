/*
 * Flags sharp changes of horizontal direction in the air by comparing each axis of this tick's
 * movement with the last tick's movement times 0.91.
 */
package me.zennodex.chairantigaming.check.impl.movement.strafe;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Strafe", type = "A", description = "Checks for air direction changes.")
public final class StrafeA extends Check {

    public StrafeA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Example: last (0.2, 0) and now (0, 0.2) give a difference of (-0.182, 0.2), whose
            // length of about 0.27 exceeds 0.031 and raises the buffer; the first two air ticks
            // and speeds of 0.1 or less always pass.
            if (data.getPositionProcessor().getAirTicks() <= 2 || data.getPositionProcessor().getDeltaXZ() <= 0.1
                    || Math.hypot(data.getPositionProcessor().getDeltaX() - data.getPositionProcessor().getLastDeltaX() * 0.91, data.getPositionProcessor().getDeltaZ() - data.getPositionProcessor().getLastDeltaZ() * 0.91) <= 0.031) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
