// Stand-in for the Minecraft server API.
package org.bukkit;

public class World {
	private final String name;
	
	public World(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
}
