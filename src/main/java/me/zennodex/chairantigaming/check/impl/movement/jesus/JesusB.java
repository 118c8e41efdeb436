/*
 * Flags vertical steps above 0.4 while in liquid.
 */
package me.zennodex.chairantigaming.check.impl.movement.jesus;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Jesus", type = "B", description = "Checks for jumping out of liquid.")
public final class JesusB extends Check {

    public JesusB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition()) {
            // The buffer only has to pass 1, so two such steps in a row from empty fail.
            if (!data.getPositionProcessor().isInLiquid() || data.getPositionProcessor().getDeltaY() <= 0.4) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 1.0) fail();
        }
    }
}
