/*
 * Bukkit event reporting a single flag against a player, holding the check name, type, violation
 * level and buffer. All values are set once in the constructor and only read afterwards.
 */
package me.zennodex.chairantigaming.api.impl;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CAGFlagEvent extends Event {

    /**
     * Bukkit finds listeners through the static getHandlerList, so it and getHandlers must return
     * this one shared instance.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final String check, type;
    private final Player player;
    private final int currentViolationLevel;
    private final double currentBuffer;

    public Player getPlayer() {
        return this.player;
    }

    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }

    public String getType() {
        return type;
    }

    public double getCurrentBuffer() {
        return currentBuffer;
    }

    public int getCurrentViolationLevel() {
        return currentViolationLevel;
    }

    public CAGFlagEvent(Player player, String check, String type, int vl, double buffer) {
        // Passing true marks the event asynchronous, so its listeners may run off the main server
        // thread.
        super(true);
        this.player = player;
        this.check = check;
        this.type = type;
        this.currentViolationLevel = vl;
        this.currentBuffer = buffer;
    }

    public String getCheck() {
        return check;
    }
}
