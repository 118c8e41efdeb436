// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.out.keepalive;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketOutKeepAlive extends WrappedPacket {

    public WrappedPacketOutKeepAlive(NMSPacket packet) { super(packet); }
    public long getId() { return Long.parseLong(read(0)); }
}
