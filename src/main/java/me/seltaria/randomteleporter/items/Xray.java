/*
 * Teleporter that sends the clicker to a random online player whose Y coordinate is below 20, in
 * any world.
 */
package me.seltaria.randomteleporter.items;

import java.util.ArrayList;
import java.util.List;

import me.seltaria.randomteleporter.RandomTeleporter;
import me.seltaria.randomteleporter.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Xray extends TeleportItem {

	public Xray() {
		super("&3&lXray Teleporter", "&7This teleporter will teleport", "&7you to a random player thats", "&7Y level is < 20.");
	}
	
	@Override
	public void action(Player clicker) {
		List<Player> local = new ArrayList<Player>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			// The comparison is strict: a player at Y 19.9 qualifies, one at exactly 20 does not.
			if (p.getLocation().getY() < 20) {
				local.add(p);
			}
		}
		try {
		// When no one is below 20, nextInt(0) throws IllegalArgumentException and the error
		// message is sent instead.
		int random = getRandom().nextInt(local.size());
		final Player r = local.get(random);
		Utils.sendMessage(clicker, RandomTeleporter.getConfigFile().getString("Messages.Teleported").replace("%player%", r.getName()).replaceAll("%type%", "Xray"));
		clicker.teleport(r);
		}
		catch (IllegalArgumentException e) {
			Utils.sendMessage(clicker, RandomTeleporter.getConfigFile().getString("Messages.Error"));
			return;
		}
	}

}
