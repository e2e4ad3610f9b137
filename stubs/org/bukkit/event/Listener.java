// Stand-in for the Minecraft server API.
package org.bukkit.event;

public interface Listener { }
