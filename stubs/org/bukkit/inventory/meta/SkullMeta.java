// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;
	public void setOwner(String owner) {
		this.owner = owner;
	}
}
