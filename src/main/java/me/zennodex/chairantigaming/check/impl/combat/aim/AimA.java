/*
 * Flags rotations whose yaw and pitch steps, measured in units of a common divisor of this and the
 * previous delta, leave a large non-whole remainder. Only rotations with hitTicks below 3 and with
 * both deltas strictly between 0 and 20 are scored. A flag on both axes raises the buffer, and
 * fail is called once it passes 6; otherwise the buffer drops by 0.25, and a cinematic rotation
 * takes a further 0.1 first.
 */
package me.zennodex.chairantigaming.check.impl.combat.aim;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.MathUtil;

@CheckInfo(name = "Aim", type = "A", description = "Checks for invalid rotation constant.")
public final class AimA extends Check {

    private static int[] results;

    static {
        results = new int[3];
        results[0] = 0b011;
        results[1] = 0b001;
        results[2] = 0;
    }

    public AimA(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Packet packet) {
        if (packet.isRotation() && hitTicks() < results[0]) {

            final float deltaYaw = data.getRotationProcessor().getDeltaYaw(),
                    deltaPitch = data.getRotationProcessor().getDeltaPitch(),
                    lastDeltaYaw = data.getRotationProcessor().getLastDeltaYaw(),
                    lastDeltaPitch = data.getRotationProcessor().getLastDeltaPitch();

            // Deltas are multiplied by MathUtil.EXPANDER and truncated to long so a whole-number
            // gcd can be taken, then divided back below to give the divisor in degrees.
            final double gcdYaw = MathUtil.getGcd((long) (deltaYaw * MathUtil.EXPANDER),
                            (long) (lastDeltaYaw * MathUtil.EXPANDER)),
                    gcdPitch = MathUtil.getGcd((long) (deltaPitch * MathUtil.EXPANDER),
                            (long) (lastDeltaPitch * MathUtil.EXPANDER));

            final double divisorYaw = gcdYaw / MathUtil.EXPANDER,
                    divisorPitch = gcdPitch / MathUtil.EXPANDER;

            // Expresses each delta as a multiple of that divisor; if the divisor is zero these
            // divisions give infinity or NaN, and the comparisons below are then false, so the
            // axis is not flagged.
            final double currentXRotation = (deltaYaw / divisorYaw);
            final double currentYRotation = (deltaPitch / divisorPitch);
            final double previousXRotation = (lastDeltaYaw / divisorYaw);
            final double previousYRotation = (lastDeltaPitch / divisorPitch);

            if (deltaYaw > 0.0 && deltaPitch > 0.0 && deltaYaw < 20.0F && deltaPitch < 20.0F) {

                final double moduloX = currentXRotation % previousXRotation;
                final double moduloY = currentYRotation % previousYRotation;

                // This is the fractional part of the remainder: for example, 95.3 gives 0.3 and,
                // with the above-90 test, flags the axis, while 95.0 gives 0 and does not.
                final double divisorX = Math.abs(Math.floor(moduloX) - moduloX);
                final double divisorY = Math.abs(Math.floor(moduloY) - moduloY);

                final int flagX = moduloX > 90.0 && divisorX > 0.1 ? results[1] : results[2];
                final int flagY = moduloY > 90.0 && divisorY > 0.1 ? results[1] : results[2];

                if (data.getRotationProcessor().isCinematic()) decreaseBufferBy(0.1);

                if (flagX != 0 && flagY != 0) {
                    if (increaseBuffer() > 6.0) {
                        fail();
                    }
                } else {
                    decreaseBufferBy(0.25);
                }
            }
        }
    }

}
