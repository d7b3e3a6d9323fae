/*
 * Listens for clicks in menus that InventoryManager.isRequestMenu accepts. When the clicked item's
 * display name is the red "Ban <name>" label of a pending request's sender, it closes the clicking
 * holder's menu and queues a ban in Arraylists.banmessage. ChatEvent later consumes that entry
 * using the holder's next chat line as the reason.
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

public class BanClick implements Listener{
	
	private ItemStack item;
	private ItemMeta meta;
	private String dpname;
	private ArrayList<RequestList> requests = Arraylists.requests;
	
	@EventHandler
	public void onBanClick(InventoryClickEvent event) {
		if(InventoryManager.isRequestMenu(event.getClickedInventory())) {
			if(event.getCurrentItem() != null) {
				item = event.getCurrentItem();
				if(item.getItemMeta() != null) {
					meta = item.getItemMeta();
					if(meta.getDisplayName() != null) {
						dpname = meta.getDisplayName();
						for(RequestList request : requests) {
							// Compares the full name including the color code, ignoring case;
							// ClickRequest gives both the ban wool and its border panes this
							// label, so clicking either starts a ban.
							if(dpname.equalsIgnoreCase(ChatColor.RED+"Ban "+request.getSender().getName())) {
								Player player = (Player) event.getClickedInventory().getHolder();
								player.closeInventory();
								player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "Right a ban message in the chat to ban this player. Type [STOP] to cancel");
								// Keyed by the staff member's UUID with the target Player as the
								// value; clicking again overwrites the earlier target.
								Arraylists.banmessage.put(player.getUniqueId(), request.getSender());
								event.setCancelled(true);
							}
						}
					}
				}
			}
		}
	}

}
