/*
 * Flags attack actions sent while the inventory is open.
 */
package me.zennodex.chairantigaming.check.impl.movement.inventory;

import io.github.retrooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.zennodex.chairantigaming.check.*;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Inventory", type = "Hit", description = "Checks for attacking with the inventory open.")
public final class InventoryHit extends Check {

    public InventoryHit(PlayerData playerData) { super(playerData); }

    @Override public void handle(Packet packet) {
        // Wraps the raw packet to read its action, so only ATTACK is judged and other entity uses
        // are ignored.
        if (packet.isUseEntity() && new WrappedPacketInUseEntity(packet.getRawPacket()).getAction() == WrappedPacketInUseEntity.EntityUseAction.ATTACK) {
            // Each attack with the inventory closed takes 0.5 off; four flagged attacks in a row
            // from empty fail.
            if (!data.getActionProcessor().isInventoryOpen()) decreaseBufferBy(0.5);
            else if (increaseBuffer() > 3.0) fail();
        }
    }
}
