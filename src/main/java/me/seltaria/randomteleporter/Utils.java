/*
 * Formats chat messages: &-codes are translated first, then %prefix% is replaced by the configured
 * prefix, already translated, before sending.
 */
package me.seltaria.randomteleporter;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utils {
	
	private static String format(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	public static void sendMessage(Player p, String msg) {
		p.sendMessage(format(msg).replace("%prefix%", RandomTeleporter.getPrefix()));
	}
}
