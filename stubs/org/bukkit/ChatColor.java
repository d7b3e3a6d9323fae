// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit;

// The codes and stripColor are handed on to bungeecord-chat's ChatColor
public enum ChatColor {
	DARK_RED, GOLD, GRAY, DARK_GRAY, GREEN, RED, LIGHT_PURPLE, YELLOW, WHITE;
	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}
	public static String stripColor(String text) {
		return net.md_5.bungee.api.ChatColor.stripColor(text);
	}
}
