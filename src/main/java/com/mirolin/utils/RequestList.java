package com.mirolin.utils;

import org.bukkit.entity.Player;

/**
 * One support request: the sending player and their message text, fixed at construction.
 */
public class RequestList {
	private Player sender;
	private String msg;
	public RequestList(Player sender, String msg){
		this.sender = sender;
		this.msg = msg;
	}
	public String getMessage(){
		return this.msg;
	}
	public Player getSender(){
		return this.sender;
	}

}
