/*
 * Plugin entry point: enabling loads the head data, printing any failure instead of stopping, then
 * registers a Util_Inventory as click listener. Any command from a player opens that player's head
 * menu; other senders get nothing.
 */
package net.brirevel.heads;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		try {
			Util_Inventory.loadHeads();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Bukkit.getPluginManager().registerEvents(new Util_Inventory(), this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Util_Inventory.openInventory((Player) sender, null, 0);
		}
		return true;
	}

}
