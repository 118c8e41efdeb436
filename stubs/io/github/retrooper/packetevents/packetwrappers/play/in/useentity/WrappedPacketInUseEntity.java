// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.useentity;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInUseEntity extends WrappedPacket {

    public WrappedPacketInUseEntity(NMSPacket packet) { super(packet); }
    public int getEntityId() { return Integer.parseInt(read(0)); }
    /**
     * Searches only online players, unlike PacketEvents, which finds any entity.
     */
    public Entity getEntity() { return Bukkit.getOnlinePlayers().stream().filter(player -> player.getEntityId() == getEntityId()).findFirst().orElse(null); }
    public EntityUseAction getAction() { return EntityUseAction.valueOf(read(1)); }

    public enum EntityUseAction {
        INTERACT, ATTACK
    }
}
