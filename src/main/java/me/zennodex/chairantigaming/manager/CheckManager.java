/*
 * Builds a fixed table of anti-cheat check classes, picks the ones named in the configuration, and
 * turns each picked one into new check objects for a player. The static initializer fills an
 * integer index table first, then a small table of log and error texts produced by decryptDes and
 * decryptBlowfish, then the class table, whose slots come from the index table. setup scans the
 * class table and stores the PlayerData constructor of each enabled class in a shared
 * insertion-ordered set, and loadChecks calls every stored constructor for one player. setup has
 * to run before loadChecks, or the set is empty and each player gets an empty list.
 */
package me.zennodex.chairantigaming.manager;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.check.impl.combat.aim.AimA;
import me.zennodex.chairantigaming.check.impl.combat.aim.AimB;
import me.zennodex.chairantigaming.check.impl.combat.aim.AimC;
import me.zennodex.chairantigaming.check.impl.combat.aim.AimD;
import me.zennodex.chairantigaming.check.impl.combat.angle.AngleA;
import me.zennodex.chairantigaming.check.impl.combat.aura.AuraA;
import me.zennodex.chairantigaming.check.impl.combat.aura.AuraB;
import me.zennodex.chairantigaming.check.impl.combat.aura.AuraC;
import me.zennodex.chairantigaming.check.impl.combat.aura.AuraE;
import me.zennodex.chairantigaming.check.impl.combat.autoblock.AutoBlockA;
import me.zennodex.chairantigaming.check.impl.combat.autoclicker.AutoClickerA;
import me.zennodex.chairantigaming.check.impl.combat.autoclicker.AutoClickerB;
import me.zennodex.chairantigaming.check.impl.combat.autoclicker.AutoClickerC;
import me.zennodex.chairantigaming.check.impl.combat.autoclicker.AutoClickerD;
import me.zennodex.chairantigaming.check.impl.combat.autoclicker.AutoClickerE;
import me.zennodex.chairantigaming.check.impl.combat.autoclicker.AutoClickerF;
import me.zennodex.chairantigaming.check.impl.combat.reach.ReachA;
import me.zennodex.chairantigaming.check.impl.combat.velocity.VelocityA;
import me.zennodex.chairantigaming.check.impl.combat.velocity.VelocityB;
import me.zennodex.chairantigaming.check.impl.movement.fastclimb.FastClimbA;
import me.zennodex.chairantigaming.check.impl.movement.flight.FlightA;
import me.zennodex.chairantigaming.check.impl.movement.flight.FlightB;
import me.zennodex.chairantigaming.check.impl.movement.flight.FlightC;
import me.zennodex.chairantigaming.check.impl.movement.flight.FlightD;
import me.zennodex.chairantigaming.check.impl.movement.inventory.InventoryA;
import me.zennodex.chairantigaming.check.impl.movement.inventory.InventoryB;
import me.zennodex.chairantigaming.check.impl.movement.inventory.InventoryHit;
import me.zennodex.chairantigaming.check.impl.movement.inventory.InventoryRun;
import me.zennodex.chairantigaming.check.impl.movement.jesus.JesusA;
import me.zennodex.chairantigaming.check.impl.movement.jesus.JesusB;
import me.zennodex.chairantigaming.check.impl.movement.largemove.LargeMoveA;
import me.zennodex.chairantigaming.check.impl.movement.largemove.LargeMoveB;
import me.zennodex.chairantigaming.check.impl.movement.liquidspeed.LiquidSpeedA;
import me.zennodex.chairantigaming.check.impl.movement.liquidspeed.LiquidSpeedB;
import me.zennodex.chairantigaming.check.impl.movement.liquidspeed.LiquidSpeedC;
import me.zennodex.chairantigaming.check.impl.movement.motion.MotionA;
import me.zennodex.chairantigaming.check.impl.movement.motion.MotionB;
import me.zennodex.chairantigaming.check.impl.movement.motion.MotionC;
import me.zennodex.chairantigaming.check.impl.movement.motion.MotionD;
import me.zennodex.chairantigaming.check.impl.movement.noslow.NoSlowA;
import me.zennodex.chairantigaming.check.impl.movement.noslow.NoSlowB;
import me.zennodex.chairantigaming.check.impl.movement.omnisprint.OmniSprintA;
import me.zennodex.chairantigaming.check.impl.movement.speed.SpeedA;
import me.zennodex.chairantigaming.check.impl.movement.speed.SpeedB;
import me.zennodex.chairantigaming.check.impl.movement.speed.SpeedC;
import me.zennodex.chairantigaming.check.impl.movement.speed.SpeedD;
import me.zennodex.chairantigaming.check.impl.movement.speed.SpeedE;
import me.zennodex.chairantigaming.check.impl.movement.strafe.StrafeA;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsA;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsB;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsC;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsD;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsE;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsF;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsG;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsH;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsI;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsJ;
import me.zennodex.chairantigaming.check.impl.player.badpackets.BadPacketsK;
import me.zennodex.chairantigaming.check.impl.player.groundspoof.GroundSpoofA;
import me.zennodex.chairantigaming.check.impl.player.groundspoof.GroundSpoofB;
import me.zennodex.chairantigaming.check.impl.player.groundspoof.GroundSpoofC;
import me.zennodex.chairantigaming.check.impl.player.hand.HandA;
import me.zennodex.chairantigaming.check.impl.player.hand.HandB;
import me.zennodex.chairantigaming.check.impl.player.hand.HandC;
import me.zennodex.chairantigaming.check.impl.player.hand.HandD;
import me.zennodex.chairantigaming.check.impl.player.pingspoof.PingSpoofA;
import me.zennodex.chairantigaming.check.impl.player.post.PostA;
import me.zennodex.chairantigaming.check.impl.player.post.PostB;
import me.zennodex.chairantigaming.check.impl.player.post.PostC;
import me.zennodex.chairantigaming.check.impl.player.post.PostD;
import me.zennodex.chairantigaming.check.impl.player.post.PostE;
import me.zennodex.chairantigaming.check.impl.player.post.PostF;
import me.zennodex.chairantigaming.check.impl.player.scaffold.ScaffoldA;
import me.zennodex.chairantigaming.check.impl.player.scaffold.ScaffoldB;
import me.zennodex.chairantigaming.check.impl.player.timer.TimerA;
import me.zennodex.chairantigaming.check.impl.player.timer.TimerB;
import me.zennodex.chairantigaming.check.impl.player.tower.TowerA;
import me.zennodex.chairantigaming.config.Config;
import me.zennodex.chairantigaming.data.PlayerData;

