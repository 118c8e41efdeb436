/*
 * Flags a single position packet that rises more than 5 blocks.
 */
package me.zennodex.chairantigaming.check.impl.movement.largemove;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "LargeMove", type = "B", description = "Checks for rising more than 5 blocks in a tick.")
public final class LargeMoveB extends Check {

    public LargeMoveB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Exempt movement is skipped entirely. Four such rises in a row from empty fail, and
            // each normal packet drains 0.25.
            if (data.getPositionProcessor().getDeltaY() <= 5) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
