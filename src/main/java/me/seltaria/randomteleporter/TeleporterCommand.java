/*
 * Handles /teleporter: a player who gives no arguments and has the teleporter.give permission
 * receives a fresh Random teleporter item.
 */
package me.seltaria.randomteleporter;

import me.seltaria.randomteleporter.items.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleporterCommand implements CommandExecutor {

	Random r;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("teleporter")) {
				if (args.length == 0) {
					Player p = (Player) sender;
					execute(p, args);
				}
			}
		}
		return false;
	}
	
	private void execute(Player p, String[] args) {
		// Without the permission nothing happens and no message is sent.
		if (p.hasPermission("teleporter.give")) {
			r = new Random();
			try {
				// Stacks equal to a new Random item are cleared before one is added, so repeated
				// use replaces the item rather than adding more.
				p.getInventory().remove(r.toItemStack());
			} catch (Exception e) { }
			p.getInventory().addItem(r.toItemStack());
			return;
		}
	}
	
}
