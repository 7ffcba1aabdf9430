/*
 * Plugin entry point that logs each lifecycle stage and, once enabled, routes the "perfusion"
 * command to one PerfusionCommandExecutor holding this plugin.
 */
package com.dravonix.perfusion;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Perfusion extends JavaPlugin {
	
	Logger log = Bukkit.getLogger();
	private PerfusionCommandExecutor	commandExecutor;
	
	@Override
	public void onLoad() {
		this.log.info("[Perfusion] : Loading ...");
	}
	
	@Override
	public void onEnable() {
		this.log.info("[Perfusion] : Enabling ...");
		commandExecutor = new PerfusionCommandExecutor(this);
		// The command must be declared in the plugin description, or getCommand yields null.
		this.getCommand("perfusion").setExecutor(commandExecutor);
	}

	@Override
	public void onDisable() {
		this.log.info("[Perfusion] : Disabling ...");
	}
}
