/*
 * Builds item stacks with a display name, optional lore, or a player-head skin.
 */
package com.mirolin.utils;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemManager {
	private static ItemStack item;
	private static ItemMeta meta;
	private static SkullMeta skullmeta;
	public static ItemStack createHead(Player player){
		// The damage value PLAYER.ordinal() selects the player-head variant of the skull item.
		item = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		skullmeta = (SkullMeta)item.getItemMeta();
		skullmeta.setOwner(player.getName());
		// Gold "<name>'s request", unlike the dark-gray title that isRequestMenu checks.
		skullmeta.setDisplayName(ChatColor.GOLD + player.getName() + "'s request");
		item.setItemMeta(skullmeta);
		return item;
	}
	public static ItemStack createItem(int id, int data, int amount, String displayname){
		// Uses the numeric material id, with data as the damage value.
		item = new ItemStack(Material.getMaterial(id), amount, (short)data);
		meta = item.getItemMeta();
		meta.setDisplayName(displayname);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack setLore(List<String> lore, ItemStack item){
		// getItemMeta() returns a copy, so the changed copy has to be set back
		ItemMeta itemmeta = item.getItemMeta();
		itemmeta.setLore(lore);
		item.setItemMeta(itemmeta);
		return item;
	}

}
