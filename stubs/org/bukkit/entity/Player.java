// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender {
	private final UUID uniqueId = UUID.randomUUID();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private InventoryView openInventory = new InventoryView(inventory);

	public UUID getUniqueId() { return uniqueId; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Swaps the view directly, while Bukkit also fires close and open events.
	 */
	public void openInventory(Inventory inv) { openInventory = new InventoryView(inv); }
	public InventoryView getOpenInventory() { return openInventory; }
}
