/*
 * Flags arm swings sent while the action processor reports the inventory open.
 */
package me.zennodex.chairantigaming.check.impl.combat.autoclicker;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "AutoClicker", type = "E", description = "Checks for clicking with the inventory open.")
public final class AutoClickerE extends Check {

    public AutoClickerE(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (!packet.isArmAnimation()) return;
        // Four such swings in a row from an empty buffer fail; each swing with it closed takes 0.5
        // off.
        if (!data.getActionProcessor().isInventoryOpen()) decreaseBufferBy(0.5);
        else if (increaseBuffer() > 3.0) fail();
    }
}
