// Stand-in for PacketEvents.
package io.github.retrooper.packetevents;

import java.util.ArrayList;
import java.util.List;

import io.github.retrooper.packetevents.event.PacketListenerAbstract;

import lombok.Getter;

public final class PacketEvents {
    private static final PacketEvents INSTANCE = new PacketEvents();
    @Getter
    private final List<PacketListenerAbstract> listeners = new ArrayList<>();

    public static PacketEvents get() { return INSTANCE; }
    public void registerListener(PacketListenerAbstract listener) { listeners.add(listener); }
}
