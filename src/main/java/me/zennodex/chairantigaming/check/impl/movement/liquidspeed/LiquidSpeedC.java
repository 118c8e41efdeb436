/*
 * Checks that horizontal speed in liquid decays: each step may be at most 80% of the last plus
 * 0.02, with 0.005 of tolerance.
 */
package me.zennodex.chairantigaming.check.impl.movement.liquidspeed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "LiquidSpeed", type = "C", description = "Checks for liquid friction.")
public final class LiquidSpeedC extends Check {

    public LiquidSpeedC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition()) {
            // For example, a last deltaXZ of 0.2 allows up to 0.2 * 0.8 + 0.02 + 0.005 = 0.185.
            // Six faster packets in a row from empty fail.
            if (!data.getPositionProcessor().isInLiquid() || data.getPositionProcessor().getDeltaXZ() - (data.getPositionProcessor().getLastDeltaXZ() * 0.8 + 0.02) <= 0.005) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 5.0) fail();
        }
    }
}
