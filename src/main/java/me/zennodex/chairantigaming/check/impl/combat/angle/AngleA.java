/*
 * Flags an attack on a target lying more than 60 degrees of yaw away from where the player faces.
 */
package me.zennodex.chairantigaming.check.impl.combat.angle;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Angle", type = "A", description = "Checks for attacking outside the field of view.")
public final class AngleA extends Check {

    public AngleA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Only the packet of a fresh hit (hitTicks 0) with a known target is judged.
        if (!packet.isUseEntity() || hitTicks() != 0 || data.getCombatProcessor().getTarget() == null) return;
        final double dx = data.getCombatProcessor().getTarget().getLocation().getX() - data.getPositionProcessor().getX(),
                dz = data.getCombatProcessor().getTarget().getLocation().getZ() - data.getPositionProcessor().getZ();
        // atan2(-dx, dz) in degrees gives the yaw toward the target, and IEEEremainder by 360
        // wraps the gap into -180..180, so 350 against 10 gives -20. Targets within 1 block
        // horizontally are passed, since a small offset swings the angle widely that close.
        if (Math.hypot(dx, dz) <= 1 || Math.abs(Math.IEEEremainder(Math.toDegrees(Math.atan2(-dx, dz)) - data.getRotationProcessor().getYaw(), 360)) <= 60) decreaseBufferBy(0.5);
        else if (increaseBuffer() > 3.0) fail();
    }
}
