/*
 * Enables the plugin, fires one sign event for each pair of permissions, and expects only the
 * codes that pair grants to turn & into §, leaving &A as typed.
 */
package me.AlnoLia.pcs;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.event.block.SignChangeEvent;
import org.junit.Test;

public class MainTest {
	@Test
	public void onlyPermittedCodesConvert() throws Exception {
		new Main().onEnable();
		String[] lines = {"&a&A", "&l&o", "&r", "&k"};
		// Each event gets its own copy because the stub's setLine writes into the array it was
		// given.
		SignChangeEvent colourReset = new SignChangeEvent(p -> p.matches("pcs.(color|reset)"), lines.clone());
		SignChangeEvent formatMagic = new SignChangeEvent(p -> p.matches("pcs.(format|magic)"), lines.clone());
		Bukkit.getServer().getPluginManager().callEvent(colourReset);
		Bukkit.getServer().getPluginManager().callEvent(formatMagic);
		String[] expected = {"§a&A", "&l&o", "§r", "&k", "&a&A", "§l§o", "&r", "§k"};
		for (int l = 0; l < 8; l++)
			assertEquals(expected[l], (l < 4 ? colourReset : formatMagic).getLine(l % 4));
	}
}
