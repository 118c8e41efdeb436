// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.flying;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInFlying extends WrappedPacket {

    public WrappedPacketInFlying(NMSPacket packet) { super(packet); }
    public double getX() { return Double.parseDouble(read(0)); }
    public double getY() { return Double.parseDouble(read(1)); }
    public double getZ() { return Double.parseDouble(read(2)); }
    public float getYaw() { return Float.parseFloat(read(-3)); }
    public float getPitch() { return Float.parseFloat(read(-2)); }
    public boolean isOnGround() { return Boolean.parseBoolean(read(-1)); }
}
