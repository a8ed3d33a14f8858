// Stand-in; see README.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	private final short damage;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		meta = type == Material.AIR ? null : new ItemMeta();
	}

	public int getAmount() { return amount; }

	public void setAmount(int amount) { this.amount = amount; }

	public ItemMeta getItemMeta() { return meta == null ? null : meta.clone(); }

	/**
	 * A null meta throws here, whereas Bukkit's setItemMeta accepts null and clears the meta.
	 */
	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) return false;
		ItemStack other = (ItemStack) o;
		return type == other.type && damage == other.damage && amount == other.amount && Objects.equals(meta, other.meta);
	}

	public String toString() { return type + ":" + damage + " x" + amount + (meta == null ? "" : " " + meta); }
}
