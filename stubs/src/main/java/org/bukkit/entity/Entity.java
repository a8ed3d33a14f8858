// Stand-in; see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	protected final Location location;
	private String customName;

	public Entity(Location location) { this.location = location; }

	public Location getLocation() { return location; }

	public World getWorld() { return location.world; }

	public String getCustomName() { return customName; }

	public void setCustomName(String name) { customName = name; }

	/**
	 * Ignored in this stub; Bukkit sets the entity's motion.
	 */
	public void setVelocity(Vector velocity) {}

	public void remove() { location.world.entities.remove(this); }
}
