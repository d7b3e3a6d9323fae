/*
 * Opens the detail menu for one request. A click on an item named "<name>'s request" (in gold)
 * inside the "Support Requests" menu builds a 27-slot inventory titled "<name>'s request" and
 * fills it with ban, kick, status, teleport, solve and message items. BanClick, KickClick,
 * SolveClick and StatusClick then recognise those items by display name. In a detail menu, clicks
 * on an item whose name is only the light purple color code are cancelled.
 */
package com.mirolin.events;

import com.mirolin.utils.Arraylists;
import com.mirolin.utils.InventoryManager;
import com.mirolin.utils.ItemManager;
import com.mirolin.utils.RequestList;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClickRequest implements Listener{
	
	private ItemStack item;
	private ItemMeta meta;
	private String dpname;
	private ArrayList<RequestList> requests = Arraylists.requests;
	/**
	 * Shared between onClick and openRequestInventory; openRequestInventory replaces it with the
	 * new detail menu.
	 */
	private Inventory inv;
	private ItemStack status;
	private ItemStack teleport;
	private ItemStack sendM;
	private ItemStack kick;
	private ItemStack ban;
	private List<String> lore = new ArrayList<String>();
	private ItemStack solve;
	private ItemStack banborder;
	private ItemStack kickborder;
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if(event.getCurrentItem() != null) {
			item = event.getCurrentItem();
			if(item.getItemMeta() != null) {
				meta = item.getItemMeta();
				if(meta.getDisplayName() != null) {
					dpname = meta.getDisplayName();
					if(event.getClickedInventory() != null && event.getClickedInventory().getHolder() instanceof Player) {
						inv = event.getClickedInventory();
						Player player = (Player) inv.getHolder();
						// Both title checks run once per pending request, so only names built from
						// a current request's sender can match.
						for(RequestList request : requests) {
							if(inv.getName().equalsIgnoreCase(ChatColor.DARK_GRAY + "Support Requests")){
								// Requires the gold color code followed by "<name>'s request",
								// compared ignoring case.
								if(dpname.equalsIgnoreCase(ChatColor.GOLD + request.getSender().getName() + "'s request")) {
									openRequestInventory(player,request.getSender(),request.getMessage());
									event.setCancelled(true);
								}
							}
							if(inv.getName().equalsIgnoreCase(ChatColor.DARK_GRAY + request.getSender().getName() + "'s request")) {
								// Only a display name made of the light purple code and nothing
								// else matches this check.
								if(dpname.equalsIgnoreCase(ChatColor.LIGHT_PURPLE+"")) {
									event.setCancelled(true);
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Lays out a 3×9 grid. The three left columns hold ban (the item at slot 10, ringed by
	 * ban-labelled panes), and the three right columns hold kick (16, ringed likewise). The middle
	 * column holds teleport (4), status (13) and message (22), and columns 3 and 5 hold solve
	 * items.
	 */
	public void openRequestInventory(Player owner, Player requestowner, String msg) {
		inv = InventoryManager.createInv(owner, ChatColor.DARK_GRAY + requestowner.getName() + "'s request", 27);
		// Status is captured when the menu is built and does not update while it stays open.
		if(requestowner.isOnline()) {
			status = ItemManager.createItem(54, 0, 1, ChatColor.GRAY + "Status: " + ChatColor.GREEN + "online");
		}else {
			status = ItemManager.createItem(54, 0, 1, ChatColor.GRAY + "Status: " + ChatColor.DARK_RED + "offline");
		}
		teleport = ItemManager.createItem(345, 0, 1, ChatColor.LIGHT_PURPLE + "Teleport to " + requestowner.getName());
		sendM = ItemManager.createItem(339, 0, 1, ChatColor.WHITE + "Write a message");
		kick = ItemManager.createItem(159, 1, 1, ChatColor.GOLD + "Kick " + requestowner.getName());
		ban = ItemManager.createItem(159, 14, 1, ChatColor.RED + "Ban " + requestowner.getName());
		solve = ItemManager.createItem(160, 5, 1, ChatColor.GREEN + "Solve Request");
		// The border panes carry the same labels as the ban and kick items, so BanClick and
		// KickClick treat them as the same buttons.
		banborder = ItemManager.createItem(160, 14, 1, ChatColor.RED + "Ban " + requestowner.getName());
		kickborder = ItemManager.createItem(160, 1, 1, ChatColor.GOLD + "Kick " + requestowner.getName());
		for(int a=0;a<27;a++) {
			if(a==10) {
				InventoryManager.addItem(ban, inv, a);
			}
			if(a==9 || a==11 || a==0 || a==1 || a==2 || a==18 || a==19 || a==20) {
				InventoryManager.addItem(banborder, inv, a);
			}
			if(a==13) {
				InventoryManager.addItem(status, inv, a);
			}
			if(a==16) {
				InventoryManager.addItem(kick, inv, a);
			}
			if(a==17 || a==15 || a==8 || a==7 || a==6 || a==26 || a==25 || a==24) {
				InventoryManager.addItem(kickborder, inv, a);
			}
			if(a==4) {
				InventoryManager.addItem(teleport, inv, a);
			}
			if(a==3 || a==5 || a==12 || a==14 || a==21 || a==23) {
				InventoryManager.addItem(solve, inv, a);
			}
			if(a==22) {
				InventoryManager.addItem(sendM, inv, a);
			}
		}
		owner.openInventory(inv);
		lore.clear();
	}
}
