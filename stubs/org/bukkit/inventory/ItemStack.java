// Stand-in for the Minecraft server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta;
	
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
	
	public int getAmount() {
		return this.amount;
	}
	
	public void setAmount(int amount) {
		this.amount = amount;
	}
	
	public boolean hasItemMeta() {
		return meta != null;
	}
	
	/**
	 * A stack without meta still gives an empty one to fill and set.
	 */
	public ItemMeta getItemMeta() {
		// Gives the stored meta itself; Bukkit returns a copy.
		return meta != null ? meta : new ItemMeta();
	}
	
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
	
	/**
	 * Equal in all but the amount.
	 */
	public boolean isSimilar(ItemStack o) {
		return o != null && type == o.type && getItemMeta().equals(o.getItemMeta());
	}
	
	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
	}
}
