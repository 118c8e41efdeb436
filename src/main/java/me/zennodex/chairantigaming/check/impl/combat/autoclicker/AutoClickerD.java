/*
 * Collects 20 swing gaps below 5 flying packets. It flags sets whose smallest gap is at most 1 and
 * whose spread is at most 1.
 */
package me.zennodex.chairantigaming.check.impl.combat.autoclicker;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "AutoClicker", type = "D", description = "Checks for a narrow click delay range.")
public final class AutoClickerD extends Check {

    /**
     * min starts at 5, above any sampled gap, so the first sample sets it.
     */
    private int ticks, delays, min = 5, max;

    public AutoClickerD(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) ticks++;
        if (!packet.isArmAnimation()) return;
        if (ticks < 5) {
            min = Math.min(min, ticks);
            max = Math.max(max, ticks);
            if (++delays == 20) {
                // For example, gaps all 1 or 2 give min 1 and max 2, which raises the buffer; one
                // gap of 3 makes the spread 2, which lowers it.
                if (max - min > 1 || min > 1) decreaseBufferBy(0.5);
                else if (increaseBuffer() > 3.0) fail();
                // Resets the range and count so the next 20 gaps form a fresh set.
                delays = max = 0;
                min = 5;
            }
        }
        ticks = 0;
    }
}
