/*
 * Static state shared by the listeners and utilities.
 */
package com.mirolin.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Arraylists {
	/**
	 * Each RequestList is one sender with their message.
	 */
	public static ArrayList<RequestList> requests = new ArrayList<RequestList>();
	public static HashMap<UUID, Player> banmessage = new HashMap<UUID, Player>();
	public static HashMap<UUID, Player> kickmessage = new HashMap<UUID, Player>();
	/**
	 * Maps a player's UUID to the sender chosen via WriteClick; the other two maps have the same
	 * shape.
	 */
	public static HashMap<UUID, Player> writemessage = new HashMap<UUID, Player>();
}
