/*
 * Runs one scenario per check family through Console.assertFlags, which expects Steve to fail
 * every listed type and Alex to fail none. Each player line is a name, then a packet and its
 * fields. The '<' appears only before velocity and keep_alive, the two kinds that
 * PacketType.Play.Server lists.
 */
package me.zennodex.chairantigaming;

import static me.zennodex.chairantigaming.Console.assertFlags;
import static me.zennodex.chairantigaming.Console.repeat;

import org.junit.jupiter.api.Test;

class ChecksTest {

    @Test
    void aim() {
        assertFlags("Aim", "D", repeat(10, i -> "Steve look " + i * 20 + " 30 false"));
    }

    @Test
    void aura() {
        // Steve hits ids 1, 3 and 1 in turn; Alex alternates arm_animation with an attack on id 1,
        // so he swings before each of his three hits.
        assertFlags("Aura", "B E", "Steve use_entity 1 ATTACK", "Steve use_entity 3 ATTACK", "Steve use_entity 1 ATTACK",
                repeat(6, i -> i % 2 == 0 ? "Alex arm_animation" : "Alex use_entity 1 ATTACK"));
    }

    @Test
    void autoBlock() {
        assertFlags("AutoBlock", "A", "Steve block_place -1 -1 -1 255", "Steve use_entity 1 ATTACK",
                "Alex block_place -1 -1 -1 255", "Alex flying true", "Alex use_entity 1 ATTACK");
    }

    @Test
    void autoClicker() {
        // In each run of 39 lines, indices 0 to 36 alternate arm_animation (even) with flying, and
        // 37 and 38 are flying. That gives 19 swings one packet apart, then a two-packet pause.
        // The 400 lines hold ten full runs and 10 more lines.
        assertFlags("AutoClicker", "B C D E F", "Steve client_command OPEN_INVENTORY_ACHIEVEMENT",
                repeat(400, i -> "Steve " + (i % 39 < 37 && i % 39 % 2 == 0 ? "arm_animation" : "flying true")));
    }

    @Test
    void velocity() {
        assertFlags("Velocity", "A B", repeat(10, i -> i % 2 == 0 ? "Steve < velocity 0.5 0.42 0" : "Steve position 0 64 0 true"));
    }

    @Test
    void reach() {
        assertFlags("Reach", "A", "Steve position 5 64 0 true", repeat(3, i -> "Steve use_entity 1 ATTACK"));
    }

    @Test
    void angle() {
        assertFlags("Angle", "A", "Steve position_look 0.5 64 -4 90 0 true", repeat(4, i -> "Steve use_entity 1 ATTACK"));
    }

    @Test
    void speed() {
        assertFlags("Speed", "B D", "Steve entity_action START_SNEAKING", repeat(9, i -> "Steve position " + i * 0.5 + " 64 0 true"),
                repeat(9, i -> "Alex position " + i * 0.2 + " 64 0 true"));
    }

    @Test
    void flight() {
        // y = 64 + min(i, 12) * 0.3: on the ground only at i = 0, rising 0.3 a packet to 67.6 at i
        // = 12, then holding there for seven more packets.
        assertFlags("Flight", "A B C D", repeat(20, i -> "Steve position 0 " + (64 + Math.min(i, 12) * 0.3) + " 0 " + (i < 1)));
    }

    @Test
    void strafe() {
        assertFlags("Strafe", "A", repeat(9, i -> "Steve position " + i % 2 * 0.3 + " 66 " + i * 0.2 + " false"));
    }

    @Test
    void motion() {
        // Steve alternates grounded y 64 with airborne 64.5, then sends y 0, -5 and so on down to
        // -20 off the ground; Alex's 0.42 hops must pass.
        assertFlags("Motion", "A B", repeat(8, i -> "Steve position 0 " + (64 + i % 2 * 0.5) + " 0 " + (i % 2 < 1)),
                repeat(5, i -> "Steve position 0 " + i * -5 + " 0 false"),
                repeat(8, i -> "Alex position 0 " + (64 + i % 2 * 0.42) + " 0 " + (i % 2 < 1)));
    }

    @Test
    void noSlow() {
        assertFlags("NoSlow", "A B", "Steve block_place -1 -1 -1 255", "Steve entity_action START_SPRINTING",
                repeat(13, i -> "Steve position " + i * 0.3 + " 64 0 true"));
    }

    @Test
    void omniSprint() {
        assertFlags("OmniSprint", "A", "Steve entity_action START_SPRINTING", repeat(8, i -> "Steve position 0 64 " + i * -0.25 + " true"));
    }

