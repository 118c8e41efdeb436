/*
 * Flags a packet type that arrives within 10 ms after a flying packet when the following flying
 * packet then comes at a normal interval of 40 to 100 ms.
 */
package me.zennodex.chairantigaming.check.impl.player.post;

import java.util.function.Predicate;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

public abstract class PostCheck extends Check {

    private final Predicate<Packet> post;
    private long lastFlying;
    private boolean sent;

    public PostCheck(PlayerData playerData, Predicate<Packet> post) {
        super(playerData);
        this.post = post;
    }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) {
            final long delay = packet.getTimeStamp() - lastFlying;
            // Example: flying at 0 ms, a matching packet at 5 ms sets sent, and the next flying at
            // 50 ms gives delay 50, which raises the buffer.
            if (sent && (delay < 40L || delay > 100L)) decreaseBufferBy(0.25);
            else if (sent && increaseBuffer() > 3.0) fail();
            // Reset on every flying packet, so each interval is judged once.
            sent = false;
            lastFlying = packet.getTimeStamp();
        } else if (post.test(packet) && packet.getTimeStamp() - lastFlying <= 10L) {
            sent = true;
        }
    }
}
