// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.out.entityvelocity;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketOutEntityVelocity extends WrappedPacket {

    public WrappedPacketOutEntityVelocity(NMSPacket packet) { super(packet); }
    public int getEntityId() { return Integer.parseInt(read(0)); }
    public double getVelocityX() { return Double.parseDouble(read(1)); }
    public double getVelocityY() { return Double.parseDouble(read(2)); }
    public double getVelocityZ() { return Double.parseDouble(read(3)); }
}
