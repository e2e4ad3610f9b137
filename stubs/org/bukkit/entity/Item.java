// Stand-in for the Minecraft server API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * A stack dropped on the ground.
 */
public class Item {
	private final ItemStack stack;
	
	public Item(ItemStack stack) {
		this.stack = stack;
	}
	
	public ItemStack getItemStack() {
		return this.stack;
	}
}
