/*
 * Keeps the set of players who receive alerts. toggleAlerts flips a player's membership, and
 * sendAlert colours a prefixed message and sends it to each member.
 */
package me.zennodex.chairantigaming.manager;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.util.ColorUtil;

public final class AlertManager {
    private static final Set<PlayerData> ALERTS = ConcurrentHashMap.newKeySet();

    public static ToggleAlertType toggleAlerts(PlayerData data) {
        // remove returns false when the player is absent, so one call both tests and clears
        // membership.
        if (ALERTS.remove(data)) {
            return ToggleAlertType.REMOVE;
        }
        ALERTS.add(data);
        return ToggleAlertType.ADD;
    }

    public static void sendAlert(String message) {
        final String alert = ColorUtil.translate("&8[&cCAG&8] &7" + message);
        // Drops entries whose PlayerData is no longer the one registered for that player, for
        // example after a quit, before anything is sent.
        ALERTS.removeIf(data -> PlayerDataManager.getInstance().getPlayerData(data.getPlayer()) != data);
        ALERTS.forEach(data -> data.getPlayer().sendMessage(alert));
    }

    public enum ToggleAlertType {
        ADD, REMOVE
    }
}
