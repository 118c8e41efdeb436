// Stand-in for PacketEvents.
package io.github.retrooper.packetevents.event;

import io.github.retrooper.packetevents.event.impl.PacketPlayReceiveEvent;
import io.github.retrooper.packetevents.event.impl.PacketPlaySendEvent;

public abstract class PacketListenerAbstract {

    public void onPacketPlayReceive(PacketPlayReceiveEvent event) { }
    public void onPacketPlaySend(PacketPlaySendEvent event) { }
}
