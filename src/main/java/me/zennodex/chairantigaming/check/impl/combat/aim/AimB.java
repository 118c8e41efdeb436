/*
 * Flags pitch changes whose gcd with the previous pitch change, after both are scaled by
 * MathUtil.EXPANDER, is below 1L << 17 (131072). Only non-cinematic pitch deltas between 0.5 and
 * 20 are counted, and only while hitTicks is under 3.
 */
package me.zennodex.chairantigaming.check.impl.combat.aim;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.MathUtil;

@CheckInfo(name = "Aim", type = "B", description = "Checks for smaller gcd than possible.")
public final class AimB extends Check {

    private static int[] results;

    static {
        results = new int[3];
        results[0] = 0b011;
        results[1] = 0b001;
        results[2] = 0;
    }

    public AimB(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Packet packet) {
        if (packet.isRotation() && hitTicks() < results[0]) {
            final float deltaPitch = data.getRotationProcessor().getDeltaPitch(),
                    lastDeltaPitch = data.getRotationProcessor().getLastDeltaPitch();

            final boolean cinematic = data.getRotationProcessor().isCinematic();

            final long gcdPitch = MathUtil.getGcd((long) (deltaPitch * MathUtil.EXPANDER),
                    (long) (lastDeltaPitch * MathUtil.EXPANDER));

            // A flagged rotation adds to the buffer, and fail is called each time the buffer then
            // exceeds 6; any other rotation in the window lowers it by 0.5, so isolated flags
            // decay.
            final int flag = gcdPitch < 1L << 17 && deltaPitch > 0.5F
                    && deltaPitch < 20.0F
                    && !cinematic ? results[1] : results[2];

            if (flag != 0) {
                if (increaseBuffer() > 6.0) {
                    fail();
                }
            } else {
                decreaseBufferBy(0.5);
            }
        }
    }

}
