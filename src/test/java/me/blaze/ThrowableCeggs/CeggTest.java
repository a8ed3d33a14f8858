/*
 * Feeds text lines to the stub Server and checks the plugin's chat output, held items, spawned
 * entities and cancelled events. The constructor captures System.out and enables the plugin on a
 * Server whose only op is Steve, and run clears the buffer before each batch of lines.
 */
package me.blaze.ThrowableCeggs;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.*;
import org.junit.Test;

public class CeggTest {
	static final File CONFIG = new File("plugins/ThrowableCeggs/config.yml");
	static { CONFIG.delete(); }
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Server server;

	public CeggTest() throws Exception {
		System.setOut(new PrintStream(out, true));
		server = new Server("Steve");
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) server.run(line.split(" "));
		return out.toString();
	}

	@Test
	public void enableWritesConfigAndEndOfInputDisables() throws Exception {
		// With empty input, main reads no lines and calls onDisable right after enabling.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Server.main(new String[0]);
		assertTrue(CONFIG.exists());
		assertNull(Main.instance);
	}

	@Test
	public void oneWordShowsHelp() throws Exception {
		assertEquals("[Steve] \u00a76ThrowableCeggs\n[Steve] \u00a7e/creeperegg give <player> <amount>\n"
				+ "[Steve] \u00a77Right-click the air to throw\n", run("Steve /creeperegg x"));
	}

	@Test
	public void giveReachesFirstMatch() throws Exception {
		// Steve is created by this very line, so the prefix st matches him.
		assertEquals("[Steve] \u00a7a2 eggs added to Steve's inventory\n", run("Steve /creeperegg give st 2"));
		assertEquals(2, hand().getAmount());
	}

	@Test
	public void refusesUnknownPlayerAndMissingPermission() throws Exception {
		// Alex only exists once his own line runs, and he is not op.
		assertEquals("[Steve] \u00a7cAlex is not online\n[Alex] \u00a7cNo permission\n",
				run("Steve /creeperegg give Alex 1", "Alex /creeperegg give Alex 1"));
	}

	@Test
	public void eachThrownEggBecomesALitCreeper() throws Exception {
		run("Steve /creeperegg give Steve 2", "Steve air");
		assertEquals(1, hand().getAmount());
		// The test expects each egg to stay an Item through tick 59 and become a creeper at tick
		// 60; Fuse=0 is not the 30 the stub creeper starts with.
		run("Steve air", "tick 59");
		assertTrue(server.world.entities.get(1) instanceof Item);
		assertEquals("Steve holds AIR:0 x1\nCraftCreeper null at 0.5, 66.0, 0.5 {Fuse=0}\n"
				+ "CraftCreeper null at 0.5, 66.0, 0.5 {Fuse=0}\n", run("tick 1", "list"));
	}

	@Test
	public void eggCannotBePlacedAndEmptyHandIsIgnored() throws Exception {
		run("Steve /creeperegg give Steve 1");
		// Alex holds AIR, so his lines print nothing; only Steve's block click with an egg is
		// refused and cancelled.
		assertEquals("[Steve] \u00a7cYou cannot place this egg\ncancelled\n", run("Alex air", "Alex block", "Steve block"));
	}

	@Test
	public void playersAndHoppersCannotPickUpAThrownEgg() throws Exception {
		run("Steve /creeperegg give Steve 3", "Steve air");
		Item thrown = (Item) server.world.entities.get(0);
		Inventory hopper = new Inventory(InventoryType.HOPPER);
		assertTrue(cancels(new PlayerPickupItemEvent(thrown)));
		assertFalse(cancels(new PlayerPickupItemEvent(dropped(new ItemStack(Material.GLOWSTONE)))));
		assertTrue(cancels(new InventoryPickupItemEvent(hopper, thrown)));
		assertFalse(cancels(new InventoryPickupItemEvent(new Inventory(InventoryType.PLAYER), thrown)));
		// An egg stack dropped from the hand was not thrown, so the hopper may take it.
		assertFalse(cancels(new InventoryPickupItemEvent(hopper, dropped(hand()))));
	}

	ItemStack hand() { return server.player("Steve").getItemInHand(); }

	Item dropped(ItemStack stack) { return server.world.dropItem(server.player("Steve").getLocation(), stack); }

	boolean cancels(Event event) throws Exception {
		server.callEvent(event);
		return event.isCancelled();
	}
}
