// Stand-in for the Minecraft server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private final Set<String> permissions = new HashSet<String>();
	private final List<String> messages = new ArrayList<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	
	public Player(String name, Location location, String... permissions) {
		this.name = name;
		this.location = location;
		for (String p : permissions) {
			this.permissions.add(p.toLowerCase());
		}
	}
	
	public String getName() {
		return this.name;
	}
	
	public Location getLocation() {
		return this.location;
	}
	
	public World getWorld() {
		return this.location.getWorld();
	}
	
	/**
	 * Permission names are compared without regard to case, as the server does.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name.toLowerCase());
	}
	
	public boolean teleport(Player destination) {
		// Shares the target's Location object, unlike Bukkit, whose getLocation gives a new copy
		// each call.
		this.location = destination.getLocation();
		return true;
	}
	
	/**
	 * Prints the message marked with the player's name, and keeps it to be read back.
	 */
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
	
	public List<String> getMessages() {
		return this.messages;
	}
	
	public PlayerInventory getInventory() {
		return this.inventory;
	}
	
	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}
}
