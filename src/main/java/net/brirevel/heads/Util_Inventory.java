/*
 * Builds a paged chest menu of decorative heads from a remote list and reacts to clicks in it.
 * loadHeads fills the shared heads map from the URL in the heads.url system property.
 * openInventory draws either the category menu (null category) or one 45-slot page of a category,
 * and records the player's category and page in cat and page. onClick reads those maps to page
 * forward or back, return to the category menu, or give the player a copy of a clicked head. A
 * category opens nothing until loadHeads has stored its key.
 */
package net.brirevel.heads;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Util_Inventory implements Listener {

	/**
	 * Per-player state keyed by UUID, holding the category and page last opened; onClick reads it
	 * back when paging.
	 */
	public static HashMap<UUID, String> cat = new HashMap<>();
	public static HashMap<UUID, Integer> page = new HashMap<>();
	/**
	 * Maps a category name to a '_'-separated list of "name;texture" parts.
	 */
	public static HashMap<String, String> heads = new HashMap<>();
	
	public static void loadHeads() throws MalformedURLException, IOException {
		Scanner scanner = new Scanner( new URL(System.getProperty("heads.url", "https://heads.example/heads.php")).openStream() );
		
		// Each line holds '#'-separated entries of the form "category~heads"
		while(scanner.hasNextLine()){
			for(String entry : scanner.nextLine().split("#")) {
				String[] pair = entry.split("~");
				// A repeated category replaces the earlier value, and an entry without '~' has no
				// pair[1] and throws ArrayIndexOutOfBoundsException. openInventory looks keys up
				// lowercased, so only lowercase keys can ever open.
				heads.put(pair[0], pair[1]);
				System.out.println(pair[0] + "." + pair[1]);
			}
		}
		
		scanner.close();
	}
	
	@SuppressWarnings("deprecation")
	public static void openInventory(Player p, String category, int pageNumber) {

		if (category == null) {
			Inventory inv = Bukkit.createInventory(p, 54, "§3Heads");

			inv.setItem(10, Util_Skulls.getSkull("§1§3Mobs", "http://textures.minecraft.net/texture/57ba53654c79265623b0aac6d2c611fe861b7fa22b392ef43674c11d8c8214c"));
			inv.setItem(12, Util_Skulls.getSkull("§1§3Colors", "http://textures.minecraft.net/texture/f5996957bfd4cafe5d999684c3d5294bd9c5dfa787df467bb0afcf55baabe8"));
			inv.setItem(14, Util_Skulls.getSkull("§1§3Blocks", "http://textures.minecraft.net/texture/7a3192dd77de91e8a87a41fc827975936f91a257a2422260db4fd324242ab361"));
			inv.setItem(14, Util_Skulls.getSkull("§1§3Food", "http://textures.minecraft.net/texture/f06555706b641fdaf436c07663f923afc5ee72146f90195fb337b9de766588d"));
			inv.setItem(16, Util_Skulls.getSkull("§1§3Alphabet", "http://textures.minecraft.net/texture/a67d813ae7ffe5be951a4f41f2aa619a5e3894e85ea5d4986f84949c63d7672e"));
			inv.setItem(28, Util_Skulls.getSkull("§1§3Blocks", "http://textures.minecraft.net/texture/349c63bc508723328a19e597f40862d27ad5c1d545663ac24466582f568d9"));

			// Every still-empty slot gets a blank-named pane, so clicks on it land in the pane
			// branch of onClick and are cancelled.
			for (int i = 0; i <= 53; i++) {
				if (inv.getItem(i) == null)
					inv.setItem(i, getItem(Material.STAINED_GLASS_PANE.getId(), 1, 15, "§f"));
			}

			p.openInventory(inv);

		} else if (heads.containsKey(category.toLowerCase())) {
			
			cat.put(p.getUniqueId(), category);
			page.put(p.getUniqueId(), pageNumber);

			Inventory inv = Bukkit.createInventory(p, 54, "§3Heads");

			ArrayList<String> al = new ArrayList<>();
			
			for (String part : heads.get(category.toLowerCase()).split("_")){
				al.add(part);
			}
			
			// Sorting by the whole "name;texture" string keeps page contents in the same
			// alphabetical order on every open.
			Collections.sort(al);
			
			// Page n covers sorted indices (n-1)*45 to n*45-1, so page 2 reads 45 to 89. Parts
			// without ';' are skipped but still use an index, so a page can show fewer than 45
			// heads. addItem fills the first free slots from 0 upward.
			for (int index = (pageNumber - 1) * 45; index < pageNumber * 45; index++) {
				if (al.size() > index && al.get(index).contains(";")) {
					
					String[] fields = al.get(index).split(";");
					
					inv.addItem(Util_Skulls.getSkull("§3" + fields[0], fields[1]));
				}	
			}

			// A filled slot 44 means all 45 top slots got heads. With 50 parts, page 1 shows Next
			// because 50 > 45, while page 2 does not because 50 > 90 fails.
			if (inv.getItem(44) != null && al.size() > pageNumber * 45)
				inv.setItem(53, getItem(Material.STAINED_GLASS_PANE.getId(), 1, 5, "§aNext Page"));

			if (page.get(p.getUniqueId()) > 1)
				inv.setItem(45, getItem(Material.STAINED_GLASS_PANE.getId(), 1, 14, "§cPrevious Page"));

			inv.setItem(49, getItem(Material.STAINED_GLASS_PANE.getId(), 1, 1, "§6Main Page"));

			for (int i = 0; i <= 53; i++) {
				if (inv.getItem(i) == null)
					inv.setItem(i, getItem(Material.STAINED_GLASS_PANE.getId(), 1, 15, "§f"));
			}

			p.openInventory(inv);

		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Both menu kinds share this title, so this one handler serves them all. Any click that
		// matches no button is cancelled, keeping items in place.
		if (e.getInventory().getName().equalsIgnoreCase("§3Heads")) {
			Player p = (Player) e.getWhoClicked();

			if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.SKULL_ITEM) {
				
				// Category skulls carry the "§1§3" prefix and head skulls only "§3", which tells
				// the two apart.
				if (e.getCurrentItem().getItemMeta().getDisplayName().startsWith("§1§3")) {
					e.setCancelled(true);
					openInventory(p, e.getCurrentItem().getItemMeta().getDisplayName().replace("§1§3", "").toLowerCase(), 1);
					cat.put(p.getUniqueId(), e.getCurrentItem().getItemMeta().getDisplayName().replace("§1§3", "").toLowerCase());
					page.put(p.getUniqueId(), 1);
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().startsWith("§3")) {

					// The click is cancelled so the menu keeps its head, and the player gets a
					// clone whose name has every "§3" removed.
					ItemStack is = e.getCurrentItem().clone();
					ItemMeta im = e.getCurrentItem().getItemMeta();
					im.setDisplayName(im.getDisplayName().replace("§3", ""));
					is.setItemMeta(im);
					p.getInventory().addItem(is);
					e.setCancelled(true);
				}
			} else if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aNext Page")) {
					Inventory inv = p.getOpenInventory().getTopInventory();
					// A head rather than a pane in slot 44 means the current page was full, so a
					// next page may exist.
					if (inv.getItem(44).getType() != Material.STAINED_GLASS_PANE) {
						e.setCancelled(true);
						inv.clear();
						openInventory(p, cat.get(p.getUniqueId()), page.get(p.getUniqueId()) + 1);
					} else {
						e.setCancelled(true);
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cPrevious Page")) {
					Inventory inv = p.getOpenInventory().getTopInventory();
					if (page.get(p.getUniqueId()) > 1) {
						e.setCancelled(true);
						inv.clear();
						openInventory(p, cat.get(p.getUniqueId()), page.get(p.getUniqueId()) - 1);
					} else {
						e.setCancelled(true);
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Main Page")) {
					Inventory inv = p.getOpenInventory().getTopInventory();
					e.setCancelled(true);
					inv.clear();
					// openInventory ignores pageNumber when category is null.
					openInventory(p, null, 0);
				} else {
					e.setCancelled(true);
				}
			} else {
				e.setCancelled(true);
			}
		}
	}

	/**
	 * Builds an item from a numeric id, passing bit as the short durability (data) value, such as
	 * 15 for the filler pane.
	 */
	public static ItemStack getItem(int id, int count, int bit, String name) {
		ItemStack is = new ItemStack(id, count, (short) bit);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		is.setItemMeta(im);
		return is;
	}

}
