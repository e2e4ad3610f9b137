/*
 * Wraps config.yml in the plugin's data folder. The constructor loads the file, registers the
 * default messages and the spawn option, and saves, so missing keys are written back while values
 * already in the file are kept.
 */
package me.seltaria.randomteleporter.files;

import java.io.File;
import java.io.IOException;

import me.seltaria.randomteleporter.RandomTeleporter;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	private RandomTeleporter pl;
	
	private File file;
	private FileConfiguration config;
	
	public Config(RandomTeleporter pl) {
		this.pl = pl;
		file = new File(pl.getDataFolder(), "config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		makeConfig();
	}
	
	public void makeConfig() {
		config.addDefault("Messages.Prefix", "&e&lTeleporter");
		config.addDefault("Messages.No_Permission", "%prefix% &cYou do not have permission!");
		config.addDefault("Messages.Teleported", "%prefix% &eYou have teleported to %player% using the %type% teleporter!");
		config.addDefault("Messages.Error", "%prefix% &cNo players were found to teleport to!");
		
		// Spawn is stored as world:x:y:z; NearSpawn splits it on colons and reads the three
		// numbers as integers.
		config.addDefault("Options.Spawn", "world:0:0:0");
		
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	public void saveConfig() {
		try {
			config.save(file);
		}
		catch (IOException e) {
			// A failed save is only logged; the loaded settings stay in memory.
			Bukkit.getLogger().severe("Could not save Config!");
		}
	}
	
	public File getFile() {
		return this.file;
	}
	
	public FileConfiguration getConfig() {
		return this.config;
	}
}
