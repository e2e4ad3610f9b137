// Stand-in for the Minecraft server API.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;
	
	/**
	 * Replaces an earlier server; Bukkit throws instead.
	 */
	static void setServer(Server server) {
		Bukkit.server = server;
	}
	
	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
	
	public static World getWorld(String name) {
		return server.getWorld(name);
	}
	
	public static Logger getLogger() {
		return Logger.getLogger("Server");
	}
}
