/*
 * When a player quits, removes every request in Arraylists.requests whose sender is that same
 * Player object, so the list never keeps requests from offline senders.
 */
package com.mirolin.events;

import com.mirolin.utils.Arraylists;
import com.mirolin.utils.RequestList;

import java.util.Iterator;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener{
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		Iterator<RequestList> iterator = Arraylists.requests.iterator();
		while(iterator.hasNext()) {
			if(iterator.next().getSender() == player) {
				// Removing through the iterator avoids the ConcurrentModificationException that
				// calling remove on the list during iteration would throw.
				iterator.remove();
			}
		}
	}

}
