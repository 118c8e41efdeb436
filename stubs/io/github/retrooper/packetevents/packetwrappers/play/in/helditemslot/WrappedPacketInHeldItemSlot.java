// Stand-in for PacketEvents: the held item slot packet (slot).
package io.github.retrooper.packetevents.packetwrappers.play.in.helditemslot;

import io.github.retrooper.packetevents.packetwrappers.NMSPacket;
import io.github.retrooper.packetevents.packetwrappers.WrappedPacket;

public final class WrappedPacketInHeldItemSlot extends WrappedPacket {

    public WrappedPacketInHeldItemSlot(NMSPacket packet) {
        super(packet);
    }

    public int getCurrentSelectedSlot() {
        return Integer.parseInt(read(0));
    }
}
