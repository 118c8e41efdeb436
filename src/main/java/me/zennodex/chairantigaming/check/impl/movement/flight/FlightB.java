/*
 * Compares each airborne vertical step with the step predicted from the previous one under gravity
 * and drag.
 */
package me.zennodex.chairantigaming.check.impl.movement.flight;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Flight", type = "B", description = "Checks for gravity.")
public final class FlightB extends Check {

    public FlightB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Subtracts 0.08 and multiplies by 0.98; for example, a last deltaY of 0.42 predicts
            // (0.42 - 0.08) * 0.98 = 0.3332.
            final double predicted = (data.getPositionProcessor().getLastDeltaY() - 0.08) * 0.98;
            // Predictions within 0.005 of zero are passed, and the actual step may miss the
            // prediction by up to 0.005.
            if (data.getPositionProcessor().getAirTicks() <= 2 || Math.abs(predicted) <= 0.005 || Math.abs(data.getPositionProcessor().getDeltaY() - predicted) <= 0.005) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
