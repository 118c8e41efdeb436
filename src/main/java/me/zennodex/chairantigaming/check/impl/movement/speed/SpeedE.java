/*
 * Flags the packet where a player leaves the ground with an upward deltaY above 0.4 and a
 * horizontal speed above the limit PlayerUtil.getBaseSpeed returns for a base of 0.62.
 */
package me.zennodex.chairantigaming.check.impl.movement.speed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.PlayerUtil;

@CheckInfo(name = "Speed", type = "E", description = "Checks for jump speed.")
public final class SpeedE extends Check {

    public SpeedE(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Only that takeoff packet is judged; any other packet leaves the buffer untouched rather
        // than draining it.
        if (packet.isPosition() && !isMovementExempt() && data.getPositionProcessor().isLastOnGround() && !data.getPositionProcessor().isOnGround() && data.getPositionProcessor().getDeltaY() > 0.4) {
            // Fail needs a buffer above 2, lower than the other speed checks, since each jump
            // yields at most one sample.
            if (data.getPositionProcessor().getDeltaXZ() <= PlayerUtil.getBaseSpeed(data.getPlayer(), 0.62f)) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 2.0) fail();
        }
    }
}
