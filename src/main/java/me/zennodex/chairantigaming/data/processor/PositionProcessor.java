/*
 * Derives a player's position, movement deltas, and ground, liquid and climbing state from
 * incoming position packets. Blocks are looked up in the player's current world through the shared
 * PlayerData. The previous deltas and ground flag are kept one packet back, so consecutive moves
 * can be compared.
 */
package me.zennodex.chairantigaming.data.processor;

import io.github.retrooper.packetevents.packetwrappers.play.in.flying.WrappedPacketInFlying;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

import org.bukkit.Material;
import org.bukkit.World;

@RequiredArgsConstructor
public final class PositionProcessor {
    private final PlayerData data;
    @Getter
    private double x, y, z, deltaX, deltaY, deltaZ, deltaXZ, lastDeltaX, lastDeltaY, lastDeltaZ, lastDeltaXZ;
    private boolean moved;
    @Getter
    private boolean onGround, lastOnGround, mathematicallyOnGround, inLiquid, onClimbable, nearGround;
    @Getter
    private int airTicks;

    public void handle(Packet packet) {
        if (!packet.isPosition()) {
            return;
        }
        final WrappedPacketInFlying wrapper = new WrappedPacketInFlying(packet.getRawPacket());
        lastDeltaX = deltaX;
        lastDeltaY = deltaY;
        lastDeltaZ = deltaZ;
        lastDeltaXZ = deltaXZ;
        // The first position packet has no earlier position, so the deltas stay zero until a
        // second packet arrives.
        if (moved) {
            deltaX = wrapper.getX() - x;
            deltaY = wrapper.getY() - y;
            deltaZ = wrapper.getZ() - z;
            deltaXZ = Math.hypot(deltaX, deltaZ);
        }
        moved = true;
        x = wrapper.getX();
        y = wrapper.getY();
        z = wrapper.getZ();
        lastOnGround = onGround;
        onGround = wrapper.isOnGround();
        airTicks = onGround ? 0 : airTicks + 1;
        // True when y is an exact multiple of 1/64: 64.5 is 4128/64 and gives true, while 64.01
        // gives false.
        mathematicallyOnGround = y % 0.015625 == 0;
        final World world = data.getPlayer().getWorld();
        // Flooring instead of casting keeps negative coordinates in the right block: x = -0.3
        // gives block -1, while a plain cast gives 0.
        final int blockX = (int) Math.floor(x), blockY = (int) Math.floor(y), blockZ = (int) Math.floor(z);
        final Material feet = world.getBlockAt(blockX, blockY, blockZ).getType();
        // Both the feet block and the block above are checked, so liquid at head height also
        // counts.
        inLiquid = world.getBlockAt(blockX, blockY, blockZ).isLiquid() || world.getBlockAt(blockX, blockY + 1, blockZ).isLiquid();
        onClimbable = feet == Material.LADDER || feet == Material.VINE;
        // Looks half a block below the feet: y = 64.2 checks block 63, while y = 64.6 checks block
        // 64, the feet block itself.
        nearGround = world.getBlockAt(blockX, (int) Math.floor(y - 0.5), blockZ).getType().isSolid();
    }
}
