/*
 * Base for the teleporter kinds: it holds a raw name and lore written with &-codes and builds the
 * matching clock item with those codes translated. It also gives subclasses a random generator and
 * an action to implement.
 */
package me.seltaria.randomteleporter.items;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class TeleportItem {
	private String name;
	private String[] lore;
	
	/**
	 * One generator per item instance, which action uses to pick a target.
	 */
	private final java.util.Random r = new java.util.Random();
	
	public TeleportItem(String name, String...strings) {
		this.name = name;
		this.lore = strings;
	}
	
	public ItemStack toItemStack() {
		ItemStack i = new ItemStack(Material.WATCH, 1);
		ItemMeta m = i.getItemMeta();
		m.setDisplayName(colorize(name));
		m.setLore(Arrays.asList(colorize(lore.length, lore)));
		i.setItemMeta(m);
		return i;
	}
	
	private String colorize(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	/**
	 * The result array has the given length; the only call passes lore.length, so each line is
	 * translated into the matching slot.
	 */
	private String[] colorize(int length, String...string) {
		String[] lore = new String[length];
		
		for (int i = 0; i < string.length; i++) {
			lore[i] = ChatColor.translateAlternateColorCodes('&', string[i]);
		}
		return lore;
		
	}
	
	public java.util.Random getRandom() {
		return this.r;
	}
	
	public abstract void action(Player clicker);
	
	public String getName() {
		return this.name;
	}
	
	public String[] getLore() {
		return this.lore;
	}
	
}
