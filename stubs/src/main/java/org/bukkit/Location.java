// Stand-in; see README.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	public World world;
	public double x, y, z;
	public float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	/**
	 * Builds the Block directly from floored coordinates instead of asking the world for it.
	 */
	public Block getBlock() {
		return new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Vector getDirection() {
		double h = Math.cos(Math.toRadians(pitch));
		return new Vector(-Math.sin(Math.toRadians(yaw)) * h, -Math.sin(Math.toRadians(pitch)), Math.cos(Math.toRadians(yaw)) * h);
	}
}
