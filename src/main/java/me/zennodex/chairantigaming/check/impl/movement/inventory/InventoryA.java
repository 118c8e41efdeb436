/*
 * Counts flying packets while the inventory is open and flags walking on the ground once it has
 * stayed open for more than 5 of them.
 */
package me.zennodex.chairantigaming.check.impl.movement.inventory;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Inventory", type = "A", description = "Checks for moving with the inventory open.")
public final class InventoryA extends Check {

    private int ticks;

    public InventoryA(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isFlying()) {
            // Updated on every flying packet, before the position filter, so packets without
            // position still advance or reset the count.
            ticks = data.getActionProcessor().isInventoryOpen() ? ticks + 1 : 0;
            if (!packet.isPosition() || isMovementExempt()) return;
            // Needs more than 5 open ticks, ground contact and a horizontal step above 0.1 to
            // raise the buffer.
            if (ticks <= 5 || !data.getPositionProcessor().isOnGround() || data.getPositionProcessor().getDeltaXZ() <= 0.1) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
