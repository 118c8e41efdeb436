// Stand-in for PacketEvents: the keep alive packet (id).
package io.github.retrooper.packetevents.packetwrappers.play.out.keepalive;

import io.github.retrooper.packetevents.packetwrappers.NMSPacket;
import io.github.retrooper.packetevents.packetwrappers.WrappedPacket;

public final class WrappedPacketOutKeepAlive extends WrappedPacket {

    public WrappedPacketOutKeepAlive(NMSPacket packet) {
        super(packet);
    }

    public long getId() {
        return Long.parseLong(read(0));
    }
}
