// Stand-in; see README.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final boolean op;
	private final Inventory inventory = new Inventory(InventoryType.PLAYER);

	public Player(String name, boolean op, Location location) {
		super(location);
		this.name = name;
		this.op = op;
	}

	public String getName() { return name; }

	/**
	 * Returns op status for any permission here, unlike Bukkit's per-node checks.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	public Location getEyeLocation() {
		return new Location(location.world, location.x, location.y + 1.62, location.z, location.yaw, location.pitch);
	}

	public Inventory getInventory() { return inventory; }

	public ItemStack getItemInHand() {
		ItemStack item = inventory.items[0];
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setItemInHand(ItemStack item) { inventory.items[0] = item; }
}
