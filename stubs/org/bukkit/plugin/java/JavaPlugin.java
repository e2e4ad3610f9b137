// Stand-in for the Minecraft server API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	
	/**
	 * Called by the server once, before onEnable.
	 */
	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}
	
	public Server getServer() {
		return this.server;
	}
	
	public File getDataFolder() {
		return this.dataFolder;
	}
	
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}
	
	public void onEnable() { }
	
	public void onDisable() { }
}
