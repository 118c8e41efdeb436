/*
 * Per-player state: owns the player, the rotation, position, combat, action and velocity
 * processors, and the checks loaded for this player.
 */
package me.zennodex.chairantigaming.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.data.processor.ActionProcessor;
import me.zennodex.chairantigaming.data.processor.CombatProcessor;
import me.zennodex.chairantigaming.data.processor.PositionProcessor;
import me.zennodex.chairantigaming.data.processor.RotationProcessor;
import me.zennodex.chairantigaming.data.processor.VelocityProcessor;
import me.zennodex.chairantigaming.manager.CheckManager;
import me.zennodex.chairantigaming.packet.Packet;

import org.bukkit.entity.Player;

@Getter
public final class PlayerData {
    private final Player player;
    private final RotationProcessor rotationProcessor = new RotationProcessor();
    private final PositionProcessor positionProcessor = new PositionProcessor(this);
    private final CombatProcessor combatProcessor = new CombatProcessor();
    private final ActionProcessor actionProcessor = new ActionProcessor();
    private final VelocityProcessor velocityProcessor = new VelocityProcessor(this);
    private final List<Check> checks;
    @Setter
    private boolean exempt;

    public PlayerData(Player player) {
        this.player = player;
        // The checks are loaded last, after every processor field is initialized, and receive this
        // object.
        this.checks = CheckManager.loadChecks(this);
    }

    /**
     * Each packet first passes through every processor, in a fixed order, and only then through
     * each check.
     */
    public void handle(Packet packet) {
        rotationProcessor.handle(packet);
        positionProcessor.handle(packet);
        combatProcessor.handle(packet);
        actionProcessor.handle(packet);
        velocityProcessor.handle(packet);
        // Because checks run after the processors, each check reads state that already includes
        // this packet.
        checks.forEach(check -> check.handle(packet));
    }
}
