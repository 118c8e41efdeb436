/*
 * Measures gaps, in flying packets, between swings. It flags timing whose squared gap changes keep
 * a standard deviation under 0.45 across a moving 20-sample window.
 */
package me.zennodex.chairantigaming.check.impl.combat.autoclicker;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.MovingStats;

@CheckInfo(name = "AutoClicker", type = "B", description = "Checks for consistent click delays.")
public final class AutoClickerB extends Check {

    private final MovingStats stats = new MovingStats(20);
    private int ticks, last;

    public AutoClickerB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) ticks++;
        if (!packet.isArmAnimation()) return;
        // Gaps of 5 or more are not sampled but still become the last gap below.
        if (ticks < 5) {
            // Samples the squared change from the previous gap, e.g. gaps 2 then 3 add 1, and 2
            // then 2 add 0.
            stats.add((ticks - last) * (ticks - last));
            // The negated test also sends a NaN deviation to the decrease branch.
            if (!(stats.getStdDev(0.45) < 0.45)) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 5.0) fail();
        }
        last = ticks;
        ticks = 0;
    }
}
