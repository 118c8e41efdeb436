/*
 * Flags use-entity packets whose target entity id equals the player's own id; any other target
 * drains the buffer by 0.5, and fail needs a buffer above 3.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import io.github.retrooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "B", description = "Checks for attacking oneself.")
public final class BadPacketsB extends Check {

    public BadPacketsB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isUseEntity()) {
            if (new WrappedPacketInUseEntity(packet.getRawPacket()).getEntityId() != data.getPlayer().getEntityId()) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
