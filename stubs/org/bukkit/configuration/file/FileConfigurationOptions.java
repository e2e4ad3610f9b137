// Stand-in for the Minecraft server API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;
	
	public FileConfigurationOptions copyDefaults(boolean value) {
		this.copyDefaults = value;
		return this;
	}
	
	public boolean copyDefaults() {
		return this.copyDefaults;
	}
}
