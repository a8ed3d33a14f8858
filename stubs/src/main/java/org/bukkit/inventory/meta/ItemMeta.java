// Stand-in; see README.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public void setDisplayName(String name) { displayName = name; }

	public void setLore(List<String> lore) { this.lore = lore; }

	/**
	 * The restriction flag is ignored here; Bukkit enforces the maximum level unless it is true.
	 */
	public void addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { enchants.put(ench, level); }

	public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.lore = lore;
		copy.enchants.putAll(enchants);
		copy.flags.addAll(flags);
		return copy;
	}

	private List<Object> state() { return Arrays.asList(displayName, lore, enchants, flags); }

	public boolean equals(Object o) { return o instanceof ItemMeta && state().equals(((ItemMeta) o).state()); }

	public String toString() { return state().toString(); }
}
