// Stand-in for PacketEvents: the client command packet (command).
package io.github.retrooper.packetevents.packetwrappers.play.in.clientcommand;

import io.github.retrooper.packetevents.packetwrappers.NMSPacket;
import io.github.retrooper.packetevents.packetwrappers.WrappedPacket;

public final class WrappedPacketInClientCommand extends WrappedPacket {

    public WrappedPacketInClientCommand(NMSPacket packet) {
        super(packet);
    }

    public ClientCommand getClientCommand() {
        return ClientCommand.valueOf(read(0));
    }

    public enum ClientCommand {
        PERFORM_RESPAWN, REQUEST_STATS, OPEN_INVENTORY_ACHIEVEMENT
    }
}