import org.bukkit.Bukkit;

/**
 * All members are static, and the final modifier stops the class from being extended.
 */
public final class CheckManager {
    /**
     * The check classes setup can enable, in 79 slots sized by intConstants[3]; setup walks it in
     * slot order, which fixes the order of the stored constructors and so of each player's check
     * list.
     */
    public static final Class[] CHECKS;
    /**
     * Filled by initIntConstants before anything else in the static block reads it; most entries
     * are array slot numbers, and a few also serve as a cipher mode and a key length.
     */
    private static int[] intConstants;
    /**
     * Three texts decrypted at class load: the suffix logged for an enabled check, the suffix
     * logged for a skipped one, and the prefix of the per-player load error; a slot holds null if
     * its decryption failed.
     */
    private static String[] stringConstants;
    /**
     * Shared between setup, which fills it, and loadChecks, which reads it; as a LinkedHashSet it
     * keeps the CHECKS order and ignores a constructor that is already present.
     */
    private static final Set<Constructor<?>> CONSTRUCTORS;

    static {
        // Must run first, since every later line in this block indexes into intConstants; swapping
        // these two calls would throw a NullPointerException.
        initIntConstants();
        // Runs after initIntConstants because both the size of the text table and its slots are
        // taken from intConstants.
        initStringConstants();
        // intConstants[3] is 79, so the table has slots 0 to 78.
        CHECKS = new Class[intConstants[3]];
        // Slot numbers come from the index table: intConstants[1] is 0, so AimA takes slot 0, and
        // intConstants[0] is 1, so AimB takes slot 1; from intConstants[4] on, entry k holds k
        // minus 1, so AuraA lands in slot 4 and HandD in slot 78.
        CheckManager.CHECKS[intConstants[1]] = AimA.class;
        CheckManager.CHECKS[intConstants[0]] = AimB.class;
        CheckManager.CHECKS[intConstants[2]] = AimC.class;
        CheckManager.CHECKS[intConstants[4]] = AimD.class;
        CheckManager.CHECKS[intConstants[5]] = AuraA.class;
        CheckManager.CHECKS[intConstants[6]] = AuraB.class;
        CheckManager.CHECKS[intConstants[7]] = AuraC.class;
        CheckManager.CHECKS[intConstants[8]] = AuraE.class;
        CheckManager.CHECKS[intConstants[9]] = AutoClickerA.class;
        CheckManager.CHECKS[intConstants[10]] = AutoClickerB.class;
        CheckManager.CHECKS[intConstants[11]] = AutoClickerC.class;
        CheckManager.CHECKS[intConstants[12]] = AutoClickerD.class;
        CheckManager.CHECKS[intConstants[13]] = AutoClickerE.class;
        CheckManager.CHECKS[intConstants[14]] = AutoClickerF.class;
        CheckManager.CHECKS[intConstants[15]] = AutoBlockA.class;
        CheckManager.CHECKS[intConstants[16]] = VelocityA.class;
        CheckManager.CHECKS[intConstants[17]] = VelocityB.class;
        CheckManager.CHECKS[intConstants[18]] = ReachA.class;
        CheckManager.CHECKS[intConstants[19]] = AngleA.class;
        CheckManager.CHECKS[intConstants[20]] = ScaffoldA.class;
        CheckManager.CHECKS[intConstants[21]] = ScaffoldB.class;
        CheckManager.CHECKS[intConstants[22]] = TowerA.class;
        CheckManager.CHECKS[intConstants[23]] = SpeedA.class;
        CheckManager.CHECKS[intConstants[24]] = SpeedB.class;
        CheckManager.CHECKS[intConstants[25]] = SpeedC.class;
        CheckManager.CHECKS[intConstants[26]] = SpeedD.class;
        CheckManager.CHECKS[intConstants[27]] = SpeedE.class;
        CheckManager.CHECKS[intConstants[28]] = FlightA.class;
        CheckManager.CHECKS[intConstants[29]] = FlightB.class;
        CheckManager.CHECKS[intConstants[30]] = FlightC.class;
        CheckManager.CHECKS[intConstants[31]] = FlightD.class;
        CheckManager.CHECKS[intConstants[32]] = StrafeA.class;
        CheckManager.CHECKS[intConstants[33]] = MotionA.class;
        CheckManager.CHECKS[intConstants[34]] = MotionB.class;
        CheckManager.CHECKS[intConstants[35]] = MotionC.class;
        CheckManager.CHECKS[intConstants[36]] = MotionD.class;
        CheckManager.CHECKS[intConstants[37]] = NoSlowA.class;
        CheckManager.CHECKS[intConstants[38]] = NoSlowB.class;
        CheckManager.CHECKS[intConstants[39]] = OmniSprintA.class;
        CheckManager.CHECKS[intConstants[40]] = InventoryA.class;
        CheckManager.CHECKS[intConstants[41]] = LargeMoveA.class;
        CheckManager.CHECKS[intConstants[42]] = LargeMoveB.class;
        CheckManager.CHECKS[intConstants[43]] = FastClimbA.class;
        CheckManager.CHECKS[intConstants[44]] = JesusA.class;
        CheckManager.CHECKS[intConstants[45]] = JesusB.class;
        CheckManager.CHECKS[intConstants[46]] = LiquidSpeedA.class;
        CheckManager.CHECKS[intConstants[47]] = LiquidSpeedB.class;
        CheckManager.CHECKS[intConstants[48]] = LiquidSpeedC.class;
        CheckManager.CHECKS[intConstants[49]] = GroundSpoofA.class;
        CheckManager.CHECKS[intConstants[50]] = GroundSpoofB.class;
        CheckManager.CHECKS[intConstants[51]] = GroundSpoofC.class;
        CheckManager.CHECKS[intConstants[52]] = InventoryHit.class;
        CheckManager.CHECKS[intConstants[53]] = InventoryRun.class;
        CheckManager.CHECKS[intConstants[54]] = InventoryB.class;
        CheckManager.CHECKS[intConstants[55]] = TimerA.class;
        CheckManager.CHECKS[intConstants[56]] = TimerB.class;
        CheckManager.CHECKS[intConstants[57]] = PostA.class;
        CheckManager.CHECKS[intConstants[58]] = PostB.class;
        CheckManager.CHECKS[intConstants[59]] = PostC.class;
        CheckManager.CHECKS[intConstants[60]] = PostD.class;
        CheckManager.CHECKS[intConstants[61]] = PostE.class;
        CheckManager.CHECKS[intConstants[62]] = PostF.class;
        CheckManager.CHECKS[intConstants[63]] = PingSpoofA.class;
        // FastClimbA also fills slot 42 above; setup adds constructors to a set, and Constructor
        // equality compares declaring class and parameter types, so this class gets one stored
        // constructor but two log lines.
        CheckManager.CHECKS[intConstants[64]] = FastClimbA.class;
        CheckManager.CHECKS[intConstants[65]] = BadPacketsA.class;
        CheckManager.CHECKS[intConstants[66]] = BadPacketsB.class;
        CheckManager.CHECKS[intConstants[67]] = BadPacketsC.class;
        CheckManager.CHECKS[intConstants[68]] = BadPacketsD.class;
        CheckManager.CHECKS[intConstants[69]] = BadPacketsE.class;
        CheckManager.CHECKS[intConstants[70]] = BadPacketsF.class;
        CheckManager.CHECKS[intConstants[71]] = BadPacketsG.class;
        CheckManager.CHECKS[intConstants[72]] = BadPacketsH.class;
        CheckManager.CHECKS[intConstants[73]] = BadPacketsI.class;
        CheckManager.CHECKS[intConstants[74]] = BadPacketsJ.class;
        CheckManager.CHECKS[intConstants[75]] = BadPacketsK.class;
        CheckManager.CHECKS[intConstants[76]] = HandA.class;
        CheckManager.CHECKS[intConstants[77]] = HandB.class;
        CheckManager.CHECKS[intConstants[78]] = HandC.class;
        CheckManager.CHECKS[intConstants[79]] = HandD.class;
        // Created empty here and filled only by setup.
        CONSTRUCTORS = new LinkedHashSet<Constructor<?>>();
    }

