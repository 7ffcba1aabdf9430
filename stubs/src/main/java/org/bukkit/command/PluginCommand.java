package org.bukkit.command;

/** Stand-in for Bukkit's PluginCommand: a command that plugin.yml declares. */
public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// When the executor returns false, the sender is shown the usage line
	public void execute(CommandSender sender, String label, String[] args) {
		if (!this.executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(this.usage.replace("<command>", label));
		}
	}
}
