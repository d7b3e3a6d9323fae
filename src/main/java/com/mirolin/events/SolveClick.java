/*
 * In a request menu, a click on the green "Solve Request" item takes the stripped title up to the
 * first apostrophe as the sender name. It deletes the first request whose sender name matches,
 * ignoring case, then closes the menu and confirms to the staff member.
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
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SolveClick implements Listener{
	
	private ItemStack item;
	private ItemMeta meta;
	private String dpname;
	private Inventory inv;
	private ArrayList<RequestList> requests = Arraylists.requests;
	
	@EventHandler
	public void onSolveClick(InventoryClickEvent event) {
		if(InventoryManager.isRequestMenu(event.getClickedInventory())) {
			if(event.getCurrentItem() != null) {
				item = event.getCurrentItem();
				if(item.getItemMeta() != null) {
					meta = item.getItemMeta();
					if(meta.getDisplayName() != null) {
						dpname = meta.getDisplayName();
						for(RequestList request : requests) {
							// This check does not depend on the current request; only the name
							// comparison below picks which request is removed.
							if(dpname.equalsIgnoreCase(ChatColor.GREEN + "Solve Request")) {
								Player player = (Player) event.getClickedInventory().getHolder();
								inv = event.getClickedInventory();
								// "Steve's request" yields victimname "Steve".
								String[] invname = ChatColor.stripColor(inv.getName()).split("'");
								String victimname = invname[0];
								if(request.getSender().getName().equalsIgnoreCase(victimname)) {
									// Sends the list size before removal, so it is one higher than
									// what remains.
									player.sendMessage(requests.size()+"");
									player.closeInventory();
									player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "The support request has been deleted");
									event.setCancelled(true);
									requests.remove(request);
									// The break must stay directly after the removal, since
									// advancing the for-each over the modified list would throw
									// ConcurrentModificationException.
									break;
								}
							}
						}
					}
				}
			}
		}
	}
}
