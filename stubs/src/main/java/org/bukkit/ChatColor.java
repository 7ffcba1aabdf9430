package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colour codes. */
public final class ChatColor {

	public static final String RED = "\u00a7c";
	public static final String WHITE = "\u00a7f";
}
