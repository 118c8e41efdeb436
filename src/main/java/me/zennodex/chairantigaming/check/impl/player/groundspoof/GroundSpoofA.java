/*
 * Flags position packets that claim ground while the position processor's isMathematicallyOnGround
 * is false; packets not claiming ground drain the buffer by 0.5.
 */
package me.zennodex.chairantigaming.check.impl.player.groundspoof;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "GroundSpoof", type = "A", description = "Checks for ground off a block boundary.")
public final class GroundSpoofA extends Check {

    public GroundSpoofA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isPosition() && (!data.getPositionProcessor().isOnGround() || data.getPositionProcessor().isMathematicallyOnGround())) decreaseBufferBy(0.5);
        else if (packet.isPosition() && increaseBuffer() > 3.0) fail();
    }
}
