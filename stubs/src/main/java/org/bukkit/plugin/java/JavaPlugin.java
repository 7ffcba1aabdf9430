package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** Stand-in for Bukkit's JavaPlugin: the class that a plug-in's main class extends. */
public abstract class JavaPlugin {

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	// Null for a command that plugin.yml doesn't declare
	public PluginCommand getCommand(String name) {
		return this.getServer().getPluginCommand(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