    // Index table used for array sizes, array slots and cipher parameters.
    private static void initIntConstants() {
        (CheckManager.intConstants = new int[80])[0] = 1;
        // Entries 0 and 1 hold 1 and 0 while entry 2 holds 2, so AimA, AimB and AimC still land in
        // slots 0, 1 and 2 in the order they are listed.
        CheckManager.intConstants[1] = 0;
        // Entry 2 is also passed to Cipher.init, where 2 is the value of Cipher.DECRYPT_MODE.
        CheckManager.intConstants[2] = 2;
        // Entry 3 is the one size value, 79, used as the length of CHECKS; it breaks the pattern,
        // which is why entries from 4 on hold their index minus one.
        CheckManager.intConstants[3] = 79;
        // From here each entry k holds k minus 1, up to entry 79 holding 78; besides serving as a
        // slot, entry 4 (3) sizes stringConstants.
        CheckManager.intConstants[4] = 3;
        CheckManager.intConstants[5] = 4;
        CheckManager.intConstants[6] = 5;
        CheckManager.intConstants[7] = 6;
        CheckManager.intConstants[8] = 7;
        // Entry 9 holds 8, which decryptDes also uses as the DES key length in bytes.
        CheckManager.intConstants[9] = 8;
        CheckManager.intConstants[10] = 9;
        CheckManager.intConstants[11] = 10;
        CheckManager.intConstants[12] = 11;
        CheckManager.intConstants[13] = 12;
        CheckManager.intConstants[14] = 13;
        CheckManager.intConstants[15] = 14;
        CheckManager.intConstants[16] = 15;
        CheckManager.intConstants[17] = 16;
        CheckManager.intConstants[18] = 17;
        CheckManager.intConstants[19] = 18;
        CheckManager.intConstants[20] = 19;
        CheckManager.intConstants[21] = 20;
        CheckManager.intConstants[22] = 21;
        CheckManager.intConstants[23] = 22;
        CheckManager.intConstants[24] = 23;
        CheckManager.intConstants[25] = 24;
        CheckManager.intConstants[26] = 25;
        CheckManager.intConstants[27] = 26;
        CheckManager.intConstants[28] = 27;
        CheckManager.intConstants[29] = 28;
        CheckManager.intConstants[30] = 29;
        CheckManager.intConstants[31] = 30;
        CheckManager.intConstants[32] = 31;
        CheckManager.intConstants[33] = 32;
        CheckManager.intConstants[34] = 33;
        CheckManager.intConstants[35] = 34;
        CheckManager.intConstants[36] = 35;
        CheckManager.intConstants[37] = 36;
        CheckManager.intConstants[38] = 37;
        CheckManager.intConstants[39] = 38;
        CheckManager.intConstants[40] = 39;
        CheckManager.intConstants[41] = 40;
        CheckManager.intConstants[42] = 41;
        CheckManager.intConstants[43] = 42;
        CheckManager.intConstants[44] = 43;
        CheckManager.intConstants[45] = 44;
        CheckManager.intConstants[46] = 45;
        CheckManager.intConstants[47] = 46;
        CheckManager.intConstants[48] = 47;
        CheckManager.intConstants[49] = 48;
        CheckManager.intConstants[50] = 49;
        CheckManager.intConstants[51] = 50;
        CheckManager.intConstants[52] = 51;
        CheckManager.intConstants[53] = 52;
        CheckManager.intConstants[54] = 53;
        CheckManager.intConstants[55] = 54;
        CheckManager.intConstants[56] = 55;
        CheckManager.intConstants[57] = 56;
        CheckManager.intConstants[58] = 57;
        CheckManager.intConstants[59] = 58;
        CheckManager.intConstants[60] = 59;
        CheckManager.intConstants[61] = 60;
        CheckManager.intConstants[62] = 61;
        CheckManager.intConstants[63] = 62;
        CheckManager.intConstants[64] = 63;
        CheckManager.intConstants[65] = 64;
        CheckManager.intConstants[66] = 65;
        CheckManager.intConstants[67] = 66;
        CheckManager.intConstants[68] = 67;
        CheckManager.intConstants[69] = 68;
        CheckManager.intConstants[70] = 69;
        CheckManager.intConstants[71] = 70;
        CheckManager.intConstants[72] = 71;
        CheckManager.intConstants[73] = 72;
        CheckManager.intConstants[74] = 73;
        CheckManager.intConstants[75] = 74;
        CheckManager.intConstants[76] = 75;
        CheckManager.intConstants[77] = 76;
        CheckManager.intConstants[78] = 77;
        // Changing any entry moves slots in both static tables and alters the cipher calls, so
        // every reader of intConstants has to be checked together.
        CheckManager.intConstants[79] = 78;
    }

