/*
 * Flags a single position packet that moves more than 10 blocks horizontally.
 */
package me.zennodex.chairantigaming.check.impl.movement.largemove;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "LargeMove", type = "A", description = "Checks for moving more than 10 blocks in a tick.")
public final class LargeMoveA extends Check {

    public LargeMoveA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // Exempt movement is skipped entirely. Four such moves in a row from empty fail, and
            // each normal packet drains 0.25.
            if (data.getPositionProcessor().getDeltaXZ() <= 10) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
