/*
 * Fails a player right away, with no buffer, when a use-entity attack arrives while the action
 * processor reports them as placing. Only use-entity packets are read: the raw packet is wrapped
 * to get its action, both conditions fold into a 1/0 flag, and that flag triggers fail.
 */
package me.zennodex.chairantigaming.check.impl.combat.autoblock;

import io.github.retrooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "AutoBlock", type = "A", description = "Checks if blocked and unblocked in the same thing.")
public final class AutoBlockA extends Check {

    public AutoBlockA(PlayerData data) {
        super(data);
    }

    /**
     * Indexes 0 and 1 hold the 1 and 0 stored in blockingHit.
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

    private static boolean isSameReference(final Object o, final Object o2) {
        return o == o2;
    }

    @Override
    public void handle(final Packet packet) {
        if (isNonZero(packet.isUseEntity() ? 1 : 0)) {
            final WrappedPacketInUseEntity wrappedPacketInUseEntity = new WrappedPacketInUseEntity(packet.getRawPacket());
            final int blockingHit;
            // Both tests are needed, since placing alone or a non-attack use such as interact
            // leaves the flag at 0. isPlacing is checked first, so the action is compared only
            // while the player is placing.
            if (isNonZero(data.getActionProcessor().isPlacing() ? 1 : 0) && isSameReference(wrappedPacketInUseEntity.getAction(), WrappedPacketInUseEntity.EntityUseAction.ATTACK)) {
                blockingHit = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                blockingHit = constants[1];
            }
            if (isNonZero(blockingHit)) {
                this.fail();
            }
        }
    }
}
