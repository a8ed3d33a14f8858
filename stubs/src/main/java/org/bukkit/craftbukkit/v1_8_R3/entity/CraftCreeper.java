// Stand-in; see README.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;

import net.minecraft.server.v1_8_R3.EntityLiving;

public class CraftCreeper extends CraftEntity {
	public CraftCreeper(Location location) {
		// Handle is a bare EntityLiving with only a Fuse tag.
		super(location, new EntityLiving());
		getHandle().tags.setInt("Fuse", 30);
	}
}
