// Stand-in; see README.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

public class PlayerPickupItemEvent extends Event {
	/**
	 * The player stays null here; Bukkit's event carries one.
	 */
	public PlayerPickupItemEvent(Item item) { this.item = item; }
}
