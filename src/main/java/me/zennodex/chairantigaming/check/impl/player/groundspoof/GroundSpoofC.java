/*
 * Flags players who deny ground: not claiming it while mathematically on ground, near ground and
 * with no vertical movement.
 */
package me.zennodex.chairantigaming.check.impl.player.groundspoof;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "GroundSpoof", type = "C", description = "Checks for denying ground.")
public final class GroundSpoofC extends Check {

    public GroundSpoofC(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Both deltaY and lastDeltaY must be exactly 0.0, so any vertical motion on either tick
        // counts as a pass and drains 0.25.
        if (packet.isPosition() && (data.getPositionProcessor().isOnGround() || !data.getPositionProcessor().isMathematicallyOnGround()
                || !data.getPositionProcessor().isNearGround() || data.getPositionProcessor().getDeltaY() != 0.0
                || data.getPositionProcessor().getLastDeltaY() != 0.0)) decreaseBufferBy(0.25);
        else if (packet.isPosition() && increaseBuffer() > 5.0) fail();
    }
}
