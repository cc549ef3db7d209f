// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE(160), SKULL_ITEM(397);

	private final int id;

	Material(int id) { this.id = id; }
	public int getId() { return id; }
}
