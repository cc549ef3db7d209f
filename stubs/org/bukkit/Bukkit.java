// Stand-in for the Minecraft server and its Bukkit API: main is a console for one player.
package org.bukkit;

import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	/**
	 * The owner is ignored and the size unchecked, unlike Bukkit.
	 */
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Bukkit getUnsafe() { return new Bukkit(); }

	/**
	 * Stores the raw NBT string as the tag, whereas Bukkit's UnsafeValues parses it into the item.
	 */
	public ItemStack modifyItemStack(ItemStack item, String nbt) {
		item.tag = nbt;
		return item;
	}

	public static void main(String[] args) throws Exception {
		Scanner yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("main: *(\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).newInstance();
		plugin.onEnable();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				plugin.onCommand(player, new Command(), line.substring(1), new String[0]);
			} else {
				InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(line));
				pluginManager.callEvent(event);
				System.out.println("cancelled: " + event.isCancelled());
			}
			System.out.println(player.getOpenInventory().getTopInventory() + "\n" + player.getInventory());
		}
	}
}
