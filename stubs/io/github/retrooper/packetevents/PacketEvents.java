// Stand-in for PacketEvents.
package io.github.retrooper.packetevents;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.github.retrooper.packetevents.event.PacketListenerAbstract;
import io.github.retrooper.packetevents.event.impl.PacketPlayReceiveEvent;
import io.github.retrooper.packetevents.event.impl.PacketPlaySendEvent;
import io.github.retrooper.packetevents.packetwrappers.NMSPacket;

import org.bukkit.entity.Player;

public final class PacketEvents {
    private static final PacketEvents INSTANCE = new PacketEvents();
    private final List<PacketListenerAbstract> listeners = new CopyOnWriteArrayList<>();

    public static PacketEvents get() {
        return INSTANCE;
    }

    public void registerListener(PacketListenerAbstract listener) {
        listeners.add(listener);
    }

    public void receive(Player player, byte packetId, NMSPacket packet) {
        listeners.forEach(listener -> listener.onPacketPlayReceive(new PacketPlayReceiveEvent(player, packetId, packet)));
    }

    public void send(Player player, byte packetId, NMSPacket packet) {
        listeners.forEach(listener -> listener.onPacketPlaySend(new PacketPlaySendEvent(player, packetId, packet)));
    }
}
