package org.bukkit.scheduler;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's BukkitScheduler: the server's one thread, with ticks of 50 ms. */
public class BukkitScheduler extends ScheduledThreadPoolExecutor {

	public BukkitScheduler() {
		super(1);
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		this.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
	}
}
