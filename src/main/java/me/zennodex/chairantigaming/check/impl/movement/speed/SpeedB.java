/*
 * Flags horizontal speed above the limit PlayerUtil.getBaseSpeed returns for a base of 0.29, but
 * only while this and the previous position packet are both on ground.
 */
package me.zennodex.chairantigaming.check.impl.movement.speed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.PlayerUtil;

@CheckInfo(name = "Speed", type = "B", description = "Checks for ground speed.")
public final class SpeedB extends Check {

    public SpeedB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Leaving the ground on either tick counts as a pass and drains 0.25, so jumps and
            // falls never raise this buffer; five over-limit ground ticks are needed before fail.
            if (!data.getPositionProcessor().isOnGround() || !data.getPositionProcessor().isLastOnGround()
                    || data.getPositionProcessor().getDeltaXZ() <= PlayerUtil.getBaseSpeed(data.getPlayer(), 0.29f)) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
