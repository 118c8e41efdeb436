/*
 * Handles the alerts command: a player who runs it has cheat alerts toggled through AlertManager
 * and is told whether they are now on or off, while any other sender gets a refusal text. Every
 * reply text, array index and numeric result comes from two static tables filled once in the
 * static initializer, so handle reads messages[constants[k]] rather than literals.
 */
package me.zennodex.chairantigaming.command.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.zennodex.chairantigaming.command.ChairAntiGamingCommand;
import me.zennodex.chairantigaming.command.CommandInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.manager.AlertManager;
import me.zennodex.chairantigaming.manager.PlayerDataManager;
import me.zennodex.chairantigaming.util.ColorUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@CommandInfo(name = "alerts", purpose = "Toggles cheat alerts.")
public final class Alerts extends ChairAntiGamingCommand {

	/**
	 * Holds the three reply texts, filled by initMessages and read only through indexes taken from
	 * constants.
	 */
	private static String[] messages;
	/**
	 * Index and flag values used by handle and initMessages; constants[1], [2] and [3] are the
	 * lengths of one-, two- and three-space strings, so 1, 2 and 3, and constants[3] sizes the
	 * messages array.
	 */
	private static int[] constants;

	static {
		// initConstants must run first, because initMessages sizes and indexes the messages array
		// from constants and would throw a NullPointerException on the unset table.
		initConstants();
		initMessages();
	}

	@Override
	protected boolean handle(final CommandSender commandSender, final Command command, final String label, final String[] args) {
		// Only a Player can hold alert settings; a console or other sender goes to the else branch
		// and gets the refusal text, which is sent without passing through ColorUtil.
		if (isNonZero(commandSender instanceof Player ? 1 : 0)) {
			final PlayerData playerData;
			// A player with no PlayerData gets no message at all and falls through to the final
			// return.
			if (isNotNull(playerData = PlayerDataManager.getInstance().getPlayerData((Player)commandSender))) {
				// toggleAlerts both flips the player's alert state and reports the direction;
				// identity comparison works because ADD is an enum constant, and any other result
				// is treated as alerts being turned off.
				if (isSame(AlertManager.toggleAlerts(playerData), AlertManager.ToggleAlertType.ADD)) {
					this.sendMessage(commandSender, ColorUtil.translate(Alerts.messages[Alerts.constants[0]]));
				}
				else {
					this.sendMessage(commandSender, ColorUtil.translate(Alerts.messages[Alerts.constants[1]]));
				}
				// constants[1] is 1, so a handled toggle always returns true.
				return Alerts.constants[1] != 0;
			}
		}
		else {
			this.sendMessage(commandSender, Alerts.messages[Alerts.constants[2]]);
		}
		// Non-player senders and players without data both end here, returning whether
		// constants[0] is non-zero.
		return Alerts.constants[0] != 0;
	}
	
	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static String xorDecode(String s, final String s2) {
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = Alerts.constants[0];
		final char[] charArray2 = s.toCharArray();
		for (int length = charArray2.length, i = Alerts.constants[0]; isLessThan(i, length); ++i) {
			final char c = charArray2[i];
			sb.append((char) (c ^ charArray[n++ % charArray.length]));
		}
		return sb.toString();
	}
	
	private static String decryptDes(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher instance = Cipher.getInstance("");
			instance.init(Alerts.constants[2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}
	
	/**
	 * Fills the table before initMessages reads it; entry 0 is a masked XOR expression, while
	 * entries 1 to 3 come from string lengths.
	 */
	private static void initConstants() {
		(Alerts.constants = new int[4])[0] = (0x43 ^ 0x65 ^ (0xA ^ 0x6B)) & (223 + 87 - 112 + 28 ^ 153 + 50 - 94 + 56 ^ -" ".length());
		Alerts.constants[1] = " ".length();
		Alerts.constants[2] = "  ".length();
		Alerts.constants[3] = "   ".length();
	}
	
	/**
	 * Stores the enabled, disabled and non-player texts at the slots named by constants[0], [1]
	 * and [2], matching the reads in handle; the '&' codes in the first two are passed through
	 * ColorUtil.translate when sent.
	 */
	private static void initMessages() {
		(Alerts.messages = new String[Alerts.constants[3]])[Alerts.constants[0]] = "&aAlerts enabled.";
		Alerts.messages[Alerts.constants[1]] = "&cAlerts disabled.";
		Alerts.messages[Alerts.constants[2]] = "Only players can toggle alerts.";
	}
}
