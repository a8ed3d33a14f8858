// Stand-in; see README.
package org.bukkit.entity;

public enum EntityType {
	CREEPER;

	public short getTypeId() { return 50; }
}
