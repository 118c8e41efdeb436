/*
 * Flags rotation packets that change yaw or pitch while the inventory is open.
 */
package me.zennodex.chairantigaming.check.impl.movement.inventory;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Inventory", type = "B", description = "Checks for rotating with the inventory open.")
public final class InventoryB extends Check {

    public InventoryB(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        if (packet.isRotation()) {
            // A rotation with both deltas exactly zero counts as no turn. Four turning packets in
            // a row from empty fail.
            if (!data.getActionProcessor().isInventoryOpen() || (data.getRotationProcessor().getDeltaYaw() == 0 && data.getRotationProcessor().getDeltaPitch() == 0)) decreaseBufferBy(0.25);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
