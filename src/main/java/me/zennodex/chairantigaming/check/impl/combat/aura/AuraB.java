/*
 * Flags a player whose attacks hit more than one distinct target between two movement packets.
 * Each use-entity attack compares the current and last targets from the combat processor by
 * reference. When they differ, it raises the inherited buffer and fails once the buffer passes
 * 1.0. Every flying packet clears the buffer, so only target switches between flying packets add
 * up.
 */
package me.zennodex.chairantigaming.check.impl.combat.aura;

import io.github.retrooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

import org.bukkit.entity.Entity;

@CheckInfo(name = "Aura", type = "B", description = "Checks for multi-aura.")
public final class AuraB extends Check {

    public AuraB(PlayerData data) {
        super(data);
    }

    /**
     * Indexes 0 and 1 hold the 1 and 0 stored in sameTarget.
     */
    private static int[] constants;
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    static {
        initConstants();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static int compareDoubles(final double n, final double n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isSameReference(final Object o, final Object o2) {
        return o == o2;
    }

    @Override
    public void handle(final Packet packet) {
        if (isNonZero(packet.isUseEntity() ? 1 : 0)) {
            final WrappedPacketInUseEntity wrappedPacketInUseEntity = new WrappedPacketInUseEntity(packet.getRawPacket());
            if (isSameReference(wrappedPacketInUseEntity.getAction(), WrappedPacketInUseEntity.EntityUseAction.ATTACK)) {
                final Entity target = data.getCombatProcessor().getTarget();
                final Entity lastTarget = data.getCombatProcessor().getLastTarget();
                int sameTarget;
                // This compares references, so two distinct entity objects count as a switch and
                // two null targets count as the same target.
                if (isSameReference(target, lastTarget)) {
                    sameTarget = constants[0];
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                }
                else {
                    sameTarget = constants[1];
                }
                // Because && short-circuits, the buffer grows only when the target changed, and
                // fail needs the returned value to be strictly above 1.0.
                if (isZero(sameTarget) && isPositive(compareDoubles(this.increaseBuffer(), 1.0))) {
                    this.fail();
                }
            }
            // Use-entity packets that are not attacks end here without touching the buffer.
            return;
        }
        if (isNonZero(packet.isFlying() ? 1 : 0)) {
            this.resetBuffer();
        }
    }
}
