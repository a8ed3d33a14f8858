// Stand-in; see README.
package org.bukkit.event;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class Event {
	protected Player player;
	protected Item item;
	private boolean cancelled;

	public Player getPlayer() { return player; }

	public Item getItem() { return item; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
