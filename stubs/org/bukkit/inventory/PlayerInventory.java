// Stand-in for the Minecraft server API.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Numbered slots; the hand holds slot 0.
 */
public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];
	
	public ItemStack getItem(int slot) {
		return slots[slot];
	}
	
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
	
	/**
	 * Puts each stack on the first similar stack, else in the first empty slot.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = 0;
			while (slot < slots.length && !item.isSimilar(slots[slot])) {
				slot++;
			}
			if (slot < slots.length) {
				// No stack size cap, unlike Bukkit.
				slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
			}
			else {
				slots[Arrays.asList(slots).indexOf(null)] = item;
			}
		}
	}
	
	/**
	 * Clears every slot whose stack equals the given one, amount included.
	 */
	public void remove(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (item.equals(slots[i])) {
				slots[i] = null;
			}
		}
	}
}
