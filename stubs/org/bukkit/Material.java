// Stand-in for the Minecraft server API.
package org.bukkit;

public enum Material {
	WATCH
}
