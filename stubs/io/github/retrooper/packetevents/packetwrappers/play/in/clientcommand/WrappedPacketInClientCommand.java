// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.packetwrappers.play.in.clientcommand;

import io.github.retrooper.packetevents.packetwrappers.*;

public final class WrappedPacketInClientCommand extends WrappedPacket {

    public WrappedPacketInClientCommand(NMSPacket packet) { super(packet); }
    public ClientCommand getClientCommand() { return ClientCommand.valueOf(read(0)); }

    /**
     * PacketEvents also has PERFORM_RESPAWN and REQUEST_STATS.
     */
    public enum ClientCommand {
        OPEN_INVENTORY_ACHIEVEMENT
    }
}
