/*
 * Handles the exempt command, which flips the exemption flag on a named online player's PlayerData
 * and tells the sender the new state. handle validates the argument count and resolves the player
 * through Bukkit and PlayerDataManager. It then picks the message and the new flag value from the
 * current flag. Texts and indexes come from static tables that the static initializer fills,
 * constants before messages. Unlike the other commands, its replies are sent without ColorUtil
 * translation.
 */
package me.zennodex.chairantigaming.command.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.zennodex.chairantigaming.command.ChairAntiGamingCommand;
import me.zennodex.chairantigaming.command.CommandInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.manager.PlayerDataManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@CommandInfo(name = "exempt", syntax = "<player>", purpose = "Exempts a player from anti-cheat detections.")
public final class Exempt extends ChairAntiGamingCommand {
	
	/**
	 * Four entries, a prefix and a suffix for each direction, joined around the player name.
	 */
	private static String[] messages;
	private static int[] constants;

	static {
		// initConstants must run first, since initMessages sizes and indexes the messages array
		// from constants.
		initConstants();
		initMessages();
	}

	@Override
	protected boolean handle(final CommandSender commandSender, final Command command, final String label, final String[] args) {
		// Requires exactly two arguments, constants[0] being the length of a two-space string; the
		// player name is taken from index 1.
		if (isEqual(args.length, Exempt.constants[0])) {
			final Player player;
			PlayerData playerData;
			// Bukkit.getPlayer gives null for a name with no online match, and the && then skips
			// the data lookup; either null leads to the final return with no reply.
			if (isNotNull(player = Bukkit.getPlayer(args[Exempt.constants[1]])) && isNotNull(playerData = PlayerDataManager.getInstance().getPlayerData(player))) {
				// The flag is read before it is written, so the message describes the transition:
				// an exempt player is reported as no longer exempt, and a non-exempt one as now
				// exempt.
				if (isNonZero(playerData.isExempt() ? 1 : 0)) {
					this.sendMessage(commandSender, Exempt.messages[Exempt.constants[2]] + player.getName() + Exempt.messages[Exempt.constants[1]]);
					playerData.setExempt(Exempt.constants[2] != 0);
				}
				else {
					this.sendMessage(commandSender, Exempt.messages[Exempt.constants[0]] + player.getName() + Exempt.messages[Exempt.constants[3]]);
					// constants[1] is 1, so this branch marks the player exempt.
					playerData.setExempt(Exempt.constants[1] != 0);
				}
				// A processed toggle returns true, as constants[1] is 1.
				return Exempt.constants[1] != 0;
			}
		}
		// Bad argument counts, offline players and players with no data all end here without any
		// reply.
		return Exempt.constants[2] != 0;
	}
	
	private static String decryptDes(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), Exempt.constants[5]), "DES");
			final Cipher instance = Cipher.getInstance("DES");
			instance.init(Exempt.constants[0], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	
	private static String decrypt(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher instance = Cipher.getInstance("");
			instance.init(Exempt.constants[0], secretKeySpec);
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
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static String xorDecode(String s, final String s2) {
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = Exempt.constants[2];
		final char[] charArray2 = s.toCharArray();
		for (int length = charArray2.length, i = Exempt.constants[2]; isLessThan(i, length); ++i) {
			final char c = charArray2[i];
			sb.append((char)(c ^ charArray[n++ % charArray.length]));
		}
		return sb.toString();
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	/**
	 * The index pairs match handle: constants[2] and [1] frame the no-longer-exempt message,
	 * constants[0] and [3] the now-exempt one, and the array length is constants[4].
	 */
	private static void initMessages() {
		(Exempt.messages = new String[Exempt.constants[4]])[Exempt.constants[2]] = "";
		Exempt.messages[Exempt.constants[1]] = " is no longer exempt.";
		Exempt.messages[Exempt.constants[0]] = "";
		Exempt.messages[Exempt.constants[3]] = " is now exempt.";
	}
	
	/**
	 * Entries 0, 1 and 3 are string lengths of two, one and three; entries 2, 4 and 5 are
	 * arithmetic expressions, and constants[4] must be larger than every index initMessages
	 * writes.
	 */
	private static void initConstants() {
		(Exempt.constants = new int[6])[0] = "  ".length();
		Exempt.constants[1] = " ".length();
		Exempt.constants[2] = (0xC7 ^ 0x93 ^ (0x68 ^ 0x37)) & (0x66 ^ 0x61 ^ (0x98 ^ 0x94) ^ -" ".length());
		Exempt.constants[3] = "   ".length();
		Exempt.constants[4] = 3 ^ 0x59 ^ (0xDD ^ 0x83);
		Exempt.constants[5] = 0xB ^ 3;
	}
	
	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}
}
