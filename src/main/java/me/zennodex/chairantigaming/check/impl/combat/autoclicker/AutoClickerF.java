/*
 * Counts swings per 20 flying packets and flags a count that stays identical across consecutive
 * windows.
 */
package me.zennodex.chairantigaming.check.impl.combat.autoclicker;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "AutoClicker", type = "F", description = "Checks for identical CPS.")
public final class AutoClickerF extends Check {

    private int ticks, swings, last, same;

    public AutoClickerF(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isArmAnimation()) swings++;
        if (!packet.isFlying() || ++ticks < 20) return;
        same = swings == last ? same + 1 : 0;
        // Needs same of 4, which is five equal windows, each of at least 8 swings, before the
        // buffer grows; for example, 10, 10, 10, 10, 10 does it.
        if (same < 4 || swings < 8) decreaseBufferBy(0.5);
        else if (increaseBuffer() > 3.0) fail();
        // Keeps this window's count for the comparison at the end of the next window.
        last = swings;
        ticks = swings = 0;
    }
}
