package me.zennodex.chairantigaming.check.impl.player.badpackets;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

/**
 * Flags position packets with x or z beyond 3.0E7 in magnitude, or a y that is infinite or NaN.
 */
@CheckInfo(name = "BadPackets", type = "G", description = "Checks for invalid positions.")
public final class BadPacketsG extends Check {

    public BadPacketsG(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // A NaN x or z also fails here, since Math.abs(NaN) <= 3.0E7 is false.
        if (packet.isPosition() && Math.abs(data.getPositionProcessor().getX()) <= 3.0E7
                && Math.abs(data.getPositionProcessor().getZ()) <= 3.0E7 && Double.isFinite(data.getPositionProcessor().getY())) decreaseBufferBy(0.5);
        else if (packet.isPosition() && increaseBuffer() > 3.0) fail();
    }
}
