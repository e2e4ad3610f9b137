/*
 * Teleporter that sends the clicker to a random online player standing within 100 blocks of the
 * configured spawn point, in the same world.
 */
package me.seltaria.randomteleporter.items;

import java.util.ArrayList;
import java.util.List;

import me.seltaria.randomteleporter.RandomTeleporter;
import me.seltaria.randomteleporter.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class NearSpawn extends TeleportItem {

	public NearSpawn() {
		super("§9&lNear Spawn Teleporter", "§7This teleporter will teleport you", "§7to a random player that is within 100 blocks of spawn!");
	}
	
	@Override
	public void action(Player clicker) {
		// For example, world:0:64:0 gives x 0, y 64, z 0 in the world named world; if no world has
		// the given name, getWorld gives null and no player passes the world check below.
		String[] spawnParts = RandomTeleporter.getConfigFile().getString("Options.Spawn").split(":");
		Location spawn = new Location(
				Bukkit.getWorld(spawnParts[0]), 
				Integer.valueOf(spawnParts[1]), 
				Integer.valueOf(spawnParts[2]), 
				Integer.valueOf(spawnParts[3]));
		List<Player> local = new ArrayList<Player>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			// distance() cannot compare locations in different worlds
			if (p.getWorld().equals(spawn.getWorld()) && p.getLocation().distance(spawn) < 100){
				local.add(p);
			}
		}
		try {
		// With no one near spawn the list is empty, and nextInt(0) throws
		// IllegalArgumentException, which is caught so the error message is sent instead.
		int random = getRandom().nextInt(local.size());
		final Player r = local.get(random);
		
		Utils.sendMessage(clicker, RandomTeleporter.getConfigFile().getString("Messages.Teleported").replace("%player%", r.getName()).replaceAll("%type%", "Near Spawn"));
		
		clicker.teleport(r);
		}
		catch (IllegalArgumentException e) {
			Utils.sendMessage(clicker, RandomTeleporter.getConfigFile().getString("Messages.Error"));
			return;
		}
		
	}

}
