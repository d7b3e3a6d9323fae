// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private ItemMeta meta;
	/**
	 * Amount and damage are dropped, whereas Bukkit's ItemStack keeps them.
	 */
	public ItemStack(Material type, int amount, short damage) {
		meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}
	// a copy, as on a server: a change counts once it is set back
	public ItemMeta getItemMeta() {
		return meta.clone();
	}
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}
}
