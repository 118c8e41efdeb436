/*
 * Tracks the Y of the last ground or exempt position and flags rising more than 1.3 above it while
 * airborne.
 */
package me.zennodex.chairantigaming.check.impl.movement.flight;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Flight", type = "D", description = "Checks for jump height.")
public final class FlightD extends Check {

    /**
     * Starts at the largest double so nothing flags before the first ground or exempt packet sets
     * it.
     */
    private double groundY = Double.MAX_VALUE;

    public FlightD(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition()) {
            // For example, ground at 64.0 and a Y of 65.5 gives 1.5, which raises the buffer.
            if (data.getPositionProcessor().isOnGround() || isMovementExempt()) groundY = data.getPositionProcessor().getY();
            else if (data.getPositionProcessor().getY() - groundY <= 1.3) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
