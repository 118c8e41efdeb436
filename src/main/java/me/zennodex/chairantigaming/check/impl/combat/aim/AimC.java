/*
 * Flags rotations for which the rotation processor reports a negative sensitivity, ignoring
 * cinematic rotations.
 */
package me.zennodex.chairantigaming.check.impl.combat.aim;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Aim", type = "C", description = "Checks for invalid sensitivity.")
public final class AimC extends Check {

    private static int[] results;

    static {
        results = new int[2];
        results[0] = 0b001;
        results[1] = 0;
    }

    public AimC(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Packet packet) {
        if (packet.isRotation()) {

            final double sensitivity = data.getRotationProcessor().getSensitivity();
            final boolean cinematic = data.getRotationProcessor().isCinematic();

            // A negative, non-cinematic reading raises the buffer and fails once it exceeds 5;
            // every other rotation, including a cinematic one with negative sensitivity, lowers
            // the buffer by 2.
            final int flag = sensitivity < 0.0 ? results[0] : results[1];

            if (flag != 0 && !cinematic) {
                if (increaseBuffer() > 5.0) {
                    fail();
                }
            } else {
                decreaseBufferBy(2.0);
            }
        }
    }


}
