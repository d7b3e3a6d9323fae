/*
 * Builds inventories and recognises request menus by their title.
 */
package com.mirolin.utils;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryManager {
	/**
	 * Holds the last inventory made by createInv, which also returns it.
	 */
	private static Inventory inv;
	private static ArrayList<RequestList> requests = Arraylists.requests;
	public static Inventory createInv(Player player, String displayname, int size){
		inv = Bukkit.createInventory(player, size, displayname);
		return inv;
	}
	public static void addItem(ItemStack item,Inventory inv, int slot){
		inv.setItem(slot, item);
	}
	/**
	 * Returns true only if the title equals, ignoring case, dark-gray "<sender>'s request" for
	 * some stored request. It returns false for a null inventory or an empty request list.
	 */
	public static boolean isRequestMenu(Inventory inv){
		for(RequestList request : requests){
			if(inv != null){
				if(inv.getName().equalsIgnoreCase(ChatColor.DARK_GRAY + request.getSender().getName() + "'s request")){
					return true;
				}
			}
		}
		return false;
	}

}
