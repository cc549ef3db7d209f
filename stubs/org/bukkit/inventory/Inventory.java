// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void clear() { Arrays.fill(items, null); }

	/**
	 * Takes the first empty slot without stacking or returning leftovers, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		int slot = Arrays.asList(items).indexOf(null);
		if (slot >= 0)
			items[slot] = item;
	}

	@Override
	public String toString() {
		String text = name;
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				text += "\n" + slot + " " + items[slot];
		return text;
	}
}
