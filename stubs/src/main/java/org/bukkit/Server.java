/*
 * Unlike Bukkit's Server interface, this class runs a whole server in one process: main makes
 * players from its arguments, loads plugin.yml, enables the main class, and then runs each
 * standard-input line as a command on the scheduler thread.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server, and the start here: see README.md. */
public class Server implements CommandSender {

	final List<Player> players = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public BukkitScheduler getScheduler() {
		return this.scheduler;
	}

	public PluginCommand getPluginCommand(String name) {
		return this.commands.get(name);
	}

	// The server answers as the console, which has every permission
	public void sendMessage(String message) {
		System.out.println("[console] " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String arg : args) {
			String[] parts = arg.split("=", 2);
			server.players.add(new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
		}
		Map yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) yml.get("commands");
		for (String name : commands.keySet()) {
			server.commands.put(name, new PluginCommand(name, commands.get(name).get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onLoad();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			int colon = line.indexOf(':');
			CommandSender sender = colon < 0 ? server : Bukkit.getPlayer(line.substring(0, colon));
			String[] words = line.substring(colon + 1).trim().split(" +");
			PluginCommand command = server.commands.get(words[0]);
			if (command != null) {
				server.scheduler.execute(() -> command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length)));
			}
		}
		// Shut down after the commands: the tasks that they scheduled still run when due
		server.scheduler.execute(server.scheduler::shutdown);
		server.scheduler.awaitTermination(1, TimeUnit.DAYS);
		plugin.onDisable();
	}
}
