/*
 * Flags a run of more than 20 consecutive flying packets that carry no position.
 */
package me.zennodex.chairantigaming.check.impl.player.badpackets;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "BadPackets", type = "H", description = "Checks for missing position updates.")
public final class BadPacketsH extends Check {

    private int ticks;

    public BadPacketsH(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) {
            // Any position packet resets the run; the 21st positionless packet in a row is the
            // first to raise the buffer.
            ticks = packet.isPosition() ? 0 : ticks + 1;
            if (ticks <= 20) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
