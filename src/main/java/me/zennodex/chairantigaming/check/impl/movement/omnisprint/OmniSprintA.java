/*
 * Flags sprinting on the ground where the movement direction points more than 90 degrees away from
 * where the player faces.
 */
package me.zennodex.chairantigaming.check.impl.movement.omnisprint;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "OmniSprint", type = "A", description = "Checks for sprinting sideways or backwards.")
public final class OmniSprintA extends Check {

    public OmniSprintA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // atan2(-deltaX, deltaZ) gives the yaw of the movement. A negative cosine of its
            // difference from the facing yaw means more than 90 degrees off; for example, moving
            // straight backward gives cos 180 = -1.
            if (!data.getActionProcessor().isSprinting() || !data.getPositionProcessor().isOnGround() || data.getPositionProcessor().getDeltaXZ() <= 0.2
                    || Math.cos(Math.atan2(-data.getPositionProcessor().getDeltaX(), data.getPositionProcessor().getDeltaZ()) - Math.toRadians(data.getRotationProcessor().getYaw())) >= 0) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
