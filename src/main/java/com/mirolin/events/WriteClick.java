/*
 * Handles the "Write a message" button in a request menu. It finds the request whose sender's name
 * appears in the menu title. It then closes the menu, tells the holder to type in chat, and
 * records the holder's UUID mapped to that sender in Arraylists.writemessage. Finally it cancels
 * the click.
 */
package com.mirolin.events;

import com.mirolin.main.SupportRequest;
import com.mirolin.utils.Arraylists;
import com.mirolin.utils.InventoryManager;
import com.mirolin.utils.RequestList;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WriteClick implements Listener{
	private ItemStack item;
	private ItemMeta meta;
	private String dpname;
	private ArrayList<RequestList> requests = Arraylists.requests;
	@EventHandler
	public void onWriteClick(InventoryClickEvent event){
		if(InventoryManager.isRequestMenu(event.getClickedInventory())){
			if(event.getCurrentItem() != null){
				this.item = event.getCurrentItem();
				if(this.item.getItemMeta() != null){
					this.meta = this.item.getItemMeta();
					if(this.meta.getDisplayName() != null){
						this.dpname = this.meta.getDisplayName();
						for(RequestList request : requests){
							// Both checks are needed: the button label is the same for every
							// request, and only the title, e.g. dark-gray "Alex's request", says
							// which sender is meant.
							if(dpname.equalsIgnoreCase(ChatColor.WHITE + "Write a message") && event.getClickedInventory().getName().equalsIgnoreCase(ChatColor.DARK_GRAY + request.getSender().getName() + "'s request")){
								Player player = (Player)event.getClickedInventory().getHolder();
								player.closeInventory();
								player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "Right a message in the chat to send a message to this player. Type [STOP] to cancel");
								// put replaces any earlier target for this player, so only the
								// last chosen sender is kept per UUID.
								Arraylists.writemessage.put(player.getUniqueId(), request.getSender());
								event.setCancelled(true);
							}
						}
					}
				}
			}
		}
	}
}
