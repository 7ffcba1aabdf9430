/*
 * Scheduled task that, in mode 0, shows the given player again to each online player who cannot
 * see them; other modes do nothing.
 */
package com.dravonix.perfusion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PerfusionRecall implements Runnable {

	private Player	player;
	private int		mode = 0;
	
	@SuppressWarnings("deprecation")
	public PerfusionRecall(Perfusion plugin, Player player, int mode) {
		this.player = player;
		this.mode = mode;
	}

	public void run() {
		if (this.mode == 0) {
			for (Player viewer : Bukkit.getOnlinePlayers()) {
				if (!viewer.canSee(this.player)) {
					viewer.showPlayer(this.player);
				}
			}
			return;
		}
	}
}
