/*
 * Flags upward movement after more than 7 ticks in the air.
 */
package me.zennodex.chairantigaming.check.impl.movement.flight;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Flight", type = "C", description = "Checks for rising in the air.")
public final class FlightC extends Check {

    public FlightC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Any deltaY above zero at air tick 8 or later raises the buffer; three such packets
            // in a row from empty fail.
            if (data.getPositionProcessor().getAirTicks() <= 7 || data.getPositionProcessor().getDeltaY() <= 0) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 2.0) fail();
        }
    }
}