    @Test
    void inventory() {
        assertFlags("Inventory", "A B Hit Run", "Steve client_command OPEN_INVENTORY_ACHIEVEMENT",
                repeat(11, i -> "Steve position_look " + i * 0.2 + " 64 0 " + i + " 0 true"),
                repeat(4, i -> "Steve use_entity 1 ATTACK"), repeat(4, i -> "Steve entity_action START_SPRINTING"));
    }

    @Test
    void largeMove() {
        assertFlags("LargeMove", "A B", repeat(6, i -> "Steve position " + i * 20 + " " + (64 + i * 6) + " 0 true"));
    }

    @Test
    void fastClimb() {
        assertFlags("FastClimb", "A", "block 0 64 0 LADDER", repeat(8, i -> "Steve position 0 " + (64 + i * 0.12) + " 0 false"));
    }

    @Test
    void jesus() {
        assertFlags("Jesus", "A B", "block 0 63 0 WATER", repeat(6, i -> "Steve position 0 " + (63 + i % 2 * 0.5) + " 0 false"),
                repeat(5, i -> "Steve position 0 64 0 true"));
    }

    @Test
    void liquidSpeed() {
        assertFlags("LiquidSpeed", "A B C", repeat(3, i -> "block " + i + " 64 0 WATER"),
                repeat(10, i -> "Steve position " + i * 0.3 + " " + (64 + i % 2 * 0.3) + " 0 false"));
    }

    @Test
    void scaffold() {
        assertFlags("Scaffold", "A B", "Steve position 0.5 64 0.5 true", "Steve entity_action START_SPRINTING",
                repeat(7, i -> "Steve block_place 0 63 0 1"));
    }

    @Test
    void tower() {
        // Odd i places at 0 63 0; even i sends a grounded position at y 64 + i / 4.0, so 64, 64.5
        // up to 66.5, one 0.5 rise per placement.
        assertFlags("Tower", "A", repeat(12, i -> "Steve" + (i % 2 == 1 ? " block_place 0 63 0 1" : " position 0.5 " + (64 + i / 4.0) + " 0.5 true")));
    }

    @Test
    void groundSpoof() {
        assertFlags("GroundSpoof", "A B C", repeat(4, i -> "Steve position 0.5 64.3 0.5 true"),
                repeat(4, i -> "Steve position 0.5 70 0.5 true"), repeat(9, i -> "Steve position 0.5 64 0.5 false"));
    }

    @Test
    void timer() {
        assertFlags("Timer", "A B", repeat(60, i -> "Steve flying true"));
    }

    @Test
    void post() {
        final String[] post = {"use_entity 1 INTERACT", "arm_animation", "block_place 0 63 0 1", "entity_action STOP_SNEAKING",
            "held_item_slot 1", "block_dig DROP_ITEM"};
        // i % 5 picks flying, an action, sleep 50, flying, sleep 50. post[i / 5 % 6] changes the
        // action every five lines, so the 180 lines send each of the six actions six times, each
        // straight after a flying packet.
        assertFlags("Post", "A B C D E F", repeat(180, i -> new String[] {"Steve flying true",
            "Steve " + post[i / 5 % 6], "sleep 50", "Steve flying true", "sleep 50"}[i % 5]));
    }

    @Test
    void pingSpoof() {
        assertFlags("PingSpoof", "A", "Steve < keep_alive 5", "Steve keep_alive 5", repeat(4, i -> "Steve keep_alive 5"));
    }

    @Test
    void badPackets() {
        final String[] steve = {"position NaN 64 0 true", "look 0 95 false", "use_entity 2 ATTACK", "entity_action START_SNEAKING",
            "entity_action START_SPRINTING", "held_item_slot 9", "steer_vehicle 0 0"};
        // For i < 49, steve[i / 7] sends each of the seven lines seven times in a row: i = 0 to 6
        // is the NaN position, 7 to 13 is the pitch 95 look, and so on. Then i = 49 to 68 adds 20
        // flying packets. use_entity 2 targets Steve's own id.
        assertFlags("BadPackets", "A B C D E F G H I J K", repeat(69, i -> "Steve " + (i < 49 ? steve[i / 7] : "flying true")));
    }

    @Test
    void hand() {
        // Even i up to 6 places at 0 80 0 with face 1, odd i up to 7 are flying packets, and i = 8
        // to 11 place at 0 63 0 with face 7.
        assertFlags("Hand", "A B C D", "Steve position 0.5 64 0.5 true",
                repeat(12, i -> i > 7 ? "Steve block_place 0 63 0 7" : i % 2 == 0 ? "Steve block_place 0 80 0 1" : "Steve flying true"));
    }
}
