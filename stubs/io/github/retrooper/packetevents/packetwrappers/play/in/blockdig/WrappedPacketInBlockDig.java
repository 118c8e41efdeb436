// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.blockdig;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInBlockDig extends WrappedPacket {

    public WrappedPacketInBlockDig(NMSPacket packet) { super(packet); }
    public PlayerDigType getDigType() { return PlayerDigType.valueOf(read(0)); }

    /**
     * Lacks the ABORT_DESTROY_BLOCK and DROP_ALL_ITEMS values that PacketEvents has.
     */
    public enum PlayerDigType {
        START_DESTROY_BLOCK, STOP_DESTROY_BLOCK, DROP_ITEM, RELEASE_USE_ITEM
    }
}
