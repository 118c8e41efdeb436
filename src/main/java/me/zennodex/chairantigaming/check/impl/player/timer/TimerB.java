/*
 * Flags flying packets whose average gap over the last 40 intervals falls below 45 ms.
 */
package me.zennodex.chairantigaming.check.impl.player.timer;

import java.util.ArrayDeque;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Timer", type = "B", description = "Checks for a fast average packet delay.")
public final class TimerB extends Check {

    private final ArrayDeque<Long> delays = new ArrayDeque<>();
    private long lastFlying;

    public TimerB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) {
            // The first gap is measured from a lastFlying of 0, so it is huge.
            delays.add(packet.getTimeStamp() - lastFlying);
            lastFlying = packet.getTimeStamp();
            if (delays.size() > 40) {
                // Dropping the oldest on the 41st add keeps 40 gaps and discards that first huge
                // gap before any average is taken.
                delays.poll();
                if (delays.stream().mapToLong(Long::longValue).average().getAsDouble() >= 45.0) decreaseBufferBy(0.25);
                else if (increaseBuffer() > 3.0) fail();
            }
        }
    }
}
