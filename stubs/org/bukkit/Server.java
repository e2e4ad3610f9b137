// Stand-in for the Minecraft server, the host program: it loads the plug-in from plugin.yml and
// hands it commands and player actions, typed in main (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	public final CommandSender console = message -> System.out.println("[console] " + message);
	
	public Server() {
		Bukkit.setServer(this);
	}
	
	/**
	 * Enables the plug-in that plugin.yml names, with its commands, in pluginsFolder/name.
	 */
	@SuppressWarnings("unchecked")
	public void load(File pluginsFolder) throws Exception {
		Map<String, Object> description;
		// plugin.yml and the main class both come from this program's own class path, whereas
		// Bukkit reads each plug-in jar and gives it a class loader of its own.
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}
	
	public Player join(String name, String world, double x, double y, double z, String... permissions) {
		worlds.putIfAbsent(world, new World(world));
		Player p = new Player(name, new Location(worlds.get(world), x, y, z), permissions);
		players.add(p);
		return p;
	}
	
	/**
	 * Runs a typed command line, such as "/teleporter", for a player or the console.
	 */
	public void dispatch(CommandSender sender, String line) {
		// The line must begin with a slash, which is cut off, and is split on single spaces;
		// Bukkit's dispatchCommand takes the line without the slash.
		String[] words = line.substring(1).split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	public void click(Player p, Action action) {
		pluginManager.callEvent(new PlayerInteractEvent(p, action));
	}
	
	/**
	 * Returns whether the held stack left the hand.
	 */
	public boolean drop(Player p) {
		ItemStack held = p.getItemInHand();
		p.getInventory().setItem(0, null);
		PlayerDropItemEvent e = new PlayerDropItemEvent(new Item(held));
		pluginManager.callEvent(e);
		if (e.isCancelled()) {
			p.getInventory().setItem(0, held);
		}
		return !e.isCancelled();
	}
	
	public Collection<Player> getOnlinePlayers() {
		// Gives the live list itself, in join order, and no player ever leaves it; Bukkit's
		// collection of online players cannot be modified.
		return this.players;
	}
	
	/**
	 * A world exists once a player is in it; any other name gives null.
	 */
	public World getWorld(String name) {
		return worlds.get(name);
	}
	
	public PluginManager getPluginManager() {
		return this.pluginManager;
	}
	
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +", 3);
			CommandSender sender = w[0].equals("console") ? server.console : null;
			for (Player o : server.players) {
				sender = o.getName().equals(w[0]) ? o : sender;
			}
			if (w[0].equals("join")) {
				String[] a = line.trim().split(" +");
				sender = server.join(a[1], a[2], Double.parseDouble(a[3]), Double.parseDouble(a[4]), Double.parseDouble(a[5]), Arrays.copyOfRange(a, 6, a.length));
			}
			else if (w[1].startsWith("/")) {
				server.dispatch(sender, line.substring(line.indexOf('/')));
			}
			else if (w[1].equals("drop")) {
				System.out.println(server.drop((Player) sender) ? "dropped" : "drop cancelled");
			}
			else if (w[1].equals("give")) {
				ItemStack clock = new ItemStack(Material.WATCH, 1);
				if (w.length > 2) {
					ItemMeta m = clock.getItemMeta();
					m.setDisplayName(ChatColor.translateAlternateColorCodes('&', w[2]));
					clock.setItemMeta(m);
				}
				((Player) sender).getInventory().setItem(0, clock);
			}
			else {
				server.click((Player) sender, w[1].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR);
			}
			if (sender instanceof Player) {
				Location l = ((Player) sender).getLocation();
				ItemStack held = ((Player) sender).getItemInHand();
				System.out.println(((Player) sender).getName() + ": " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ()
						+ " holding " + (held == null ? "nothing" : held.getItemMeta().getDisplayName()));
			}
		}
	}
}
