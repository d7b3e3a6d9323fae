// Stand-in for the Bukkit API, which no registry here serves: only what SupportRequest calls.
package org.bukkit;

public enum Material {
	CHEST(54), STAINED_CLAY(159), STAINED_GLASS_PANE(160), PAPER(339), COMPASS(345), SKULL_ITEM(397);
	private final int id;
	Material(int id) {
		this.id = id;
	}
	public static Material getMaterial(int id) {
		for(Material material : values()) {
			if(material.id == id) {
				return material;
			}
		}
		return null;
	}
}
