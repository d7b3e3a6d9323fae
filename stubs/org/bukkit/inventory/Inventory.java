// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit.inventory;

public class Inventory {
	private final InventoryHolder holder;
	private final String name;
	private final ItemStack[] items;
	public Inventory(InventoryHolder holder, int size, String name) {
		this.holder = holder;
		this.name = name;
		items = new ItemStack[size];
	}
	public InventoryHolder getHolder() {
		return holder;
	}
	public String getName() {
		return name;
	}
	public int getSize() {
		return items.length;
	}
	public ItemStack getItem(int slot) {
		return items[slot];
	}
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
