/*
 * Tracks a timing balance in which each flying packet adds 50 ms minus its actual gap.
 */
package me.zennodex.chairantigaming.check.impl.player.timer;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Timer", type = "A", description = "Checks for game speed (balance).")
public final class TimerA extends Check {

    private long lastFlying, balance;

    public TimerA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) {
            // The first packet's gap is measured from 0, so balance clamps to -1000. Example: 40
            // ms gaps add 10 each, so 16 of them reach 160.
            balance = Math.max(-1000L, balance + 50L - (packet.getTimeStamp() - lastFlying));
            lastFlying = packet.getTimeStamp();
            if (balance < 0L) decreaseBufferBy(0.1);
            else if (balance > 150L) {
                if (increaseBuffer() > 3.0) fail();
                // Reset after each excess so a single streak counts once toward the buffer.
                balance = 0L;
            }
        }
    }
}
