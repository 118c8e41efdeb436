// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.event.impl;

import io.github.retrooper.packetevents.event.PacketEvent;
import io.github.retrooper.packetevents.packetwrappers.NMSPacket;

import org.bukkit.entity.Player;

public final class PacketPlayReceiveEvent extends PacketEvent {

    public PacketPlayReceiveEvent(Player player, byte packetId, NMSPacket packet) { super(player, packetId, packet); }
}
