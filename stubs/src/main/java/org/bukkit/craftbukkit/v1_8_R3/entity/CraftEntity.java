// Stand-in; see README.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;

import net.minecraft.server.v1_8_R3.Entity;

public class CraftEntity extends org.bukkit.entity.Entity {
	private final Entity handle;

	public CraftEntity(Location location, Entity handle) {
		super(location);
		this.handle = handle;
	}

	public Entity getHandle() { return handle; }
}
