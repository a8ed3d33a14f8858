// Stand-in; see README.
package org.bukkit.event.inventory;

public enum InventoryType { HOPPER, PLAYER }
