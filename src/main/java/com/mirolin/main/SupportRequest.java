/*
 * Plugin entry point. onEnable stores the running instance in the static field plugin, binds the
 * "request" command to a Request executor, registers ten listeners and logs each step to standard
 * output. onDisable clears the static field. ingamelogo is the gold and yellow chat prefix used in
 * the listeners' messages.
 */
package com.mirolin.main;

import com.mirolin.commands.Request;
import com.mirolin.events.BanClick;
import com.mirolin.events.ChatEvent;
import com.mirolin.events.CheckRequest;
import com.mirolin.events.ClickRequest;
import com.mirolin.events.KickClick;
import com.mirolin.events.QuitEvent;
import com.mirolin.events.SolveClick;
import com.mirolin.events.StatusClick;
import com.mirolin.events.TeleportClick;
import com.mirolin.events.WriteClick;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SupportRequest extends JavaPlugin{

	/**
	 * Set in onEnable and reset to null in onDisable, so it is non-null only while the plugin is
	 * enabled.
	 */
	public static Plugin plugin;
	public static String cmdtitle = "*-[SupportRequest]-* ";
	public static String ingamelogo = ChatColor.GOLD + "[" + ChatColor.YELLOW + "SR" + ChatColor.GOLD + "] ";
	@Override
	public void onEnable() {
		// Assigned before commands and listeners are set up, so code they run can reach the
		// instance.
		plugin = this;
		registerCommands();
		registerEvents();
		System.out.println(cmdtitle + "The plugin is working fine");
	}
	@Override
	public void onDisable() {
		plugin = null;
		System.out.println(cmdtitle + "The plugin is disabled");
	}
	public void registerCommands(){
		// getCommand returns null when "request" is not declared in the plugin's descriptor, and
		// this line would then throw.
		getCommand("request").setExecutor(new Request());
		System.out.println(cmdtitle + "Commands are working right now ;)");
	}
	public void registerEvents(){
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new CheckRequest(), this);
		pm.registerEvents(new ClickRequest(), this);
		pm.registerEvents(new StatusClick(), this);
		pm.registerEvents(new TeleportClick(), this);
		pm.registerEvents(new BanClick(), this);
		pm.registerEvents(new KickClick(), this);
		pm.registerEvents(new ChatEvent(), this);
		pm.registerEvents(new WriteClick(), this);
		pm.registerEvents(new QuitEvent(), this);
		pm.registerEvents(new SolveClick(), this);
		System.out.println(cmdtitle + "Events are registered :D");
	}
}
