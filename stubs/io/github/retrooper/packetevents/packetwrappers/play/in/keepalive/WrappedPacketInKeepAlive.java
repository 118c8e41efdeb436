// Stand-in for PacketEvents: the keep alive packet (id).
package io.github.retrooper.packetevents.packetwrappers.play.in.keepalive;

import io.github.retrooper.packetevents.packetwrappers.NMSPacket;
import io.github.retrooper.packetevents.packetwrappers.WrappedPacket;

public final class WrappedPacketInKeepAlive extends WrappedPacket {

    public WrappedPacketInKeepAlive(NMSPacket packet) {
        super(packet);
    }

    public long getId() {
        return Long.parseLong(read(0));
    }
}
