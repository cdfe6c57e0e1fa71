/*
 * Turns ampersand codes on newly written signs into section-sign codes, and converts each group of
 * codes only when the sign's writer holds that group's permission.
 */
package me.AlnoLia.pcs;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
		getLogger().info("PermColorSigns 1.1.1 has been loaded!");
    	// The plugin registers itself as both the listener and its owner, so the sign handler runs
    	// only while the plugin is enabled.
    	Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onSignChange(SignChangeEvent e) {
    	// A sign has four lines, indexed 0 to 3, and each is rewritten and stored back before the
    	// sign is saved.
    	for (int l = 0; l <= 3; l++) {
        String colourLine = e.getLine(l);
        if (e.getPlayer().hasPermission("pcs.color")) {
          // These patterns hold no regex special characters, so they match literally and are
          // case-sensitive: with only pcs.color, "&aHi &lX" becomes "§aHi &lX", and "&A" stays
          // unchanged.
          colourLine = colourLine.replaceAll("&0", "§0");
          colourLine = colourLine.replaceAll("&1", "§1");
          colourLine = colourLine.replaceAll("&2", "§2");
          colourLine = colourLine.replaceAll("&3", "§3");
          colourLine = colourLine.replaceAll("&4", "§4");
          colourLine = colourLine.replaceAll("&5", "§5");
          colourLine = colourLine.replaceAll("&6", "§6");
          colourLine = colourLine.replaceAll("&7", "§7");
          colourLine = colourLine.replaceAll("&8", "§8");
          colourLine = colourLine.replaceAll("&9", "§9");
          colourLine = colourLine.replaceAll("&a", "§a");
          colourLine = colourLine.replaceAll("&b", "§b");
          colourLine = colourLine.replaceAll("&c", "§c");
          colourLine = colourLine.replaceAll("&d", "§d");
          colourLine = colourLine.replaceAll("&e", "§e");
          colourLine = colourLine.replaceAll("&f", "§f");
        }
        if (e.getPlayer().hasPermission("pcs.format")) {
          colourLine = colourLine.replaceAll("&l", "§l");
          colourLine = colourLine.replaceAll("&m", "§m");
          colourLine = colourLine.replaceAll("&n", "§n");
          colourLine = colourLine.replaceAll("&o", "§o");
        }
        if (e.getPlayer().hasPermission("pcs.reset"))
          colourLine = colourLine.replaceAll("&r", "§r"); 
        if (e.getPlayer().hasPermission("pcs.magic")) {
          colourLine = colourLine.replaceAll("&k", "§k");
        }
		e.setLine(l, colourLine);
	}
  }
}
