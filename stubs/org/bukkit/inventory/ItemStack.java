// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private final short data;
	private ItemMeta meta;
	public String tag;

	public ItemStack(int id, int amount, short data) {
		for (Material material : Material.values())
			if (material.getId() == id)
				type = material;
		this.data = data;
	}

	public Material getType() { return type; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public String toString() {
		return type + ":" + data + " " + getItemMeta().getDisplayName() + (tag == null ? "" : " " + tag);
	}
}
