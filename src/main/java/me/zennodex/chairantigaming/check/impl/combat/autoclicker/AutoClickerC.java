/*
 * Flags swings whose gap in flying packets repeats exactly many times in a row.
 */
package me.zennodex.chairantigaming.check.impl.combat.autoclicker;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "AutoClicker", type = "C", description = "Checks for repeated click delays.")
public final class AutoClickerC extends Check {

    /**
     * last starts at -1 so the first gap never counts as a repeat.
     */
    private int ticks, last = -1, same;

    public AutoClickerC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) ticks++;
        if (!packet.isArmAnimation()) return;
        if (ticks < 5) {
            // same counts consecutive equal gaps below 5 ticks; it must reach 9, which takes ten
            // equal gaps, before the buffer grows.
            same = ticks == last ? same + 1 : 0;
            last = ticks;
            if (same < 9) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
        // Gaps of 5 or more leave same and last untouched but still restart the tick count.
        ticks = 0;
    }
}
