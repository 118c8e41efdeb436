/*
 * Handles the checks command, which lists the checks loaded in the PlayerData of a named online
 * player. handle checks the argument count and resolves the player through Bukkit and
 * PlayerDataManager. It then sends a line break, a header with the check count and name, one line
 * per check with its name and type from getCheckInfo, and a closing line break. All texts and
 * indexes come from static tables built in the static initializer, constants before messages.
 */
package me.zennodex.chairantigaming.command.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.zennodex.chairantigaming.check.Check;
import me.zennodex.chairantigaming.command.ChairAntiGamingCommand;
import me.zennodex.chairantigaming.command.CommandInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.manager.PlayerDataManager;
import me.zennodex.chairantigaming.util.ColorUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@CommandInfo(name = "checks", syntax = "<player>", purpose = "Get the players registered checks.")
public final class Checks extends ChairAntiGamingCommand {
	
	/**
	 * Six text fragments that handle concatenates around the count, the player name and each
	 * check's name and type.
	 */
	private static String[] messages;
	private static int[] constants;

	static {
		// initConstants must run first, since initMessages takes the array size and every slot
		// index from constants.
		initConstants();
		initMessages();
	}

	@Override
	protected boolean handle(final CommandSender commandSender, final Command command, final String label, final String[] args) {
		// Exactly two arguments are accepted, constants[0] being the length of a two-space string;
		// the player name is read from index 1, so the first argument is not inspected here.
		if (isEqual(args.length, Checks.constants[0])) {
			final Player player;
			PlayerData playerData;
			// Bukkit.getPlayer returns null when no online player matches the name, and the &&
			// skips the data lookup in that case; either null ends the command without output.
			if (isNotNull(player = Bukkit.getPlayer(args[Checks.constants[1]])) && isNotNull(playerData = PlayerDataManager.getInstance().getPlayerData(player))) {
				this.sendLineBreak(commandSender);
				// The header joins the fragments around the count and name: for three checks and a
				// player named PlayerOne, the untranslated text reads '&c3 &7checks are loaded for
				// &cPlayerOne&7:'.
				this.sendMessage(commandSender, ColorUtil.translate(Checks.messages[Checks.constants[2]] + playerData.getChecks().size() + Checks.messages[Checks.constants[1]] + player.getName() + Checks.messages[Checks.constants[0]]));
				for (final Check check : playerData.getChecks()) {
					// Each check gets one line built the same way; for a check named X of type Y
					// the untranslated text is '&7- &cX &7(Y)'.
					this.sendMessage(commandSender, ColorUtil.translate(Checks.messages[Checks.constants[3]] + check.getCheckInfo().name() + Checks.messages[Checks.constants[4]] + check.getCheckInfo().type() + Checks.messages[Checks.constants[5]]));
				}
				this.sendLineBreak(commandSender);
				// constants[1] is 1, so a listed player always yields true.
				return Checks.constants[1] != 0;
			}
		}
		// Wrong argument counts, offline players and players without data all end here after
		// sending nothing.
		return Checks.constants[2] != 0;
	}
	
	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static String decryptDes(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), Checks.constants[7]), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			instance.init(Checks.constants[0], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Entries 0, 1 and 3 are string lengths of two, one and three; the rest are arithmetic
	 * expressions, and constants[6] sizes the messages array, so it must exceed every index
	 * initMessages writes.
	 */
	private static void initConstants() {
		(Checks.constants = new int[8])[0] = "  ".length();
		Checks.constants[1] = " ".length();
		Checks.constants[2] = (0x7F ^ 0x50 ^ (0xAD ^ 0xA0)) & (0xD8 ^ 0xAF ^ (0xD0 ^ 0x85) ^ -" ".length());
		Checks.constants[3] = "   ".length();
		Checks.constants[4] = 133 + 96 - 197 + 103 ^ 118 + 79 - 115 + 49;
		Checks.constants[5] = (0xDC ^ 0xC4) & ~(0x21 ^ 0x39) ^ (0x31 ^ 0x34);
		Checks.constants[6] = 53 + 32 - -37 + 66 ^ 31 + 15 - -24 + 116;
		Checks.constants[7] = 0x8E ^ 0x86;
	}
	
	/**
	 * Each fragment is stored at the slot handle reads it from, so changing a constants entry
	 * moves the text for both sides at once; the '&' codes are passed through ColorUtil.translate
	 * in handle.
	 */
	private static void initMessages() {
		(Checks.messages = new String[Checks.constants[6]])[Checks.constants[2]] = "&c";
		Checks.messages[Checks.constants[1]] = " &7checks are loaded for &c";
		Checks.messages[Checks.constants[0]] = "&7:";
		Checks.messages[Checks.constants[3]] = "&7- &c";
		Checks.messages[Checks.constants[4]] = " &7(";
		Checks.messages[Checks.constants[5]] = ")";
	}
	
	private static String decrypt(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher instance = Cipher.getInstance("");
			instance.init(Checks.constants[0], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static String xorDecode(String s, final String s2) {
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = Checks.constants[2];
		final char[] charArray2 = s.toCharArray();
		for (int length = charArray2.length, i = Checks.constants[2]; isLessThan(i, length); ++i) {
			final char c = charArray2[i];
			sb.append((char)(c ^ charArray[n++ % charArray.length]));
		}
		return sb.toString();
	}
}
