/*
 * Tracks a player's sprint, sneak, place, block and inventory-open flags from incoming packets,
 * and Lombok getters expose them. Because handle is an else-if chain, each packet updates at most
 * one group of flags. A flag keeps its value across packets until a later matching packet clears
 * it.
 */
package me.zennodex.chairantigaming.data.processor;

import static io.github.retrooper.packetevents.packetwrappers.play.in.entityaction.WrappedPacketInEntityAction.PlayerAction.*;

import io.github.retrooper.packetevents.packetwrappers.play.in.blockdig.WrappedPacketInBlockDig;
import io.github.retrooper.packetevents.packetwrappers.play.in.blockplace.WrappedPacketInBlockPlace;
import io.github.retrooper.packetevents.packetwrappers.play.in.clientcommand.WrappedPacketInClientCommand;
import io.github.retrooper.packetevents.packetwrappers.play.in.entityaction.WrappedPacketInEntityAction;

import lombok.Getter;

import me.zennodex.chairantigaming.packet.Packet;

@Getter
public final class ActionProcessor {
    private boolean sprinting, sneaking, placing, blocking, inventoryOpen;

    public void handle(Packet packet) {
        if (packet.isEntityAction()) {
            final WrappedPacketInEntityAction.PlayerAction action = new WrappedPacketInEntityAction(packet.getRawPacket()).getAction();
            // A start action sets the flag, the matching stop clears it, and any other action
            // keeps the previous value; the same rule applies to sneaking below.
            sprinting = action == START_SPRINTING || sprinting && action != STOP_SPRINTING;
            sneaking = action == START_SNEAKING || sneaking && action != STOP_SNEAKING;
        } else if (packet.isBlockPlace()) {
            placing = true;
            // Face 255 marks a use-item placement with no target block, which sets blocking; once
            // set, only a release-use dig or a slot change clears it.
            blocking |= new WrappedPacketInBlockPlace(packet.getRawPacket()).getFace() == 255;
        } else if (packet.isFlying()) {
            // Any movement packet ends placing, so placing stays true only until the next flying
            // packet.
            placing = false;
        } else if (packet.isBlockDig()) {
            blocking &= new WrappedPacketInBlockDig(packet.getRawPacket()).getDigType()
                    != WrappedPacketInBlockDig.PlayerDigType.RELEASE_USE_ITEM;
        } else if (packet.isHeldItemSlot()) {
            blocking = false;
        } else if (packet.isClientCommand()) {
            // Only the open-inventory command sets the flag; other client commands leave it
            // unchanged.
            inventoryOpen |= new WrappedPacketInClientCommand(packet.getRawPacket()).getClientCommand()
                    == WrappedPacketInClientCommand.ClientCommand.OPEN_INVENTORY_ACHIEVEMENT;
        } else if (packet.isWindowClick()) {
            // A window click counts as an open window even without an earlier open command.
            inventoryOpen = true;
        } else if (packet.isCloseWindow()) {
            inventoryOpen = false;
        }
    }
}
