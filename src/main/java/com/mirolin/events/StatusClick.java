/*
 * Cancels clicks on the status item in request menus, so that item cannot be taken out.
 */
package com.mirolin.events;

import com.mirolin.utils.InventoryManager;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StatusClick implements Listener{
	
	private Inventory inv;
	private ItemStack item;
	private ItemMeta meta;
	private String dpname;
	
	@EventHandler
	public void onStatusClick(InventoryClickEvent event) {
		if(InventoryManager.isRequestMenu(event.getClickedInventory())) {
			inv = event.getClickedInventory();
			if(event.getCurrentItem() != null) {
				item = event.getCurrentItem();
				if(item.getItemMeta() != null) {
					meta = item.getItemMeta();
					if(meta.getDisplayName() != null) {
						dpname = meta.getDisplayName();
						// Both status names that ClickRequest builds are listed, and each must
						// match its exact color codes, ignoring case.
						if(dpname.equalsIgnoreCase(ChatColor.GRAY + "Status: " + ChatColor.GREEN + "online")) {
							event.setCancelled(true);
						}
						if(dpname.equalsIgnoreCase(ChatColor.GRAY + "Status: " + ChatColor.DARK_RED + "offline")) {
							event.setCancelled(true);
						}
					}
				}
			}
		}
	}

}
