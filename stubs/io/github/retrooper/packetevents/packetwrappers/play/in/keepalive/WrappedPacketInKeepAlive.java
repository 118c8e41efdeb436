// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.keepalive;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInKeepAlive extends WrappedPacket {

    public WrappedPacketInKeepAlive(NMSPacket packet) { super(packet); }
    public long getId() { return Long.parseLong(read(0)); }
}
