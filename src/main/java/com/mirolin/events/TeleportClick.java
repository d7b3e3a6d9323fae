/*
 * Handles clicks in a request menu. If the clicked item's display name matches the light-purple
 * "Teleport to <sender>" label of any stored request, it acts for the player holding the clicked
 * inventory. If that sender is online, the player is teleported to them. Otherwise the player is
 * told the sender is offline and hears a bass note. Either way the menu closes and the click is
 * cancelled. Clicks outside a request menu, on empty slots or on items without a display name pass
 * through unchanged.
 */
package com.mirolin.events;

import com.mirolin.main.SupportRequest;
import com.mirolin.utils.Arraylists;
import com.mirolin.utils.InventoryManager;
import com.mirolin.utils.RequestList;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleportClick implements Listener{
	private ItemStack item;
	private ItemMeta meta;
	private String dpname;
	/**
	 * Copies the reference Arraylists.requests has when this listener is built, so later additions
	 * to that list are seen here.
	 */
	private ArrayList<RequestList> requests = Arraylists.requests;
	@EventHandler
	public void onTeleportClick(InventoryClickEvent event){
		if(InventoryManager.isRequestMenu(event.getClickedInventory())){
			if(event.getCurrentItem() != null){
				this.item = event.getCurrentItem();
				if(this.item.getItemMeta() != null){
					this.meta = this.item.getItemMeta();
					if(this.meta.getDisplayName() != null){
						this.dpname = this.meta.getDisplayName();
						for(RequestList request : requests){
							// The match ignores case but includes the colour prefix, e.g. a sender
							// named Alex matches only a light-purple "Teleport to Alex".
							if(dpname.equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Teleport to " + request.getSender().getName())){
								// The cast assumes the menu's holder is a Player;
								// InventoryManager.createInv sets the given player as holder.
								Player player = (Player)event.getClickedInventory().getHolder();
								if(request.getSender().isOnline()){
									player.teleport(request.getSender().getLocation());
									player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "Teleported to " + ChatColor.GOLD + request.getSender().getName());
									player.closeInventory();
									event.setCancelled(true);
								}else{
									player.sendMessage(SupportRequest.ingamelogo + ChatColor.GOLD + request.getSender().getName() + ChatColor.RED + " isn't online");
									player.closeInventory();
									player.playSound(player.getLocation(), Sound.NOTE_BASS, 1, 1);
									event.setCancelled(true);
								}
							}
						}
					}
				}
			}
		}
	}
}
