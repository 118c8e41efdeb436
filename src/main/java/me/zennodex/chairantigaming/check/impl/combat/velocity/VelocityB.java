/*
 * Checks that the first position packet after knockback moves the player horizontally by at least
 * 60% of the velocity given.
 */
package me.zennodex.chairantigaming.check.impl.combat.velocity;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Velocity", type = "B", description = "Checks for horizontal velocity.")
public final class VelocityB extends Check {

    public VelocityB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Horizontal size of the velocity from its X and Z parts, computed on every packet before
        // the filter below.
        final double velocity = Math.hypot(data.getVelocityProcessor().getVelocityX(), data.getVelocityProcessor().getVelocityZ());
        if (!packet.isPosition() || data.getVelocityProcessor().getVelocityTicks() != 1 || velocity <= 0.1) return;
        // For example, a velocity of 0.5 needs a deltaXZ of 0.3. The buffer must pass 4, so five
        // short moves in a row from empty fail.
        if (data.getPositionProcessor().getDeltaXZ() >= 0.6 * velocity) decreaseBufferBy(0.5);
        else if (increaseBuffer() > 4.0) fail();
    }
}
