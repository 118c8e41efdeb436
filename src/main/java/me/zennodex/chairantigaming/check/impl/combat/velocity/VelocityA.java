/*
 * Checks that the first position packet after upward knockback rises by nearly the full amount
 * given.
 */
package me.zennodex.chairantigaming.check.impl.combat.velocity;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Velocity", type = "A", description = "Checks for vertical velocity.")
public final class VelocityA extends Check {

    public VelocityA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Runs only when velocityTicks is exactly 1 and the upward velocity exceeds 0.1.
        if (!packet.isPosition() || data.getVelocityProcessor().getVelocityTicks() != 1 || data.getVelocityProcessor().getVelocityY() <= 0.1) return;
        // Allows a 1% shortfall; for example, a velocity of 0.4 needs a deltaY of at least 0.396.
        if (data.getPositionProcessor().getDeltaY() >= data.getVelocityProcessor().getVelocityY() * 0.99) decreaseBufferBy(0.5);
        else if (increaseBuffer() > 2.0) fail();
    }
}
