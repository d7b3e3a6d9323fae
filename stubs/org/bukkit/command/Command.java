// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit.command;

public class Command {
}
