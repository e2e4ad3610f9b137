// Stand-in for the Minecraft server API.
package org.bukkit;

public final class ChatColor {
	
	/**
	 * Turns the given character, when a colour or format code follows it, into the section sign
	 * and that code in lower case; any other occurrence stays.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] c = textToTranslate.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				c[i] = '\u00a7';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}
}
