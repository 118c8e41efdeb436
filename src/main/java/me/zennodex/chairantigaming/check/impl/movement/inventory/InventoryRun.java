/*
 * Flags sprint starts sent while the inventory is open.
 */
package me.zennodex.chairantigaming.check.impl.movement.inventory;

import io.github.retrooper.packetevents.packetwrappers.play.in.entityaction.WrappedPacketInEntityAction;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Inventory", type = "Run", description = "Checks for starting to sprint with the inventory open.")
public final class InventoryRun extends Check {

    public InventoryRun(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Only the START_SPRINTING action of an entity action packet is judged; other actions,
        // such as stopping a sprint, are ignored.
        if (packet.isEntityAction() && new WrappedPacketInEntityAction(packet.getRawPacket()).getAction() == WrappedPacketInEntityAction.PlayerAction.START_SPRINTING) {
            // Each sprint start with the inventory closed takes 0.5 off the buffer; four flagged
            // ones in a row from empty fail.
            if (!data.getActionProcessor().isInventoryOpen()) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
