// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.entityaction;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInEntityAction extends WrappedPacket {

    public WrappedPacketInEntityAction(NMSPacket packet) { super(packet); }
    public PlayerAction getAction() { return PlayerAction.valueOf(read(0)); }

    /**
     * PacketEvents also has STOP_SLEEPING and OPEN_INVENTORY.
     */
    public enum PlayerAction {
        START_SNEAKING, STOP_SNEAKING, START_SPRINTING, STOP_SPRINTING
    }
}
