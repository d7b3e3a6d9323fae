// Stand-in for the Bukkit API's Server and for the Minecraft server that loads the plugin, since
// neither can be had here. It reads plugin.yml, enables the main class, then takes one action a
// console line until "stop": join NAME [staff], quit NAME, NAME /command, console /command,
// NAME click SLOT, NAME say TEXT.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final CommandSender console = new CommandSender() {};
	private JavaPlugin plugin;
	private int joined;
	public Server() {
		Bukkit.server = this;
	}
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	public Collection<Player> getOnlinePlayers() {
		// A fresh copy of the joined players, so it does not follow later joins and quits, unlike
		// Bukkit's live view of the online players.
		return new ArrayList<Player>(players.values());
	}
	/**
	 * Only an exact, case-sensitive name is found here, while Bukkit's getPlayer also accepts a
	 * case-insensitive start of an online name.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
	@SuppressWarnings("unchecked")
	public void enable() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(String name : ((Map<String, Object>)description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand());
		}
		plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	public void disable() {
		plugin.onDisable();
	}
	public void quit(Player player) {
		players.remove(player.getName());
		pluginManager.callEvent(new PlayerQuitEvent(player));
	}
	public void console(String line) {
		String[] words = line.split(" ", 3);
		if(words[0].equals("join")) {
			joined++;
			players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("staff"), new Location(joined * 10, 64, 0)));
		}else if(words[0].equals("quit")) {
			quit(getPlayer(words[1]));
		}else if(words[1].startsWith("/")) {
			String[] command = line.substring(line.indexOf('/') + 1).split(" ");
			CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
			getPluginCommand(command[0].toLowerCase()).execute(sender, command[0], Arrays.copyOfRange(command, 1, command.length));
		}else if(words[1].equals("click")) {
			click(getPlayer(words[0]), Integer.parseInt(words[2]));
		}else if(words[1].equals("say")) {
			chat(getPlayer(words[0]), words[2]);
		}else {
			throw new IllegalArgumentException("no such action");
		}
	}
	private void click(Player player, int slot) {
		Inventory inv = player.getOpenInventory();
		ItemStack item = inv.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(inv, item);
		pluginManager.callEvent(event);
		if(!event.isCancelled() && item != null) {
			inv.setItem(slot, null);
			System.out.println(player.getName() + " takes " + ChatColor.stripColor(item.getItemMeta().getDisplayName()));
		}
	}
	private void chat(Player player, String message) {
		PlayerChatEvent event = new PlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		if(!event.isCancelled()) {
			for(Player receiver : getOnlinePlayers()) {
				receiver.sendMessage("<" + player.getName() + "> " + message);
			}
		}
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			try {
				server.console(line);
			}catch(RuntimeException e) {
				System.out.println("Could not run '" + line + "': " + e);
			}
		}
		server.disable();
	}
}
