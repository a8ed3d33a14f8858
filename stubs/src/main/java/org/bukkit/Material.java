// Stand-in; see README.
package org.bukkit;

public enum Material { AIR, GLOWSTONE, MONSTER_EGG }
