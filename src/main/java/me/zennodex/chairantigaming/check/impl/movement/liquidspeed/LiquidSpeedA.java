/*
 * Flags horizontal speed in liquid above the base speed that PlayerUtil gives for the player and
 * 0.2.
 */
package me.zennodex.chairantigaming.check.impl.movement.liquidspeed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.PlayerUtil;

@CheckInfo(name = "LiquidSpeed", type = "A", description = "Checks for horizontal speed in liquid.")
public final class LiquidSpeedA extends Check {

    public LiquidSpeedA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition()) {
            // The buffer must pass 5, so six fast packets in a row from empty fail; each normal
            // packet drains 0.25.
            if (!data.getPositionProcessor().isInLiquid() || data.getPositionProcessor().getDeltaXZ() <= PlayerUtil.getBaseSpeed(data.getPlayer(), 0.2f)) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
