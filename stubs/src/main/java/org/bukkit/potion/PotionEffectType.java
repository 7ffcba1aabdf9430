/*
 * getById builds a new object on each call and equality is not overridden, unlike Bukkit, which
 * returns one registered instance per effect.
 */
package org.bukkit.potion;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Bukkit's PotionEffectType: Minecraft's effects, by id and name. */
public class PotionEffectType {

	private static final List<String> NAMES = Arrays.asList(("SPEED SLOW FAST_DIGGING SLOW_DIGGING INCREASE_DAMAGE HEAL HARM JUMP CONFUSION"
			+ " REGENERATION DAMAGE_RESISTANCE FIRE_RESISTANCE WATER_BREATHING INVISIBILITY BLINDNESS NIGHT_VISION HUNGER"
			+ " WEAKNESS POISON WITHER HEALTH_BOOST ABSORPTION SATURATION").split(" "));
	public static final PotionEffectType INVISIBILITY = getById(14);

	private final int id;

	protected PotionEffectType(int id) {
		this.id = id;
	}

	// Null for any other id
	public static PotionEffectType getById(int id) {
		return id < 1 || id > NAMES.size() ? null : new PotionEffectType(id);
	}

	public static PotionEffectType getByName(String name) {
		return getById(NAMES.indexOf(name.toUpperCase()) + 1);
	}

	public String getName() {
		return NAMES.get(this.id - 1);
	}

	public PotionEffect createEffect(int duration, int amplifier) {
		return new PotionEffect(this, duration, amplifier);
	}
}
