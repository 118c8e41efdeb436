/*
 * Tracks yaw and pitch changes from incoming rotation packets. It estimates mouse sensitivity and
 * a cinematic-camera flag from the last two changes. The deltas are absolute values, so the
 * direction of turning is lost.
 */
package me.zennodex.chairantigaming.data.processor;

import io.github.retrooper.packetevents.packetwrappers.play.in.flying.WrappedPacketInFlying;

import lombok.Getter;

import me.zennodex.chairantigaming.packet.Packet;
import me.zennodex.chairantigaming.util.MathUtil;

@Getter
public final class RotationProcessor {
    private float yaw, pitch, deltaYaw, deltaPitch, lastDeltaYaw, lastDeltaPitch;
    private double sensitivity;
    private boolean cinematic;

    public void handle(Packet packet) {
        if (!packet.isRotation()) {
            return;
        }
        final WrappedPacketInFlying wrapper = new WrappedPacketInFlying(packet.getRawPacket());
        lastDeltaYaw = deltaYaw;
        lastDeltaPitch = deltaPitch;
        deltaYaw = Math.abs(wrapper.getYaw() - yaw);
        deltaPitch = Math.abs(wrapper.getPitch() - pitch);
        yaw = wrapper.getYaw();
        pitch = wrapper.getPitch();
        // Scales both pitch changes by 2^24 into integers, takes their common step with
        // MathUtil.getGcd, and scales back, giving the smallest pitch step the two moves share.
        final double gcd = MathUtil.getGcd((long) (deltaPitch * MathUtil.EXPANDER),
                (long) (lastDeltaPitch * MathUtil.EXPANDER)) / MathUtil.EXPANDER;
        // Inverts step = (0.6s + 0.2)^3 * 8 * 0.15, so s = (cbrt(step / 1.2) - 0.2) / 0.6.
        sensitivity = (Math.cbrt(gcd / 8 / 0.15) - 0.2) / 0.6;
        // Cinematic means both changes are under 1.5 and each is within 0.1 of its previous
        // change.
        cinematic = deltaYaw < 1.5 && deltaPitch < 1.5
                && Math.abs(deltaYaw - lastDeltaYaw) < 0.1 && Math.abs(deltaPitch - lastDeltaPitch) < 0.1;
    }
}
