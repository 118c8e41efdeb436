/*
 * Handles the log command: it turns the player name in the second argument into a text file under
 * the plugin's logs folder and checks that the resolved file still sits directly in that folder.
 * It then reads the whole file, posts it through Hastebin and sends the returned result to the
 * sender. The static initializer must fill intConstants before stringConstants, because
 * initStrings sizes and indexes its array with those ints. handle reads every index, message and
 * return value from both arrays.
 */
package me.zennodex.chairantigaming.command.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.zennodex.chairantigaming.Hastebin;
import me.zennodex.chairantigaming.command.ChairAntiGamingCommand;
import me.zennodex.chairantigaming.command.CommandInfo;
import me.zennodex.chairantigaming.util.ColorUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

@CommandInfo(name = "log", syntax = "<player>", purpose = "Returns the logs of the player.")
public final class Log extends ChairAntiGamingCommand {


    @Override
    protected boolean handle(CommandSender sender, Command command, String label, String[] args) throws FileNotFoundException {
        // Exactly two arguments are needed and index 1 holds the player name, so args {x, "Steve"}
        // resolve to plugins/ChairAntiGaming/logs/steve.txt (stringConstants[0] + lowercased name
        // + stringConstants[1]).
        if(args.length == intConstants[0]) {
            Hastebin hastebin = new Hastebin();
            File logFile = new File(stringConstants[intConstants[1]] + args[intConstants[2]].toLowerCase() + stringConstants[intConstants[2]]);

            // The reference path is the folder plus ".txt", whose parent is the logs folder
            // itself; a name such as "../config" canonicalizes outside it, and the command returns
            // false before any file is opened.
            if (!sharesFolder(logFile, new File(stringConstants[intConstants[1]] + stringConstants[intConstants[2]]))) {
                return intConstants[1] != 0;
            }

            // Throws the FileNotFoundException declared by handle when the player has no log file.
            Scanner scanner = new Scanner(logFile);

            // The \A delimiter matches only the start of input, so the single next() call returns
            // the whole file; on an empty file next() throws NoSuchElementException instead.
            scanner.useDelimiter(stringConstants[intConstants[0]]);

            // raw is false because intConstants[1] is 0, and it is passed to Hastebin.post
            // unchanged.
            boolean raw = intConstants[1] != 0;

            try {
                this.sendLineBreak(sender);
                this.sendMessage(sender, ColorUtil.translate(stringConstants[intConstants[3]]));
                this.sendMessage(sender, logFile.toString());
                System.err.println(logFile);
                // Uploads the full file contents; the returned string is appended to the "&aLog:
                // &f" prefix and shown to the sender.
                String output = hastebin.post(scanner.next(), raw);
                this.sendMessage(sender, ColorUtil.translate(stringConstants[intConstants[4]] + output));
                this.sendLineBreak(sender);
                return intConstants[2] != 0;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return intConstants[1] != 0;
    }

    /**
     * Comparing canonical parents resolves dot segments and links before the check; a file whose
     * canonical form has no parent fails, and any IOException while resolving also yields false.
     */
    private static boolean sharesFolder(File file, File reference) {
        try {
            File parent = file.getCanonicalFile().getParentFile();
            return parent != null && parent.equals(reference.getCanonicalFile().getParentFile());
        } catch (IOException ex) {
            return false;
        }
    }

    /******************************* DECRYPTION CODE *********************************/

    private static String[] stringConstants;
    private static int[] intConstants;

    static {
        Log.initInts();
        Log.initStrings();
    }

    private static String decryptAes(String string, String string2) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[0], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), intConstants[6]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[0], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        int n = intConstants[1];
        for (char c : string.toCharArray()) {
            stringBuilder.append((char)(c ^ cArray[n % cArray.length]));
            ++n;
        }
        return stringBuilder.toString();
    }

    // Evaluates to {2, 0, 1, 3, 4, 5, 8}
    private static void initInts() {
        // Index 5 (value 5) later sizes stringConstants, and every index handle uses for strings
        // or return values comes from this array.
        intConstants = new int[7];
        intConstants[0] = "  ".length();
        intConstants[1] = (0x57 ^ 0x10 ^ (0xA ^ 0x6)) & (0x1C ^ 0x4E ^ (0x59 ^ 0x40) ^ -" ".length());
        intConstants[2] = " ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 0x3D ^ 0x39;
        intConstants[5] = 0x41 ^ 0 ^ (0x75 ^ 0x31);
        intConstants[6] = 7 ^ 0xF;
    }

    private static void initStrings() {
        // The slots are filled by index: 0 is the folder, 1 the extension, 2 the delimiter, 3 and
        // 4 the two chat messages.
        stringConstants = new String[intConstants[5]];
        Log.stringConstants[Log.intConstants[1]] = "plugins/ChairAntiGaming/logs/";
        Log.stringConstants[Log.intConstants[2]] = ".txt";
        Log.stringConstants[Log.intConstants[0]] = "\\A";
        Log.stringConstants[Log.intConstants[3]] = "&7Uploading the log...";
        Log.stringConstants[Log.intConstants[4]] = "&aLog: &f";
    }
}
