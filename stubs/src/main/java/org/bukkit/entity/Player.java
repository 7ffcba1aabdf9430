/*
 * addPotionEffect here only prints the effect and returns nothing, while Bukkit's applies it and
 * returns a boolean.
 */
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/** Stand-in for Bukkit's Player: a connected player with a name and permissions. */
public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final Set<Player> hidden = new HashSet<>();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return this.name;
	}

	public boolean hasPermission(String permission) {
		return this.permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(this.name + " <- " + message);
	}

	public boolean canSee(Player player) {
		return !this.hidden.contains(player);
	}

	// A player always sees themself
	public void hidePlayer(Player player) {
		if (player != this && this.hidden.add(player)) {
			System.out.println(this.name + " can't see " + player.name);
		}
	}

	public void showPlayer(Player player) {
		if (this.hidden.remove(player)) {
			System.out.println(this.name + " can see " + player.name);
		}
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println(this.name + " gets " + effect);
	}
}
