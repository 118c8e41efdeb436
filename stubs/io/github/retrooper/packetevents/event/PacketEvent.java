// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.event;

import io.github.retrooper.packetevents.packetwrappers.NMSPacket;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.entity.Player;

@RequiredArgsConstructor
public abstract class PacketEvent {
    @Getter
    private final Player player;
    @Getter
    private final byte packetId;
    private final NMSPacket packet;

    public NMSPacket getNMSPacket() { return packet; }
}