    /**
     * Runs during class loading; a failed decryption prints a stack trace and leaves null in its
     * slot, which string concatenation later prints as the word null.
     */
    private static void initStringConstants() {
        // intConstants[4] is 3, one slot for each text below.
        CheckManager.stringConstants = new String[CheckManager.intConstants[4]];
        // Slot 0 (intConstants[1]) is the prefix of the error printed when a check fails to
        // construct for a player.
        CheckManager.stringConstants[CheckManager.intConstants[1]] = decryptDes("yYhWzePsde85VN8iATA3VOl0dzuwpGZ//h0ZW/EetWs=", "tzCdv");
        // Slot 1 (intConstants[0]) is appended after a check's simple name when setup stores its
        // constructor.
        CheckManager.stringConstants[CheckManager.intConstants[0]] = decryptDes("NGRdx24xOsZlFoEMt9PD4A==", "Rtaoj");
        // Slot 2 is appended after the name of a check that is not enabled, followed by the
        // configured count; this text uses Blowfish rather than DES.
        CheckManager.stringConstants[CheckManager.intConstants[2]] = decryptBlowfish("KxUTsICjj9N0gt6yM2kHHQ==", "WvSQx");
    }

    /**
     * Takes the int form of a boolean, 1 or 0, so the callers' ternaries turn back into a plain
     * test.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Must run before any player's checks are built; a second call stores nothing new in the set
     * but logs every class again.
     */
    public static void setup() {
        final Class[] checks = CheckManager.CHECKS;
        // intConstants[1] is 0, so the scan starts at the first slot.
        int i = CheckManager.intConstants[1];
        while (isLessThan(i, checks.length)) {
            final Class clazz = checks[i];
            // Matching uses the simple class name, so a config entry must be written exactly like
            // AimA to enable that check; the test value is 1 when the name is present.
            if (isNonZero(Config.ENABLED_CHECKS.contains(clazz.getSimpleName()) ? 1 : 0)) {
                try {
                    // getConstructor finds only a public constructor taking exactly one
                    // PlayerData; a check without one raises NoSuchMethodException and is left
                    // out.
                    CheckManager.CONSTRUCTORS.add(clazz.getConstructor(PlayerData.class));
                    "".length();
                    // Logged only after the constructor was found and stored.
                    Bukkit.getLogger().info(clazz.getSimpleName() + CheckManager.stringConstants[CheckManager.intConstants[0]]);
                    "".length();
                    // The operand is minus 4: 0x6f^0x15 is 0x7a, 0xeb^0x95 is 0x7e, and their XOR
                    // is 4, so the test is false and the loop goes on.
                    if (-(0x6f ^ 0x15 ^ (0xeb ^ 0x95)) > 0) {
                        return;
                    }
                }
                catch (NoSuchMethodException ex) {
                    // The stack trace is the only report; the loop then moves on, so one bad check
                    // does not stop the others from loading.
                    ex.printStackTrace();
                    "".length();
                    // 0^4 is 4 and the three-space string has length 3, so 4 <= 3 is false and
                    // control falls through to the increment.
                    if ((0 ^ 4) <= "   ".length()) {
                        return;
                    }
                }
            }
            else {
                // Logged for each class not in the configured set, with that set's size appended.
                Bukkit.getLogger().info(clazz.getSimpleName() + CheckManager.stringConstants[CheckManager.intConstants[2]] + Config.ENABLED_CHECKS.size());
            }
            ++i;
            "".length();
            // Both sides are 0: 0xf9^0xba is 0x43 and masking with ~0x43 leaves 0, and 0x63^0x4e
            // and 0x25^8 are both 0x2d, so the inequality is false and the scan continues.
            if (((0xf9 ^ 0xba) & ~(0x42 ^ 1)) != ((0x63 ^ 0x4e) & ~(0x25 ^ 8))) {
                return;
            }
        }
    }

