package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectTypeWrapper: a PotionEffectType. */
public class PotionEffectTypeWrapper extends PotionEffectType {

	protected PotionEffectTypeWrapper(int id) {
		super(id);
	}
}
