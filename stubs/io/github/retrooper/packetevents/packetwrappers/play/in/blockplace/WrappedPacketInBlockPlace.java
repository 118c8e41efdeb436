// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.blockplace;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInBlockPlace extends WrappedPacket {

    public WrappedPacketInBlockPlace(NMSPacket packet) { super(packet); }
    public int getX() { return Integer.parseInt(read(0)); }
    public int getY() { return Integer.parseInt(read(1)); }
    public int getZ() { return Integer.parseInt(read(2)); }
    public int getFace() { return Integer.parseInt(read(3)); }
}
