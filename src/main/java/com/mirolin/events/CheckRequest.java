/*
 * On each click in a player-held inventory, it strips colors from the title and splits it at
 * apostrophes. When the part after the apostrophe is "s request" and InventoryManager does not
 * recognise the inventory as a request menu, it closes the menu, plays a bass note, reports the
 * request as solved and cancels the click.
 */
package com.mirolin.events;

import com.mirolin.main.SupportRequest;
import com.mirolin.utils.InventoryManager;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class CheckRequest implements Listener{
	
	/**
	 * These fields are overwritten on every click event.
	 */
	Inventory inv;
	Player player;
	
	@EventHandler
	public void checkInv(InventoryClickEvent event) {
		inv = event.getClickedInventory();
		if(inv == null || !(inv.getHolder() instanceof Player)) {
			return;
		}
		player = (Player)inv.getHolder();
		// "Steve's request" becomes ["Steve", "s request"]; a title with no apostrophe gives one
		// part and returns below.
		String[] invname = ChatColor.stripColor(inv.getName()).split("'");
		// only titles of the form "<name>'s request" are handled
		if(invname.length < 2) {
			return;
		}
		// Echoes the text after the apostrophe to the player on every click that reaches this
		// point.
		player.sendMessage(invname[1]);
		if(invname[1].equalsIgnoreCase("s request")) {
			if(!InventoryManager.isRequestMenu(inv)) {
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.NOTE_BASS, 1, 1);
				player.sendMessage(SupportRequest.ingamelogo + ChatColor.RED + "This request has already been solved");
				event.setCancelled(true);
			}
		}
	}
}
