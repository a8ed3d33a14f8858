// Stand-in; see README.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final World world = new World();
	private final JavaPlugin plugin;
	private final List<String> ops;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long ticks;

	public Server(String... ops) throws ReflectiveOperationException {
		Bukkit.server = this;
		this.ops = Arrays.asList(ops);
		plugin = JavaPlugin.load();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) server.run(line.trim().split(" +"));
		}
		server.plugin.onDisable();
	}

	public void run(String... words) throws ReflectiveOperationException {
		if (words[0].equals("tick")) {
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				ticks++;
				for (Runnable task : new ArrayList<>(tasks.keySet())) {
					if (tasks.get(task) <= ticks) {
						tasks.remove(task);
						task.run();
					}
				}
			}
		} else if (words[0].equals("list")) {
			for (Player p : players.values()) System.out.println(p.getName() + " holds " + p.getItemInHand());
			for (Entity e : world.entities) {
				Location l = e.getLocation();
				System.out.println(e.getClass().getSimpleName() + " " + e.getCustomName() + " at " + l.x + ", " + l.y + ", " + l.z
						+ (e instanceof CraftEntity ? " " + ((CraftEntity) e).getHandle().tags : ""));
			}
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			plugin.getCommand(label).execute(player(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
		} else {
			Event event = new PlayerInteractEvent(player(words[0]), words[1].equals("air") ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK);
			callEvent(event);
			if (event.isCancelled()) System.out.println("cancelled");
		}
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, ops.contains(n), new Location(world, 0.5, 64, 0.5, 0, 0)));
	}

	public List<Player> matchPlayer(String name) {
		List<Player> matches = new ArrayList<>();
		for (Player p : players.values()) {
			if (p.getName().equalsIgnoreCase(name)) return Arrays.asList(p);
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) matches.add(p);
		}
		return matches;
	}

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Handlers run in reflection order with no priority or ignoreCancelled handling, unlike
	 * Bukkit's priority-sorted dispatch.
	 */
	public void callEvent(Event event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
			}
		}
	}

	public Server getScheduler() { return this; }

	/**
	 * Returns no task id, unlike Bukkit, and scheduling the same Runnable again replaces its
	 * earlier entry.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, ticks + delay); }
}
