/*
 * Flags a player who keeps sprinting at a nearly unchanged horizontal speed right after hitting
 * another player. On a flying packet that arrives soon after a hit, it reads movement and sprint
 * state from the player's processors and folds the results into two 1/0 flags. When both flags
 * match, it raises the inherited buffer and fails once the buffer passes 2.0. Any other tick in
 * that window drains the buffer slightly.
 */
package me.zennodex.chairantigaming.check.impl.combat.aura;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.PlayerUtil;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

@CheckInfo(name = "Aura", type = "A", description = "Checks if player is sprinting after attack.")
public final class AuraA extends Check {

    public AuraA(PlayerData data) {
        super(data);
    }

    /**
     * Filled once by the static initializer: index 0 holds the hit-tick window of 2, and indexes 1
     * and 2 hold the 1 and 0 used as true/false flags below.
     */
    private static int[] constants;
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 2;
        constants[1] = 1;
        constants[2] = 0;
    }

    static {
        initConstants();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static int compareDoubles(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static int compareDoublesReversed(final double n, final double n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }

    @Override
    public void handle(final Packet packet) {
        // Only flying packets sent while hitTicks() is 0 or 1 are examined; any other packet
        // returns early and leaves the buffer unchanged.
        if (!isNonZero(packet.isFlying() ? 1 : 0) || !isLessThan(this.hitTicks(), constants[0])) {
            return;
        }
        final Entity target = data.getCombatProcessor().getTarget();
        final double deltaXZ = data.getPositionProcessor().getDeltaXZ();
        final double lastDeltaXZ = data.getPositionProcessor().getLastDeltaXZ();
        final double baseSpeed = PlayerUtil.getBaseSpeed(data.getPlayer(), 0.22f);
        final boolean sprinting = data.getActionProcessor().isSprinting();
        final double acceleration = Math.abs(deltaXZ - lastDeltaXZ);
        final int nonPlayerTarget;
        // instanceof is false for a null target as well as for a non-player entity, so in both
        // cases nonPlayerTarget becomes 1 and the tick cannot count toward a fail.
        if (isZero(target instanceof Player ? 1 : 0)) {
            nonPlayerTarget = constants[1];
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        }
        else {
            nonPlayerTarget = constants[2];
        }
        final int keptSprint;
        // All three must hold: acceleration under 0.0027, sprinting, and deltaXZ strictly above
        // base speed. For example, 0.300 after 0.299 gives 0.001, and at 0.30 against a base of
        // 0.28 while sprinting, keptSprint is 1.
        if (isNegative(compareDoubles(acceleration, 0.0027)) && isNonZero(sprinting ? 1 : 0) && isPositive(compareDoublesReversed(deltaXZ, baseSpeed))) {
            keptSprint = constants[1];
            "".length();
            if ("   ".length() < "  ".length()) {
                return;
            }
        }
        else {
            keptSprint = constants[2];
        }
        if (isNonZero(keptSprint) && isZero(nonPlayerTarget)) {
            if (isPositive(compareDoublesReversed(this.increaseBuffer(), 2.0))) {
                this.fail();
                "".length();
                if ("  ".length() == -" ".length()) {
                    return;
                }
            }
        }
        else {
            // Any in-window tick without a kept sprint against a player target lowers the buffer
            // by 0.05, including ticks where the target is not a player.
            this.decreaseBufferBy(0.05);
        }
    }
}
