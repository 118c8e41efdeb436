/*
 * Routes Bukkit join and quit events and PacketEvents packet callbacks into per-player PlayerData.
 * A join creates the data and a quit drops it. Each packet in either direction is wrapped in a
 * Packet carrying its direction flag and handed to that player's data. The class must be
 * registered both as a Bukkit listener and as a PacketEvents listener for both paths to run.
 */
package me.zennodex.chairantigaming.listener;

import io.github.retrooper.packetevents.event.PacketListenerAbstract;
import io.github.retrooper.packetevents.event.impl.PacketPlayReceiveEvent;
import io.github.retrooper.packetevents.event.impl.PacketPlaySendEvent;

import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.manager.PlayerDataManager;
import me.zennodex.chairantigaming.packet.Packet;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public final class PlayerListener extends PacketListenerAbstract implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) { PlayerDataManager.getInstance().add(event.getPlayer()); }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) { PlayerDataManager.getInstance().remove(event.getPlayer()); }
    @Override public void onPacketPlayReceive(PacketPlayReceiveEvent event) { handle(event.getPlayer(), new Packet(true, event.getPacketId(), event.getNMSPacket())); }
    @Override public void onPacketPlaySend(PacketPlaySendEvent event) { handle(event.getPlayer(), new Packet(false, event.getPacketId(), event.getNMSPacket())); }

    /**
     * Packets that arrive before the join event or after the quit event find no data and are
     * dropped.
     */
    private static void handle(Player player, Packet packet) {
        final PlayerData data = PlayerDataManager.getInstance().getPlayerData(player);
        if (data != null) {
            data.handle(packet);
        }
    }
}
