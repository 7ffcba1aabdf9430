package org.bukkit;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's Bukkit: static access to the one running server. */
public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	// The online player so named, ignoring case, else null
	public static Player getPlayer(String name) {
		return server.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}
}
