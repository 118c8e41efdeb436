/*
 * Flags sneaking players who move faster than the limit PlayerUtil.getBaseSpeed returns for a base
 * of 0.1, on ground for both this and the previous position packet.
 */
package me.zennodex.chairantigaming.check.impl.movement.speed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.PlayerUtil;

@CheckInfo(name = "Speed", type = "D", description = "Checks for sneaking speed.")
public final class SpeedD extends Check {

    public SpeedD(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // The sneak state comes from the action processor, which PlayerData updates before any
            // check runs, so it already reflects this packet.
            if (!data.getActionProcessor().isSneaking() || !data.getPositionProcessor().isOnGround() || !data.getPositionProcessor().isLastOnGround()
                    || data.getPositionProcessor().getDeltaXZ() <= PlayerUtil.getBaseSpeed(data.getPlayer(), 0.1f)) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
