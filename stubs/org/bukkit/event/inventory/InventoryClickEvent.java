// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Inventory clicked;
	private final ItemStack current;
	private boolean cancelled;
	public InventoryClickEvent(Inventory clicked, ItemStack current) {
		this.clicked = clicked;
		this.current = current;
	}
	public Inventory getClickedInventory() {
		return clicked;
	}
	public ItemStack getCurrentItem() {
		return current;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
