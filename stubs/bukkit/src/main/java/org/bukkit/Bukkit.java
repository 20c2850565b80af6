// Stand-in for the Bukkit API's org.bukkit.Bukkit, which a Bukkit server provides and which no
// registry reached here serves: the server's online players and its plug-in manager.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static final Map<String, Player> players = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();

	private Bukkit() {
	}

	// The online player of that name, ignoring case, or null.
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	// The host's part: a player comes online.
	public static void addPlayer(Player player) {
		players.put(player.getName().toLowerCase(), player);
	}
}
