/*
 * Flags a START_SPRINTING entity action sent while the player was already sprinting, using the
 * sprint state remembered from the previous entity action.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import io.github.retrooper.packetevents.packetwrappers.play.in.entityaction.WrappedPacketInEntityAction;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "C", description = "Checks for starting to sprint twice.")
public final class BadPacketsC extends Check {

    /**
     * Sprint state as of the last entity action, so the test sees the state from before the
     * current one.
     */
    private boolean sprinting;

    public BadPacketsC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isEntityAction()) {
            if (!sprinting || new WrappedPacketInEntityAction(packet.getRawPacket()).getAction()
                    != WrappedPacketInEntityAction.PlayerAction.START_SPRINTING) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
            // Stored after the test; since PlayerData runs the action processor before checks,
            // this value already includes the current action.
            sprinting = data.getActionProcessor().isSprinting();
        }
    }
}
