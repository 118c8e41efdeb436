/*
 * Flags a player reported on the ground, and not near ground, with a liquid block half a block
 * below their feet.
 */
package me.zennodex.chairantigaming.check.impl.movement.jesus;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Jesus", type = "A", description = "Checks for standing on liquid.")
public final class JesusA extends Check {

    public JesusA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition()) {
            // Floors each coordinate to get block indices. For example, a Y of 63.0 checks 62.5,
            // which floors to block 62.
            if (!data.getPositionProcessor().isOnGround() || data.getPositionProcessor().isNearGround() || !data.getPlayer().getWorld()
                    .getBlockAt((int) Math.floor(data.getPositionProcessor().getX()), (int) Math.floor(data.getPositionProcessor().getY() - 0.5),
                    (int) Math.floor(data.getPositionProcessor().getZ())).isLiquid()) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
