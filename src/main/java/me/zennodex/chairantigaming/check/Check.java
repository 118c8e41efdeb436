/*
 * Base for every detection. A subclass gets each packet through handle, raises its buffer on
 * suspicious input and calls fail once the buffer passes its own limit. fail counts violations,
 * sends an alert, fires API events and appends a line to a per-player log file. When the count
 * reaches the configured maximum it hands off to punishment. Lombok generates getters for data, vl
 * and buffer.
 */
package me.zennodex.chairantigaming.check;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

import lombok.Getter;

import me.zennodex.chairantigaming.api.APIManager;
import me.zennodex.chairantigaming.config.Config;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.manager.AlertManager;
import me.zennodex.chairantigaming.manager.PunishmentManager;
import me.zennodex.chairantigaming.packet.Packet;

@Getter
public abstract class Check {
    protected final PlayerData data;
    private int vl;
    private double buffer;

    public Check(PlayerData data) { this.data = data; }

    public abstract void handle(Packet packet);

    /**
     * Returns at once while the player data is exempt, so exempt players gain no violations, log
     * lines or punishment.
     */
    public void fail() {
        if (data.isExempt()) {
            return;
        }
        vl++;
        final String name = data.getPlayer().getName();
        final String message = name + " failed " + getCheckInfo().name() + " (" + getCheckInfo().type() + ") x" + vl;
        AlertManager.sendAlert(message);
        APIManager.callFlagEvent(this);
        // The file name is the lowercased player name under the logs folder, relative to the
        // working directory; mkdirs creates the folder on first use.
        final File log = new File("plugins/ChairAntiGaming/logs/" + name.toLowerCase() + ".txt");
        log.getParentFile().mkdirs();
        // Opens in append mode. A write failure only prints the stack trace and does not stop the
        // punishment step below.
        try (Writer writer = new FileWriter(log, true)) {
            writer.write(new Date() + " " + message + System.lineSeparator());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Uses >=, so every fail from the maximum on punishes again. For example, with a maximum
        // of 10 the 10th, 11th and later fails each punish.
        if (vl >= Config.MAX_VIOLATIONS) {
            APIManager.callPunishEvent(this);
            PunishmentManager.punish(data);
        }
    }

    /**
     * Pre-increments and returns the new value, so a test of increaseBuffer() > 3.0 fails on the
     * fourth suspicious packet in a row from an empty buffer.
     */
    public double increaseBuffer() { return ++buffer; }
    /**
     * Clamps at zero so clean packets never bank credit; for example, a buffer of 0.3 minus 0.5
     * gives 0.
     */
    public void decreaseBufferBy(double amount) { buffer = Math.max(0, buffer - amount); }
    public void resetBuffer() { buffer = 0; }
    public int hitTicks() { return data.getCombatProcessor().getHitTicks(); }

    protected boolean isMovementExempt() {
        // Movement checks skip liquid, climbable blocks and the first five ticks after velocity.
        return data.getPositionProcessor().isInLiquid() || data.getPositionProcessor().isOnClimbable() || data.getVelocityProcessor().getVelocityTicks() <= 5;
    }

    /**
     * Reads name and type from the subclass's CheckInfo annotation; it returns null if a subclass
     * lacks it.
     */
    public CheckInfo getCheckInfo() { return getClass().getAnnotation(CheckInfo.class); }
    public String getPunishCommand() { return PunishmentManager.getPunishCommand(data); }
}
