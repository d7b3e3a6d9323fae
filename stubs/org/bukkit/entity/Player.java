// Stand-in for the Bukkit API's Player, which no registry here serves: a player on the stand-in
// server (org.bukkit.Server), printing one line for each thing the player receives or undergoes.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Player implements CommandSender, InventoryHolder {
	private final String name;
	private final boolean op;
	private Location location;
	private Inventory open;
	private boolean banned;
	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}
	public String getName() {
		return name;
	}
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}
	// no permissions plugin: every permission is the operators'
	public boolean hasPermission(String permission) {
		return op;
	}
	public boolean isOnline() {
		return Bukkit.getOnlinePlayers().contains(this);
	}
	public void sendMessage(String message) {
		print(": " + ChatColor.stripColor(message));
	}
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print(" hears " + sound);
	}
	public Location getLocation() {
		return location;
	}
	public void teleport(Location location) {
		this.location = location;
		print(" is teleported to " + location);
	}
	/**
	 * Gives null when no menu is open, unlike Bukkit, whose getOpenInventory always returns a
	 * view, the player's own inventory when nothing else is open.
	 */
	public Inventory getOpenInventory() {
		return open;
	}
	public void openInventory(Inventory inv) {
		open = inv;
		String items = "";
		for(int slot = 0; slot < inv.getSize(); slot++) {
			if(inv.getItem(slot) != null) {
				items += (items.isEmpty() ? " " : ", ") + slot + " " + ChatColor.stripColor(inv.getItem(slot).getItemMeta().getDisplayName());
			}
		}
		print(" opens " + ChatColor.stripColor(inv.getName()) + " (" + inv.getSize() + " slots):" + items);
	}
	public void closeInventory() {
		if(open != null) {
			print(" closes " + ChatColor.stripColor(open.getName()));
			open = null;
		}
	}
	public void kickPlayer(String reason) {
		print(" is kicked: " + reason);
		Bukkit.getServer().quit(this);
	}
	public boolean isBanned() {
		return banned;
	}
	public void setBanned(boolean banned) {
		this.banned = banned;
		print(banned ? " is banned" : " is unbanned");
	}
	private void print(String line) {
		System.out.println(name + line);
	}
}
