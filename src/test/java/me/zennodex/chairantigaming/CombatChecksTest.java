package me.zennodex.chairantigaming;

import static me.zennodex.chairantigaming.Console.alerts;
import static me.zennodex.chairantigaming.Console.repeat;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CombatChecksTest {

    @Test
    void aimFlagsLargeYawTurnsWithAFrozenPitch() throws Exception {
        final String out = alerts("join Steve", "join Alex",
                repeat(10, i -> "Steve look " + i * 20 + " 30 false"),
                repeat(10, i -> "Alex look " + i * 20 + " " + (30 + i) + " false"));
        assertTrue(out.contains("Steve failed Aim (D)"), out);
        assertFalse(out.contains("Alex failed Aim (D)"), out);
    }

    @Test
    void auraFlagsAttacksWithoutSwingsAndSwitchingTargetsInOneTick() throws Exception {
        final String out = alerts("join Steve", "join Alex", "join Bob",
                repeat(3, i -> "Steve use_entity 1 ATTACK"),
                "Alex use_entity 1 ATTACK", "Alex use_entity 4 ATTACK", "Alex use_entity 1 ATTACK",
                repeat(6, i -> i % 2 == 0 ? "Bob arm_animation" : "Bob use_entity 1 ATTACK"));
        assertTrue(out.contains("Steve failed Aura (E)"), out);
        assertTrue(out.contains("Alex failed Aura (B)"), out);
        assertFalse(out.contains("Bob failed"), out);
    }

    @Test
    void autoBlockFlagsAttackingWhilePlacing() throws Exception {
        final String out = alerts("join Steve", "Steve block_place -1 -1 -1 255", "Steve use_entity 1 ATTACK",
                "Steve flying true", "Steve arm_animation", "Steve use_entity 1 ATTACK");
        assertTrue(out.contains("Steve failed AutoBlock (A) x1"), out);
        assertFalse(out.contains("AutoBlock (A) x2"), out);
    }
}
