/*
 * Runs the player-side /request command. "help" or no arguments prints usage. "add" joins the
 * remaining words into a request in the shared Arraylists.requests list and alerts online staff
 * with a chat line and a sound. "remove" deletes the player's own request. "staff" opens a chest
 * menu with one player head per pending request, but only after the staff member has finished or
 * cancelled any ban or kick queued in Arraylists.banmessage or kickmessage. A player can hold only
 * one request at a time, checked through checkForPlayer.
 */
package com.mirolin.commands;

import com.mirolin.main.SupportRequest;
import com.mirolin.utils.Arraylists;
import com.mirolin.utils.InventoryManager;
import com.mirolin.utils.ItemManager;
import com.mirolin.utils.RequestList;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Request implements CommandExecutor{
	
	private RequestList request;
	private Inventory inv;
	/**
	 * Holds the list reference Arraylists.requests had when this executor was built; the staff
	 * menu reads through this field, while add and remove go through Arraylists.requests directly.
	 */
	private ArrayList<RequestList> requests=Arraylists.requests;
	private ItemStack playerhead;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if(sender instanceof Player) {
			Player player = (Player)sender;
			if(args.length != 0) {
				if(args[0].equalsIgnoreCase("help")) {
					sendHelp(player);
				}else if(args[0].equalsIgnoreCase("add") && args.length >1) {
					if(checkForPlayer(player)==false) {
						// Each argument after "add" is appended with a trailing space, so
						// "/request add need a hand" stores "need a hand ".
						String msg="";
						for(int i = 1; i < args.length; i++) {
							msg+=args[i]+" ";
						}
						Arraylists.requests.add(new RequestList(player, msg));
						player.sendMessage(SupportRequest.ingamelogo+ ChatColor.GREEN + "Your help request has been submitted");
						for(Player staffmember: Bukkit.getOnlinePlayers()) {
							if(staffmember.hasPermission("supportrequest.staff")) {
								staffmember.sendMessage(SupportRequest.ingamelogo + ChatColor.GOLD + player.getName() + ChatColor.GREEN + " needs help " + ChatColor.WHITE + "*-" + msg + "-*");
								staffmember.playSound(staffmember.getLocation(), Sound.NOTE_PLING, 1, 1);
							}
						}
					}else {
						player.sendMessage(SupportRequest.ingamelogo + ChatColor.RED + "You've already submitted a help request");
					}
				}else if(args[0].equalsIgnoreCase("remove") && args.length ==1) {
					if(checkForPlayer(player)==true) {
						request=getRequest(player);
						Arraylists.requests.remove(request);
						player.sendMessage(SupportRequest.ingamelogo + ChatColor.GREEN + "Support request removed");
					}else {
						player.sendMessage(SupportRequest.ingamelogo + ChatColor.RED + "You haven't a pending support request");
					}
				}else if(args[0].equalsIgnoreCase("staff") && args.length ==1) {
					if(!Arraylists.banmessage.containsKey(player.getUniqueId())) {
						if(!Arraylists.kickmessage.containsKey(player.getUniqueId())) {
							// Players without the staff permission get no message here.
							if(player.hasPermission("supportrequest.staff")) {
								// The menu size is the request count rounded up to a row of 9,
								// capped at 27; for example, 12 requests give 18 slots, and an
								// empty list still gives 9.
								if(requests.size()<=9) {
									inv = InventoryManager.createInv(player, ChatColor.DARK_GRAY + "Support Requests", 9);
								}else if(requests.size()<=18) {
									inv = InventoryManager.createInv(player, ChatColor.DARK_GRAY + "Support Requests", 18);
								}else if(requests.size()<=27) {
									inv = InventoryManager.createInv(player, ChatColor.DARK_GRAY + "Support Requests", 27);
								}else {
									inv = InventoryManager.createInv(player, ChatColor.DARK_GRAY + "Support Requests", 27);
								}
								// Head slot index equals the request's position in the list, so
								// the menu order follows submission order.
								for(int a=0;a<requests.size();a++) {
									request=requests.get(a);
									playerhead=ItemManager.createHead(request.getSender());
									InventoryManager.addItem(playerhead, inv, a);
								}
								player.openInventory(inv);
							}
						}else {
							player.sendMessage(SupportRequest.ingamelogo + ChatColor.RED + "You need to finish the kick first");
						}
					}else {
						player.sendMessage(SupportRequest.ingamelogo + ChatColor.RED + "You need to finish the ban first");
					}
				}
			}else {
				sendHelp(player);
			}
		}else {
			System.out.println(SupportRequest.cmdtitle + "This command is meant for online players");
		}
		// Every path returns false, which in Bukkit makes the server also show the command's usage
		// text.
		return false;
	}
	public void sendHelp(Player player) {
		player.sendMessage(ChatColor.GOLD + "*|* " + ChatColor.YELLOW + "SUPPORT REQUEST HELP" + ChatColor.GOLD + " *|*");
		player.sendMessage(ChatColor.GOLD + "/request ->" + ChatColor.WHITE + " Shows the help screen");
		player.sendMessage(ChatColor.GOLD + "/request add [reason] ->" + ChatColor.WHITE + " Requests help from a staff member");
		player.sendMessage(ChatColor.GOLD + "/request remove ->" + ChatColor.WHITE + " Did you make a mistake? Don't worry you can delete your request using this command");
		player.sendMessage(ChatColor.GOLD + "/request help ->" + ChatColor.WHITE + " Opens this screen");
		if(player.hasPermission("supportrequest.staff")) {
			player.sendMessage(ChatColor.GOLD + "/request staff ->" + ChatColor.WHITE + " Opens a gui where you can manage the requests");
		}
	}
	/**
	 * Matches by Player object identity, not by name or UUID; QuitEvent drops a player's requests
	 * on quit, so requests do not outlive that object.
	 */
	public boolean checkForPlayer(Player player) {
		for(RequestList rqlist : Arraylists.requests) {
			if(rqlist.getSender()==player) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns null when the player has no request; the remove branch calls this only after
	 * checkForPlayer returned true.
	 */
	public RequestList getRequest(Player player) {
		for(RequestList rqlist : Arraylists.requests) {
			if(rqlist.getSender()==player) {
				return rqlist;
			}
		}
		return null;
	}
}
