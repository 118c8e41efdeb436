/*
 * Wraps one raw packet with its direction and id and answers which kind it is; the processors test
 * these predicates to choose the packets they read. Client-side checks require receiving to be
 * true and server-side checks require it false, because client and server packet ids can share
 * values.
 */
package me.zennodex.chairantigaming.packet;

import static io.github.retrooper.packetevents.packettype.PacketType.Play.Client.*;

import io.github.retrooper.packetevents.packettype.PacketType;
import io.github.retrooper.packetevents.packetwrappers.NMSPacket;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class Packet {
    private final boolean receiving;
    private final byte packetId;
    @Getter
    private final NMSPacket rawPacket;

    @Getter
    private final long timeStamp = System.currentTimeMillis();

    private boolean isReceived(byte id) { return receiving && packetId == id; }
    /**
     * Covers every movement packet, including plain flying, so one position-look packet counts as
     * position, rotation and flying at once.
     */
    public boolean isFlying() { return isPosition() || isRotation() || isReceived(FLYING); }
    public boolean isPosition() { return isReceived(POSITION) || isReceived(POSITION_LOOK); }
    public boolean isRotation() { return isReceived(LOOK) || isReceived(POSITION_LOOK); }
    public boolean isUseEntity() { return isReceived(USE_ENTITY); }
    public boolean isArmAnimation() { return isReceived(ARM_ANIMATION); }
    public boolean isBlockPlace() { return isReceived(BLOCK_PLACE); }
    public boolean isBlockDig() { return isReceived(BLOCK_DIG); }
    public boolean isEntityAction() { return isReceived(ENTITY_ACTION); }
    public boolean isHeldItemSlot() { return isReceived(HELD_ITEM_SLOT); }
    public boolean isWindowClick() { return isReceived(WINDOW_CLICK); }
    public boolean isCloseWindow() { return isReceived(CLOSE_WINDOW); }
    public boolean isClientCommand() { return isReceived(CLIENT_COMMAND); }
    public boolean isKeepAlive() { return isReceived(KEEP_ALIVE); }
    public boolean isSteerVehicle() { return isReceived(STEER_VEHICLE); }
    /**
     * Server ids come from PacketType.Play.Server and are matched only on outgoing packets.
     */
    public boolean isVelocity() { return !receiving && packetId == PacketType.Play.Server.ENTITY_VELOCITY; }
    public boolean isOutKeepAlive() { return !receiving && packetId == PacketType.Play.Server.KEEP_ALIVE; }
}
