// Stand-in; see README.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	/**
	 * Only builds the class through its Location constructor and records it in the list.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		try {
			return add(clazz.getConstructor(Location.class).newInstance(location));
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Item dropItem(Location location, ItemStack item) { return add(new Item(location, item)); }

	private <T extends Entity> T add(T entity) {
		entities.add(entity);
		return entity;
	}
}
