/*
 * Flags rotations that turn yaw by at least 15.6 in one step while pitch stays exactly unchanged,
 * scoring only pitches from 1 to 89 inclusive.
 */
package me.zennodex.chairantigaming.check.impl.combat.aim;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Aim", type = "D", description = "Checks for unlikely rotations.")
public final class AimD extends Check {

    private static int[] results;

    static {
        results = new int[2];
        results[0] = 0b001;
        results[1] = 0;
    }

    public AimD(PlayerData playerData) {
        super(playerData);
    }

    @Override
    public void handle(Packet packet) {
        if (packet.isRotation()) {
            final float pitch = data.getRotationProcessor().getPitch();
            // Returning here leaves the buffer untouched, so rotations with pitch above 89 or
            // below 1 neither raise nor lower it.
            if (pitch > 89.0F) return;
            if (pitch < 1.0F) return;
            final float delta = data.getRotationProcessor().getDeltaPitch(),
                    yawDelta = data.getRotationProcessor().getDeltaYaw();
            final int flag = delta == 0.0F &&
                    yawDelta >= 15.6F ?
                    results[0] : results[1];

            // A flag raises the buffer and fails once it is past 7; otherwise the buffer drops by
            // 0.5.
            if (flag != 0) {
                if (increaseBuffer() > 7.0) {
                    fail();
                }
            } else {
                decreaseBufferBy(0.5);
            }
        }
    }


}
