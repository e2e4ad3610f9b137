/*
 * Default teleporter: picks any online player at random, the clicker included, announces the
 * target and teleports there.
 */
package me.seltaria.randomteleporter.items;

import java.util.ArrayList;
import java.util.List;

import me.seltaria.randomteleporter.RandomTeleporter;
import me.seltaria.randomteleporter.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Random extends TeleportItem {

	public Random() {
		super("§6&lRandom Teleporter", "&7This is the default teleporter,", "&7that will teleport you", "&7to a completely random player.");
	}

	@Override
	public void action(Player clicker) {
		List<Player> local = new ArrayList<Player>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			local.add(p);
		}
		try {
		// The index runs from 0 to size-1; with 3 players online, for example, it is 0, 1 or 2.
		int random = getRandom().nextInt(local.size());
		final Player r = local.get(random);
		// %player% and %type% are filled in before Utils translates the colours and inserts the
		// prefix.
		Utils.sendMessage(clicker, RandomTeleporter.getConfigFile().getString("Messages.Teleported").replace("%player%", r.getName()).replaceAll("%type%", "Random"));
		clicker.teleport(r);
		}
		catch (IllegalArgumentException e) {
			Utils.sendMessage(clicker, RandomTeleporter.getConfigFile().getString("Messages.Error"));
			return;
		}
	}

}
