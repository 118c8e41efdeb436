/*
 * Records the last velocity the server sent to this player and counts flying packets since then.
 * Outgoing and incoming packets both pass through handle.
 */
package me.zennodex.chairantigaming.data.processor;

import io.github.retrooper.packetevents.packetwrappers.play.out.entityvelocity.WrappedPacketOutEntityVelocity;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@RequiredArgsConstructor
public final class VelocityProcessor {
    private final PlayerData data;
    @Getter
    private double velocityX, velocityY, velocityZ;

    /**
     * Starts at 100, so a player who was never sent velocity reads as long past any knockback.
     */
    @Getter
    private int velocityTicks = 100;

    public void handle(Packet packet) {
        if (packet.isVelocity()) {
            final WrappedPacketOutEntityVelocity wrapper = new WrappedPacketOutEntityVelocity(packet.getRawPacket());
            // Velocity packets for other entities also go through this player's connection and are
            // ignored here.
            if (wrapper.getEntityId() == data.getPlayer().getEntityId()) {
                velocityX = wrapper.getVelocityX();
                velocityY = wrapper.getVelocityY();
                velocityZ = wrapper.getVelocityZ();
                velocityTicks = 0;
            }
        } else if (packet.isFlying()) {
            velocityTicks++;
        }
    }
}
