/*
 * Flags horizontal air movement that exceeds the last tick's horizontal speed times 0.91 plus
 * 0.026, once the player has spent more than two ticks in the air; packets that pass, and early
 * air ticks, drain the buffer by 0.25.
 */
package me.zennodex.chairantigaming.check.impl.movement.speed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Speed", type = "A", description = "Checks for air friction.")
public final class SpeedA extends Check {

    public SpeedA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Example: a last deltaXZ of 0.3 gives 0.273 + 0.026 = 0.299, so with the 0.001 slack
            // any deltaXZ above 0.300 raises the buffer, and fail needs a buffer above 3.
            if (data.getPositionProcessor().getAirTicks() <= 2 || data.getPositionProcessor().getDeltaXZ() - (data.getPositionProcessor().getLastDeltaXZ() * 0.91 + 0.026) <= 0.001) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
