// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit.command;

// A command that plugin.yml declares, run by its executor
public class PluginCommand extends Command {
	private CommandExecutor executor;
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	/**
	 * No permission check or usage message here, unlike Bukkit.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
