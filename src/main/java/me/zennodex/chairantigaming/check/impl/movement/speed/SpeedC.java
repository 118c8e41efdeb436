/*
 * Flags horizontal speed above the limit PlayerUtil.getBaseSpeed returns for a base of 0.36, after
 * the player has been in the air for more than one tick.
 */
package me.zennodex.chairantigaming.check.impl.movement.speed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.PlayerUtil;

@CheckInfo(name = "Speed", type = "C", description = "Checks for air speed.")
public final class SpeedC extends Check {

    public SpeedC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Both the first air tick and speeds at or under the limit drain the buffer by 0.25;
            // fail needs the buffer above 5.
            if (data.getPositionProcessor().getAirTicks() <= 1 || data.getPositionProcessor().getDeltaXZ() <= PlayerUtil.getBaseSpeed(data.getPlayer(), 0.36f)) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
