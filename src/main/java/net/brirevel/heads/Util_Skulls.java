/*
 * Builds a named player-head item whose skin comes from a texture URL. The URL is wrapped in a
 * textures JSON object, Base64-encoded and written into the item's NBT with a random owner UUID.
 */
package net.brirevel.heads;

import java.util.Base64;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Util_Skulls {

	public static ItemStack getSkull(String name, String url) {
		String texture = Base64.getEncoder().encodeToString(("{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}").getBytes());
		// Damage value 3 selects the player head, the skull kind that takes a skin texture.
		ItemStack is = Bukkit.getUnsafe().modifyItemStack(new ItemStack(Material.SKULL_ITEM.getId(), 1, (short) 3),
				"{SkullOwner:{Id:\"" + UUID.randomUUID() + "\",Properties:{textures:[{Value:\"" + texture + "\"}]}}}");
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		is.setItemMeta(im);
		return is;
	}

}
