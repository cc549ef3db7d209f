// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private final short data;
	private String name;
	public String tag;

	/**
	 * The amount is ignored, whereas Bukkit keeps it.
	 */
	public ItemStack(int id, int amount, short data) {
		for (Material material : Material.values())
			if (material.getId() == id)
				type = material;
		this.data = data;
	}

	public Material getType() { return type; }
	public boolean hasItemMeta() { return name != null; }
	public void setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); }
	public ItemMeta getItemMeta() { ItemMeta meta = new ItemMeta(); meta.setDisplayName(name); return meta; }
	public ItemStack clone() { ItemStack copy = new ItemStack(type.getId(), 1, data); copy.name = name; copy.tag = tag; return copy; }

	@Override
	public String toString() {
		return type + ":" + data + " " + name + (tag == null ? "" : " " + tag);
	}
}
