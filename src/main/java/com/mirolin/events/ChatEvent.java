/*
 * Finishes the chat-driven actions queued by the click listeners. If the chatting player has an
 * entry in banmessage, kickmessage or writemessage, the line becomes the ban reason, the kick
 * reason or a private message to the stored target, while "[STOP]" cancels that entry instead.
 * Each branch removes its entry and cancels the chat event, so the text is not broadcast. The
 * three checks are separate ifs, so one line completes every pending entry the player has.
 */
package com.mirolin.events;

import com.mirolin.main.SupportRequest;
import com.mirolin.utils.Arraylists;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener{
	
	/**
	 * Overwritten on every chat event; it holds only the current line.
	 */
	private String message;
	
	@EventHandler
	public void playerChat(PlayerChatEvent event) {
		Player player = event.getPlayer();
		message=event.getMessage();
		if(Arraylists.banmessage.containsKey(player.getUniqueId())) {
			// Compared ignoring case, so "[stop]" also cancels.
			if(message.equalsIgnoreCase("[STOP]")) {
				Arraylists.banmessage.remove(player.getUniqueId());
				player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "The ban has been canceled");
				event.setCancelled(true);
			}else {
				Player victim = Arraylists.banmessage.get(player.getUniqueId());
				// The typed text is shown to the target as the kick screen message before the ban
				// flag is set.
				victim.kickPlayer(message);
				victim.setBanned(true);
				Arraylists.banmessage.remove(player.getUniqueId());
				player.sendMessage(SupportRequest.ingamelogo + ChatColor.GOLD + victim.getName() + ChatColor.GREEN + " has been banned");
				event.setCancelled(true);
			}
		}
		// Runs even if the ban branch above just handled the same line.
		if(Arraylists.kickmessage.containsKey(player.getUniqueId())) {
			if(message.equalsIgnoreCase("[STOP]")) {
				Arraylists.kickmessage.remove(player.getUniqueId());
				player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "The kick has been canceled");
				event.setCancelled(true);
			}else {
				Player victim = Arraylists.kickmessage.get(player.getUniqueId());
				victim.kickPlayer(message);
				Arraylists.kickmessage.remove(player.getUniqueId());
				player.sendMessage(SupportRequest.ingamelogo + ChatColor.GOLD + victim.getName() + ChatColor.GREEN + " has been kicked");
				event.setCancelled(true);
			}
		}
		if(Arraylists.writemessage.containsKey(player.getUniqueId())) {
			if(message.equalsIgnoreCase("[STOP]")) {
				Arraylists.writemessage.remove(player.getUniqueId());
				player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "The message has been canceled");
				event.setCancelled(true);
			}else {
				Player victim = Arraylists.writemessage.get(player.getUniqueId());
				Arraylists.writemessage.remove(player.getUniqueId());
				player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "You've send a message to " + ChatColor.GOLD + victim.getName());
				// Uses the BungeeCord ChatColor imported here; '&' codes in the typed text become
				// colors, so "&cHello" reaches the target as red "Hello".
				victim.sendMessage(SupportRequest.ingamelogo + ChatColor.AQUA + player.getName() + " -> " + ChatColor.RESET + ChatColor.translateAlternateColorCodes('&',message));
				event.setCancelled(true);
			}
		}
	}

}
