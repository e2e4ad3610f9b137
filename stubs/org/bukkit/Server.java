// Stand-in for the Minecraft server: the worlds, players, commands and listeners of a running one.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	
	public Server() {
		Bukkit.setServer(this);
	}
	
	public Collection<Player> getOnlinePlayers() {
		return this.players;
	}
	
	/**
	 * A world exists once a player is in it; any other name gives null.
	 */
	public World getWorld(String name) {
		return worlds.get(name);
	}
	
	public PluginManager getPluginManager() {
		return this.pluginManager;
	}
	
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
