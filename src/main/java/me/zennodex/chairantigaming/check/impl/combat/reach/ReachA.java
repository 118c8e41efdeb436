/*
 * Flags hits on another player whose horizontal distance, less a 0.4 allowance, exceeds 3.1
 * blocks.
 */
package me.zennodex.chairantigaming.check.impl.combat.reach;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

import org.bukkit.entity.Player;

@CheckInfo(name = "Reach", type = "A", description = "Checks for attack reach.")
public final class ReachA extends Check {

    public ReachA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Only fresh hits (hitTicks 0) on players are measured; other entity targets are skipped.
        if (!packet.isUseEntity() || hitTicks() != 0 || !(data.getCombatProcessor().getTarget() instanceof Player)) return;
        // Uses X and Z only, so height difference is ignored. For example, 3.6 blocks gives 3.2,
        // which raises the buffer, and three such hits in a row from empty fail.
        if (Math.hypot(data.getPositionProcessor().getX() - data.getCombatProcessor().getTarget().getLocation().getX(),
                data.getPositionProcessor().getZ() - data.getCombatProcessor().getTarget().getLocation().getZ()) - 0.4 <= 3.1) decreaseBufferBy(0.5);
        else if (increaseBuffer() > 2.0) fail();
    }
}
