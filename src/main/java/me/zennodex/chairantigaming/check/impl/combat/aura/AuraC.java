/*
 * Registers the Aura type C check with an empty description; its handle method does nothing with
 * any packet, so this check never fails and never changes its buffer.
 */
package me.zennodex.chairantigaming.check.impl.combat.aura;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Aura", type = "C", description = "")
public final class AuraC extends Check {

    public AuraC(PlayerData data) {
        super(data);
    }

    private int ticks;

    @Override
    public void handle(Packet packet) {
    }
}
