/*
 * Turns teleporter items into controls. Right-clicking with one runs its teleport if the player
 * has the matching Teleporter.types permission; otherwise it sends the no-permission message.
 * Left-clicking swaps the item for the next kind. Items are recognised only by display name
 * through the plugin's lookup, and dropping any recognised item is cancelled.
 */
package me.seltaria.randomteleporter;

import me.seltaria.randomteleporter.items.NearSpawn;
import me.seltaria.randomteleporter.items.Random;
import me.seltaria.randomteleporter.items.TeleportItem;
import me.seltaria.randomteleporter.items.Xray;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class TeleporterListener implements Listener {

	private RandomTeleporter pl;
	
	public TeleporterListener() { }
	
	public TeleporterListener(RandomTeleporter pl) {
		this.pl = pl;
	}
	
	/**
	 * Shared across events; it is reassigned on every click before it is read.
	 */
	TeleportItem t;
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Action a = e.getAction();
		if (p.getItemInHand() == null) { return; }
		ItemStack i = p.getItemInHand();
		if (!i.hasItemMeta()) { return; }
		final String name = i.getItemMeta().getDisplayName();
		if (a == Action.RIGHT_CLICK_AIR || a == Action.RIGHT_CLICK_BLOCK) {
			// A display name that matches no teleporter gives null, which fails every instanceof
			// check, so ordinary items are ignored.
			t = pl.getTeleportItem(name);
			if (t instanceof Xray) {
				if (p.hasPermission("Teleporter.types.Xray")) {
					new Xray().action(p);
				}
				else {
					Utils.sendMessage(p, RandomTeleporter.getConfigFile().getString("Messages.No_Permission"));
					return;
				}
			}
			else if (t instanceof Random) {
				if (p.hasPermission("Teleporter.types.Random")) {
					new Random().action(p);
				}
				else {
					Utils.sendMessage(p, RandomTeleporter.getConfigFile().getString("Messages.No_Permission"));
					return;
				}
			}
			else if (t instanceof NearSpawn) {
				if (p.hasPermission("Teleporter.types.NearSpawn")) {
					new NearSpawn().action(p);
				}
				else {
					Utils.sendMessage(p, RandomTeleporter.getConfigFile().getString("Messages.No_Permission"));
					return;
				}
			}
		}
		// Left-click cycles the kinds in the order Random, Xray, NearSpawn, then back to Random;
		// the held stack is removed from the inventory before the next kind is added.
		if (a == Action.LEFT_CLICK_AIR || a == Action.LEFT_CLICK_BLOCK) {
			t = pl.getTeleportItem(name);
			if (t instanceof Xray) {
				p.getInventory().remove(p.getItemInHand());
				p.getInventory().addItem(new NearSpawn().toItemStack());
			}
			else if (t instanceof Random) {
				p.getInventory().remove(p.getItemInHand());
				p.getInventory().addItem(new Xray().toItemStack());
			}
			else if (t instanceof NearSpawn) {
				p.getInventory().remove(p.getItemInHand());
				p.getInventory().addItem(new Random().toItemStack());
			}
		}
	}
	
	//TeleporterItem Drop Protection
	@EventHandler
	public void onThrow(PlayerDropItemEvent e) {
		ItemStack i = e.getItemDrop().getItemStack();
		if (i == null) { return; }
		if (!i.hasItemMeta()) { return; }
		// Only named items that map to a teleporter are protected; other items drop normally.
		if (pl.getTeleportItem(i.getItemMeta().getDisplayName()) == null) { return; }
		e.setCancelled(true);
	}
}
