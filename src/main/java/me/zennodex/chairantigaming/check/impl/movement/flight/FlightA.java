/*
 * Flags hovering: after more than 5 air ticks and away from the ground, two position packets in a
 * row with almost no vertical movement.
 */
package me.zennodex.chairantigaming.check.impl.movement.flight;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Flight", type = "A", description = "Checks for hovering.")
public final class FlightA extends Check {

    public FlightA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Both the current and the previous deltaY must be under 0.001 in size, so a single
            // flat packet is not enough.
            if (data.getPositionProcessor().getAirTicks() <= 5 || data.getPositionProcessor().isNearGround() || Math.abs(data.getPositionProcessor().getDeltaY()) >= 0.001
                    || Math.abs(data.getPositionProcessor().getLastDeltaY()) >= 0.001) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
