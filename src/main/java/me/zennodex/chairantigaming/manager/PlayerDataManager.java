/*
 * Singleton map from each online Player to its PlayerData, filled on join and emptied on quit by
 * PlayerListener.
 */
package me.zennodex.chairantigaming.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.zennodex.chairantigaming.data.PlayerData;

import org.bukkit.entity.Player;

public final class PlayerDataManager {
    private static final PlayerDataManager INSTANCE = new PlayerDataManager();
    private final Map<Player, PlayerData> playerData = new ConcurrentHashMap<>();

    public static PlayerDataManager getInstance() { return INSTANCE; }
    public PlayerData getPlayerData(Player player) { return playerData.get(player); }
    /**
     * A second add for the same player replaces the data and discards its earlier state.
     */
    public void add(Player player) { playerData.put(player, new PlayerData(player)); }
    public void remove(Player player) { playerData.remove(player); }
}
