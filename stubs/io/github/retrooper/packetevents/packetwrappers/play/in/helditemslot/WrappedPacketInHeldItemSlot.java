// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.helditemslot;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInHeldItemSlot extends WrappedPacket {

    public WrappedPacketInHeldItemSlot(NMSPacket packet) { super(packet); }
    public int getCurrentSelectedSlot() { return Integer.parseInt(read(0)); }
}
