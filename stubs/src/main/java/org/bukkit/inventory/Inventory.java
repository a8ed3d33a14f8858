// Stand-in; see README.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryType type;
	public final ItemStack[] items = new ItemStack[36];

	public Inventory(InventoryType type) { this.type = type; }

	public InventoryType getType() { return type; }

	/**
	 * No merging into similar stacks and no leftover map here, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null || items[i].type == Material.AIR) {
				items[i] = item;
				return;
			}
		}
	}
}
