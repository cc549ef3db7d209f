/*
 * Runs the plugin in-process against a generated head list: a temporary file of 46 mobs and one
 * food goes through the heads.url property before onEnable. Each test reopens the menu for one
 * shared player, then clicks slots and reads item names.
 */
package net.brirevel.heads;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class HeadsTest {

	/**
	 * All tests share this player, so heads taken in one test stay in its inventory for later
	 * tests.
	 */
	static Player p = new Player();

	@BeforeClass
	public static void start() throws Exception {
		String mobs = "mobs~";
		for (int i = 55; i >= 10; i--)
			mobs += "Mob" + i + ";url_";
		System.setProperty("heads.url", Files.write(Files.createTempFile("heads", ""), (mobs + "#food~Apple;urlApple").getBytes()).toUri().toString());
		new Main().onEnable();
	}

	@Before
	public void open() {
		new Main().onCommand(p, null, "heads", null);
	}

	static boolean click(int slot) throws Exception {
		InventoryClickEvent e = new InventoryClickEvent(p, slot);
		Bukkit.getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	static String name(int slot) {
		return p.getOpenInventory().getTopInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	@Test
	public void mainMenuAndChecks() throws Exception {
		assertEquals("§1§3Mobs", name(10));
		assertEquals("§1§3Food", name(14));
		assertTrue(click(11));
		assertTrue(click(16));
		assertEquals("§1§3Alphabet", name(16));
	}

	@Test
	public void categoryPages() throws Exception {
		click(10);
		assertEquals("§3Mob10", name(0));
		assertEquals("§3Mob54", name(44));
		// 46 mobs against 45 item slots (0 to 44) leave only Mob55 for page two, where slot 53
		// holds a blank "§f" item.
		click(53);
		assertEquals("§3Mob55", name(0));
		assertEquals("§f", name(53));
		click(45);
		assertEquals("§f", name(45));
		assertTrue(click(49));
		assertEquals("§1§3Mobs", name(10));
	}

	@Test
	public void takeHead() throws Exception {
		click(14);
		assertTrue(click(0) && click(0));
		ItemStack head = p.getInventory().getItem(0);
		assertEquals("Apple", head.getItemMeta().getDisplayName());
		// The tag reads {SkullOwner:{Id:"uuid",Properties:{textures:[{Value:"b64"}]}}}, so
		// splitting on quotes puts the Base64 texture at index 3.
		assertTrue(new String(Base64.getDecoder().decode(head.tag.split("\"")[3])).contains("urlApple"));
	}
}
