/*
 * Counts arm swings over windows of 20 flying packets and flags windows with more than 20 swings.
 */
package me.zennodex.chairantigaming.check.impl.combat.autoclicker;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "AutoClicker", type = "A", description = "Checks for high CPS.")
public final class AutoClickerA extends Check {

    private int ticks, swings;

    public AutoClickerA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isArmAnimation()) swings++;
        else if (packet.isFlying() && ++ticks == 20) {
            if (swings <= 20) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
            ticks = 0;
            swings = 0;
        }
    }
}
