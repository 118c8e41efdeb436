/*
 * Checks the first upward step after leaving the ground against a jump of 0.42 plus 0.1 per level
 * of jump boost.
 */
package me.zennodex.chairantigaming.check.impl.movement.motion;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.PlayerUtil;

import org.bukkit.potion.PotionEffectType;

@CheckInfo(name = "Motion", type = "A", description = "Checks for jump motion.")
public final class MotionA extends Check {

    public MotionA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Only the packet where the player was on the ground before, is off it now and is rising
        // gets judged.
        if (packet.isPosition() && !isMovementExempt() && data.getPositionProcessor().isLastOnGround() && !data.getPositionProcessor().isOnGround() && data.getPositionProcessor().getDeltaY() > 0) {
            // Allows a 0.001 difference; for example, a potion level of 2 expects 0.62. Three
            // mismatches in a row from empty fail.
            if (Math.abs(data.getPositionProcessor().getDeltaY() - 0.42 - 0.1 * PlayerUtil.getPotionLevel(data.getPlayer(), PotionEffectType.JUMP)) <= 0.001) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 2.0) fail();
        }
    }
}
