/*
 * Flags keep-alive replies that answer no outgoing keep-alive id, by recording each id sent and
 * consuming it when the reply arrives.
 */
package me.zennodex.chairantigaming.check.impl.player.pingspoof;

import java.util.HashSet;

import io.github.retrooper.packetevents.packetwrappers.play.in.keepalive.WrappedPacketInKeepAlive;
import io.github.retrooper.packetevents.packetwrappers.play.out.keepalive.WrappedPacketOutKeepAlive;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "PingSpoof", type = "A", description = "Checks for keep-alive answers never sent.")
public final class PingSpoofA extends Check {

    /**
     * Ids sent but not yet answered; an entry is removed only by a matching reply.
     */
    private final HashSet<Long> ids = new HashSet<>();

    public PingSpoofA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isOutKeepAlive()) ids.add(new WrappedPacketOutKeepAlive(packet.getRawPacket()).getId());
        else if (packet.isKeepAlive()) {
            // remove returns false for an unknown id and for a second reply to the same id, since
            // the first reply already removed it; both raise the buffer.
            if (ids.remove(new WrappedPacketInKeepAlive(packet.getRawPacket()).getId())) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
