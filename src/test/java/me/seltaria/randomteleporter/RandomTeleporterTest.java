/*
 * Exercises the plug-in end to end: before each test a fresh Server enables it in a temporary
 * folder, and Steve joins the nether with teleporter.give and the three type permissions. Tests
 * then type commands, click or drop, and check slot 0, Steve's location or the chat lines he
 * received, with colour codes already turned into section signs. Teleports are checked with
 * assertSame because Player.teleport makes the player share the target's Location object.
 */
package me.seltaria.randomteleporter;

import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import me.seltaria.randomteleporter.items.NearSpawn;
import me.seltaria.randomteleporter.items.Random;
import me.seltaria.randomteleporter.items.TeleportItem;
import me.seltaria.randomteleporter.items.Xray;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomTeleporterTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private Server server;
	private Player steve;
	
	@Before
	public void start() throws Exception {
		server = new Server();
		server.load(tmp.getRoot());
		steve = server.join("Steve", "nether", 1000, 64, 1000, "teleporter.give", "teleporter.types.random", "teleporter.types.xray", "teleporter.types.nearspawn");
	}
	
	private String held(Player p) {
		// Throws NullPointerException when the hand is empty, since slot 0 is then null; that is
		// why the empty-hand checks call getItemInHand directly.
		return p.getItemInHand().getItemMeta().getDisplayName();
	}
	
	private void rightClick(Player p, TeleportItem item) {
		p.getInventory().setItem(0, item.toItemStack());
		server.click(p, RIGHT_CLICK_AIR);
	}
	
	@Test
	public void enableWritesDefaultsAndKeepsOwnerValues() throws Exception {
		// The owner folder serves as the plugins folder, so the data folder is
		// owner/RandomTeleporter and matches this file, which holds only a prefix before the
		// plug-in first starts.
		File config = new File(tmp.newFolder("owner"), "RandomTeleporter/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Messages:\n  Prefix: '&aMine'\n".getBytes("UTF-8"));
		new Server().load(config.getParentFile().getParentFile());
		// Rereading from disk shows what enabling saved: the owner's prefix is kept, and the
		// absent message and spawn keys are filled with defaults.
		YamlConfiguration c = YamlConfiguration.loadConfiguration(config);
		assertEquals("&aMine", c.getString("Messages.Prefix"));
		assertEquals("%prefix% &eYou have teleported to %player% using the %type% teleporter!", c.getString("Messages.Teleported"));
		assertEquals("world:0:0:0", c.getString("Options.Spawn"));
	}
	
	@Test
	public void commandLeavesOneRandomTeleporterInHand() {
		// Run twice because the amount must still be 1 afterwards, so a repeat may not add to the
		// stack.
		server.dispatch(steve, "/teleporter");
		server.dispatch(steve, "/teleporter");
		assertEquals("§6§lRandom Teleporter", held(steve));
		assertEquals("§7This is the default teleporter,", steve.getItemInHand().getItemMeta().getLore().get(0));
		assertEquals(1, steve.getItemInHand().getAmount());
	}
	
	@Test
	public void rightClickRandomGoesToAnOnlinePlayer() {
		server.join("Alex", "world", 500, 70, 500);
		server.dispatch(steve, "/teleporter");
		server.click(steve, RIGHT_CLICK_AIR);
		// Alex and Steve are both online, so either may be picked; x 500 means Steve landed on
		// Alex, and the message must name whoever it was.
		String target = steve.getLocation().getX() == 500 ? "Alex" : "Steve";
		assertEquals(Collections.singletonList("§e§lTeleporter §eYou have teleported to " + target + " using the Random teleporter!"), steve.getMessages());
	}
	
	@Test
	public void rightClickXrayGoesToThePlayerBelowY20() {
		Player alex = server.join("Alex", "world", 500, 10, 500);
		// Bob stands at exactly y 20 in the same world and must never be chosen over Alex at y 10.
		server.join("Bob", "world", 0, 20, 0);
		rightClick(steve, new Xray());
		assertSame(alex.getLocation(), steve.getLocation());
	}
	
	@Test
	public void rightClickNearSpawnGoesToThePlayerNearSpawn() {
		Player alex = server.join("Alex", "world", 50, 64, 50);
		// From the default spawn 0,0,0, Alex is sqrt(2500 + 4096 + 2500) ≈ 95.4 blocks away and
		// Bob exactly 100.
		server.join("Bob", "world", 100, 0, 0);
		rightClick(steve, new NearSpawn());
		assertSame(alex.getLocation(), steve.getLocation());
	}
	
	@Test
	public void leftClickCyclesTheTypes() {
		server.dispatch(steve, "/teleporter");
		for (String next : Arrays.asList("§3§lXray Teleporter", "§9§lNear Spawn Teleporter", "§6§lRandom Teleporter")) {
			server.click(steve, LEFT_CLICK_AIR);
			assertEquals(next, held(steve));
		}
	}
	
	@Test
	public void droppingATeleporterIsCancelledAndOtherItemsDrop() {
		server.dispatch(steve, "/teleporter");
		assertFalse(server.drop(steve));
		assertEquals("§6§lRandom Teleporter", held(steve));
		steve.getInventory().setItem(0, new ItemStack(Material.WATCH, 1));
		assertTrue(server.drop(steve));
		assertNull(steve.getItemInHand());
	}
	
	@Test
	public void refusalsGiveTheirMessageOrNothing() {
		Player guest = server.join("Guest", "nether", 0, 64, 0);
		rightClick(guest, new Random());
		assertEquals(Collections.singletonList("§e§lTeleporter §cYou do not have permission!"), guest.getMessages());
		// Emptied so the null checks prove the next three commands hand nothing out: the guest
		// lacks teleporter.give, Steve adds an argument, and the console has no inventory.
		guest.getInventory().setItem(0, null);
		server.dispatch(guest, "/teleporter");
		server.dispatch(steve, "/teleporter give");
		server.dispatch(server.console, "/teleporter");
		assertNull(guest.getItemInHand());
		assertNull(steve.getItemInHand());
	}
	
	@Test
	public void noCandidateGivesTheErrorMessage() {
		String error = "§e§lTeleporter §cNo players were found to teleport to!";
		// Bob, in the nether at y 64, is the only other player; neither teleporter may take Steve
		// to him, so the two errors are all Steve receives.
		server.join("Bob", "nether", 0, 64, 0);
		rightClick(steve, new Xray());
		rightClick(steve, new NearSpawn());
		assertEquals(Arrays.asList(error, error), steve.getMessages());
	}
}
