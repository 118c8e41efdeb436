/*
 * Flags rising more than 0.2 per position packet while in liquid.
 */
package me.zennodex.chairantigaming.check.impl.movement.liquidspeed;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "LiquidSpeed", type = "B", description = "Checks for rising fast in liquid.")
public final class LiquidSpeedB extends Check {

    public LiquidSpeedB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition()) {
            // Three such packets in a row from empty fail; each normal or out-of-liquid packet
            // drains 0.25.
            if (!data.getPositionProcessor().isInLiquid() || data.getPositionProcessor().getDeltaY() <= 0.2) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 2.0) fail();
        }
    }
}
