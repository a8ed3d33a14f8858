// Stand-in; see README.
package org.bukkit.inventory;

public enum ItemFlag { HIDE_ENCHANTS }
