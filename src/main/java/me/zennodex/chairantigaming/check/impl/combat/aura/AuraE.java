/*
 * Flags a player who sends more than two attack packets without an arm-swing packet between them.
 * Each handle call sees one incoming packet: attack-type use-entity packets raise the hits
 * counter, and a swing packet resets it to zero.
 */
package me.zennodex.chairantigaming.check.impl.combat.aura;

import io.github.retrooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Aura", type = "E", description = "Checks for no swing")
public class AuraE extends Check {

    public AuraE(final PlayerData data) {
        super(data);
    }

    private int hits;

    /**
     * Holds the step added per attack, the failure threshold and the reset value, in that order.
     */
    private static int[] constants;
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 0;
    }

    static {
        initConstants();
    }

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isSameReference(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    @Override
    public void handle(final Packet packet) {
        if (isNonZero(packet.isUseEntity() ? 1 : 0)) {
            final WrappedPacketInUseEntity wrappedPacketInUseEntity = new WrappedPacketInUseEntity(
                    packet.getRawPacket());

            if (isSameReference(wrappedPacketInUseEntity.getAction(), WrappedPacketInUseEntity.EntityUseAction.ATTACK)) {
                // The counter is raised before the comparison, so from zero the first two attacks
                // give 1 and 2 and pass, while the third gives 3 and fails, as does every later
                // attack until a swing.
                if (isGreaterThan(hits += constants[0], constants[1])) {
                    this.fail();
                }
            }
        } else if (isNonZero(packet.isArmAnimation() ? 1 : 0)) {
            hits = constants[2];
        }
    }
}