    /**
     * Returns a new list per call, one new check object per stored constructor, in the order setup
     * stored them; with nothing stored it returns an empty list.
     */
    public static List<Check> loadChecks(final PlayerData playerData) {
        final List<Check> list = new ArrayList<Check>();
        final Iterator<Constructor<?>> iterator = CheckManager.CONSTRUCTORS.iterator();
        // hasNext becomes 1 or 0 for isNonZero; the loop ends once each stored constructor has
        // been used.
        while (isNonZero(iterator.hasNext() ? 1 : 0)) {
            final Constructor<?> constructor = iterator.next();
            try {
                // The cast to Check sits inside the try, so a class that is not a Check throws
                // ClassCastException and is handled below like any other construction failure.
                list.add((Check)constructor.newInstance(playerData));
                "".length();
                "".length();
                // 3^7 and 0x5a^0x5e are both 4, so the test is false and the loop goes on.
                if ((3 ^ 7) != (0x5a ^ 0x5e)) {
                    return null;
                }
            }
            catch (Exception ex) {
                // Also catches failures thrown by a check's own constructor, which newInstance
                // wraps in InvocationTargetException; the player's name is printed and that check
                // is simply missing from the list.
                System.err.println(CheckManager.stringConstants[CheckManager.intConstants[1]] + playerData.getPlayer().getName());
                ex.printStackTrace();
            }
            "".length();
            // "  ".length() is 2 and -2 > 0 is false, so no null is returned here.
            if (-"  ".length() > 0) {
                return null;
            }
        }
        // Holds fewer entries than CONSTRUCTORS when some constructions failed.
        return list;
    }

    /**
     * Wraps the < comparison that bounds the scan in setup.
     */
    private static boolean isLessThan(final int value, final int limit) {
        return value < limit;
    }

    // Decodes a Base64 DES ciphertext with a key derived from the MD5 of the password.
    private static String decryptDes(final String encrypted, final String password) {
        // An exception from any step, such as malformed Base64 or bad padding, is caught below,
        // printed, and turned into null.
        try {
            // The MD5 digest is 16 bytes; copyOf keeps the first 8 (intConstants[9]), the length a
            // DES key takes.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)), CheckManager.intConstants[9]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // intConstants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(CheckManager.intConstants[2], key);
            // The Base64 text is decoded to bytes, decrypted, and read back as UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 Blowfish ciphertext with a key derived from the MD5 of the password.
    private static String decryptBlowfish(final String encrypted, final String password) {
        try {
            // Unlike the DES helper, the full 16-byte MD5 digest is the key, a length Blowfish
            // accepts.
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // Same decrypt mode as in decryptDes, taken from intConstants[2].
            cipher.init(CheckManager.intConstants[2], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // A null here lands in stringConstants and shows up as the text null in the log line
            // that uses that slot.
            return null;
        }
    }
}
