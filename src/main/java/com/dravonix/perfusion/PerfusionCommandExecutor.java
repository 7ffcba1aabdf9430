/*
 * Handles the perfusion command: it checks permissions, reads the target player, effect, duration
 * in seconds and amplifier from one to four arguments, then applies the potion effect. Parsed
 * values sit in fields shared across calls. Invisibility also hides the target and schedules a
 * PerfusionRecall to reveal them when it ends.
 */
package com.dravonix.perfusion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectTypeWrapper;

public class PerfusionCommandExecutor implements CommandExecutor{
	
	private Perfusion plugin;
	protected Player 	player;
	protected String	name;
	/**
	 * Duration is in seconds, so 10 seconds becomes 200 ticks.
	 */
	protected int		tickInSecond = 20;
	protected int		duration = 10;
	/**
	 * Typed as 1 to 5; the effect receives one less, so 1 is the base level.
	 */
	protected int		amplifier = 1;
	
	@SuppressWarnings("deprecation")
	public PerfusionCommandExecutor(Perfusion plugin) {
		this.plugin = plugin;
	}
	
	// True if the text is a whole number
	private static boolean isInteger(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		
			if ((command.getName()).equalsIgnoreCase("perfusion")) {
				if (!sender.hasPermission("perfusion.inject")) {
					sender.sendMessage(ChatColor.RED + "You don't have the permission to inject you potions in your veins" + ChatColor.WHITE);
					return true;
				}
				// Returning false makes Bukkit show the command's usage text.
				if (args.length < 1 || args.length > 4) {
					return false;
				}
				// With one argument the sender is the target, so it must be a player.
				if (args.length < 2) {
					if (sender instanceof Player) {
						// Ok
					} else {
						sender.sendMessage(ChatColor.RED + "You must write a player's name" + ChatColor.WHITE);
						return false;
					}
				}
				// Defaults for each command
				this.duration	= 10;
				this.amplifier	= 1;
				// Fields persist between calls, hence the reset above. With four arguments, if
				// either number is not an integer, both keep their defaults.
				if (args.length == 4) {
					if (Bukkit.getPlayer(args[0]) == null) {
						sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not connected");
						return true;
					} else {
						this.player = Bukkit.getPlayer(args[0]);
					}
					this.name = args[1];
					if (isInteger(args[2]) && isInteger(args[3])) {
						this.duration 	= Integer.parseInt(args[2]);
						this.amplifier	= Integer.parseInt(args[3]);
					}
					
				}
				// If args[0] is an online player, the form is player, effect, duration, with
				// amplifier left at 1. Otherwise the sender targets itself with effect, duration,
				// amplifier.
				if (args.length == 3) {
					if (Bukkit.getPlayer(args[0]) == null) {
						if (sender instanceof Player) {
							// continue
						} else {
							sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not connected");
							return true;
						}
					}
					if (Bukkit.getPlayer(args[0]) != null) {
						this.player 	= Bukkit.getPlayer(args[0]);
						this.name 		= args[1];
						if (isInteger(args[2])) {
							this.duration 	= Integer.parseInt(args[2]);
						}
					} else {
						this.player		= (Player) sender;
						this.name		= args[0];
						if (isInteger(args[1]) && isInteger(args[2])) {
							this.duration 	= Integer.parseInt(args[1]);
							this.amplifier	= Integer.parseInt(args[2]);
						}
					}
				}
				if (args.length == 2){
					if (Bukkit.getPlayer(args[0]) == null) {
						sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not connected");
						return true;
					} else {
						this.player = Bukkit.getPlayer(args[0]);
					}
					this.name = args[1];
				} 
				else if (args.length == 1) {
					this.player = (Player) sender;
					this.name = args[0];
				}
				// Checks run after parsing, so "/perfusion SPEED x 3" keeps duration 10 and
				// amplifier 1.
				if (duration < 1) {
					sender.sendMessage(ChatColor.RED + "Time must be upper to 0" + ChatColor.WHITE);
					return true;
				} else if (amplifier < 1) {
					sender.sendMessage(ChatColor.RED + "Amplifier must be upper to 0" + ChatColor.RED);
					return true;
				} else if (amplifier > 5) {
					sender.sendMessage(ChatColor.RED + "Amplifier must be lower than 6" + ChatColor.WHITE);
					return true;
				} else {
					if (sender instanceof Player) {
						// Console senders skip this check and may target anyone.
						if (sender != this.player && !sender.hasPermission("perfusion.inject.other")) {
							sender.sendMessage(ChatColor.RED + "You don't have the permission to inject potions to the other players" + ChatColor.WHITE);
							return true;
						}
					}
					// Unknown ids or names give null, and the resulting NullPointerException
					// becomes the "Wrong effect name" reply.
					if (isInteger(this.name)) { // Number
						try {
							this.player.addPotionEffect(PotionEffectTypeWrapper.getById(Integer.parseInt(this.name)).createEffect(this.duration * this.tickInSecond, this.amplifier - 1));
						} catch (NullPointerException e) {
							sender.sendMessage(ChatColor.RED + "Wrong effect name" + ChatColor.WHITE);
						}
					} else { // String
						try {
							this.player.addPotionEffect(PotionEffectTypeWrapper.getByName(this.name).createEffect(this.duration * this.tickInSecond, this.amplifier - 1));
						} catch (NullPointerException e) {
							sender.sendMessage(ChatColor.RED + "Wrong effect name" + ChatColor.WHITE);
						}
						if (this.name.equalsIgnoreCase(PotionEffectTypeWrapper.INVISIBILITY.getName())) {
							for (Player viewer : Bukkit.getOnlinePlayers()) {
								if (!viewer.hasPermission("perfusion.admin")) {
									viewer.hidePlayer(this.player);
								}
							}
							// Mode 0 runs after the effect's tick count to show the target again.
							plugin.getServer().getScheduler().scheduleSyncDelayedTask(this.plugin, new PerfusionRecall(this.plugin, this.player, 0), this.duration * this.tickInSecond);
							return true;
						}
						return true;
					}
				}
				return true;
			}
			return false;
		}
}
