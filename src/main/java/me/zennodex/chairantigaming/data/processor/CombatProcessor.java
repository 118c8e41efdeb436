/*
 * Records which entity the player last attacked and counts flying packets since that attack.
 * hitTicks starts at 100, so a player who has never attacked reads as out of combat.
 */
package me.zennodex.chairantigaming.data.processor;

import io.github.retrooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import lombok.Getter;

import me.zennodex.chairantigaming.packet.Packet;

import org.bukkit.entity.Entity;

@Getter
public final class CombatProcessor {
    private Entity target, lastTarget;
    private int hitTicks = 100;

    public void handle(Packet packet) {
        if (packet.isUseEntity()) {
            final WrappedPacketInUseEntity wrapper = new WrappedPacketInUseEntity(packet.getRawPacket());
            if (wrapper.getAction() == WrappedPacketInUseEntity.EntityUseAction.ATTACK) {
                // Interact actions other than ATTACK leave the targets and the tick count
                // untouched.
                lastTarget = target;
                target = wrapper.getEntity();
                hitTicks = 0;
            }
        } else if (packet.isFlying()) {
            hitTicks++;
        }
    }
}
