// Stand-in for PacketEvents: the block dig packet (digType).
package io.github.retrooper.packetevents.packetwrappers.play.in.blockdig;

import io.github.retrooper.packetevents.packetwrappers.NMSPacket;
import io.github.retrooper.packetevents.packetwrappers.WrappedPacket;

public final class WrappedPacketInBlockDig extends WrappedPacket {

    public WrappedPacketInBlockDig(NMSPacket packet) {
        super(packet);
    }

    public PlayerDigType getDigType() {
        return PlayerDigType.valueOf(read(0));
    }

    public enum PlayerDigType {
        START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK, DROP_ALL_ITEMS, DROP_ITEM, RELEASE_USE_ITEM
    }
}
