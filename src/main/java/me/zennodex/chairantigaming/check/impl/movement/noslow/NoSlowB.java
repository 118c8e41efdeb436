/*
 * Flags moving more than 0.1 horizontally while both blocking and sprinting are reported.
 */
package me.zennodex.chairantigaming.check.impl.movement.noslow;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "NoSlow", type = "B", description = "Checks for sprinting while using an item.")
public final class NoSlowB extends Check {

    public NoSlowB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && !isMovementExempt()) {
            // With a buffer limit of 10, eleven such packets in a row from empty are needed to
            // fail.
            if (!data.getActionProcessor().isBlocking() || !data.getActionProcessor().isSprinting() || data.getPositionProcessor().getDeltaXZ() <= 0.1) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 10.0) fail();
        }
    }
}
