/*
 * Flags position packets that claim ground while the position processor reports neither near
 * ground nor in liquid.
 */
package me.zennodex.chairantigaming.check.impl.player.groundspoof;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "GroundSpoof", type = "B", description = "Checks for ground with no block below.")
public final class GroundSpoofB extends Check {

    public GroundSpoofB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Either of those two conditions, or not claiming ground, drains the buffer by 0.5.
        if (packet.isPosition() && (!data.getPositionProcessor().isOnGround() || data.getPositionProcessor().isNearGround()
                || data.getPositionProcessor().isInLiquid())) decreaseBufferBy(0.5);
        else if (packet.isPosition() && increaseBuffer() > 3.0) fail();
    }
}
