/*
 * Flags a START_SNEAKING entity action sent while the player was already sneaking, using the sneak
 * state remembered from the previous entity action.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import io.github.retrooper.packetevents.packetwrappers.play.in.entityaction.WrappedPacketInEntityAction;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "D", description = "Checks for starting to sneak twice.")
public final class BadPacketsD extends Check {

    /**
     * Sneak state as of the last entity action, read before it is overwritten.
     */
    private boolean sneaking;

    public BadPacketsD(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isEntityAction()) {
            if (!sneaking || new WrappedPacketInEntityAction(packet.getRawPacket()).getAction()
                    != WrappedPacketInEntityAction.PlayerAction.START_SNEAKING) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
            // Stored after the test; since PlayerData runs the action processor before checks,
            // this value already includes the current action.
            sneaking = data.getActionProcessor().isSneaking();
        }
    }
}
