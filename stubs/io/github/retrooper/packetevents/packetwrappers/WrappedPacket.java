// Stand-in for PacketEvents: the base of the packet wrappers; a negative index counts from the last field.
package io.github.retrooper.packetevents.packetwrappers;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class WrappedPacket {
    private final NMSPacket packet;

    protected String read(int index) { return packet.read(index); }
}
