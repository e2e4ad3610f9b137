/*
 * Plugin entry point: on enable it loads config.yml into a static holder, then registers the click
 * and drop listener and the /teleporter executor. It keeps one instance of each teleporter kind,
 * so a held item's display name can be mapped back to its behaviour, and it gives the other
 * classes static access to the config and the translated chat prefix.
 */
package me.seltaria.randomteleporter;

import me.seltaria.randomteleporter.files.Config;
import me.seltaria.randomteleporter.items.NearSpawn;
import me.seltaria.randomteleporter.items.Random;
import me.seltaria.randomteleporter.items.TeleportItem;
import me.seltaria.randomteleporter.items.Xray;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomTeleporter extends JavaPlugin {
	
	
	Listener listener;
	TeleporterCommand teleport;
	private TeleportItem[] items = {new Random(), new Xray(), new NearSpawn()};
	private static Config config;
	
	@Override
	public void onEnable() {
		// Config is created first because the listener and the items read it through the static
		// getters.
		config = new Config(this);
		registerEvents();
		registerCommand();
	}
	
	@Override
	public void onDisable() { }
	
	private void registerEvents() {
		listener  = new TeleporterListener(this);
		getServer().getPluginManager().registerEvents(listener, this);
	}
	
	private void registerCommand() {
		teleport = new TeleporterCommand();
		getCommand("teleporter").setExecutor(teleport);
	}
	
	public TeleportItem getTeleportItem(String name) {
		for (TeleportItem t : items) {
			// Names are translated the same way toItemStack does, so a generated item's display
			// name matches; case is ignored, and null means no match.
			if (ChatColor.translateAlternateColorCodes('&', t.getName()).equalsIgnoreCase(name)) {
				return t;
			}
		}
		return null;
	}
	
	public static FileConfiguration getConfigFile() {
		return RandomTeleporter.config.getConfig();
	}
	
	public static String getPrefix() {
		return ChatColor.translateAlternateColorCodes('&', RandomTeleporter.config.getConfig().getString("Messages.Prefix"));
	}
}
