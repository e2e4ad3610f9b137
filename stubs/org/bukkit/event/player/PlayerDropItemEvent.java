// Stand-in for the Minecraft server API.
package org.bukkit.event.player;

import org.bukkit.entity.Item;

public class PlayerDropItemEvent {
	private final Item drop;
	private boolean cancelled;
	
	/**
	 * Takes no player, unlike Bukkit's event.
	 */
	public PlayerDropItemEvent(Item drop) {
		this.drop = drop;
	}
	
	public Item getItemDrop() {
		return this.drop;
	}
	
	public boolean isCancelled() {
		return this.cancelled;
	}
	
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
