/*
 * Immutable Bukkit event describing one punishment: the player, the check's name and type letter,
 * the command to run, and the violation level and buffer at the moment it was built.
 */
package me.zennodex.chairantigaming.api.impl;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public final class CAGPunishEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();

    private final String check, type, punishmentCommand;
    private final Player player;
    private final int currentViolationLevel;
    private final double currentBuffer;

    public String getType() {
        return this.type;
    }

    public int getCurrentViolationLevel() {
        return currentViolationLevel;
    }

    public String getPunishmentCommand() {
        return punishmentCommand;
    }

    public Player getPlayer() {
        return this.player;
    }

    /**
     * Bukkit needs this instance method and the static getHandlerList to return the same shared
     * HandlerList, because that list is how listeners registered for this event class are found.
     */
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    public CAGPunishEvent(Player player, String check, String type, String punishmentCommand, int vl, double buffer) {
        this.player = player;
        this.check = check;
        this.type = type;
        this.punishmentCommand = punishmentCommand;
        this.currentViolationLevel = vl;
        this.currentBuffer = buffer;
    }

    public String getCheck() {
        return this.check;
    }

    public double getCurrentBuffer() {
        return currentBuffer;
    }
}
