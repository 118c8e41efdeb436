// Stand-in for PacketEvents: a raw packet, holding its field values as the console typed them.
package io.github.retrooper.packetevents.packetwrappers;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class NMSPacket {
    private final String[] fields;

    String read(int index) { return fields[index < 0 ? fields.length + index : index]; }
}
