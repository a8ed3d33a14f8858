// Stand-in; see README.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	public Location getLocation() { return new Location(world, x, y, z, 0, 0); }

	/**
	 * Always AIR in this stub; Bukkit gives the block's actual type.
	 */
	public Material getType() { return Material.AIR; }

	public Block getRelative(int modX, int modY, int modZ) { return new Block(world, x + modX, y + modY, z + modZ); }
}
