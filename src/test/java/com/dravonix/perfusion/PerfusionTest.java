/*
 * Runs the plug-in on the stub server. Each test passes players as "name=perm,perm" arguments,
 * feeds command lines on standard input and checks what is printed. A line "Name: ..." is sent by
 * that player and any other line by the console.
 */
package com.dravonix.perfusion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class PerfusionTest {

	// Runs the start; checks that it prints the texts in order
	private static String run(String input, String players, String... texts) throws Exception {
		// The real streams are kept so that the finally block can restore them even when main
		// throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(players.split(" "));
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Each search starts one past the previous match, so the texts must occur in the given
		// order; from starts at -1 so that the first search begins at 0.
		int from = -1;
		for (String text : texts) {
			from = printed.toString().indexOf(text, from + 1);
			assertTrue(text + " in " + printed, from >= 0);
		}
		return printed.toString();
	}

	@Test
	public void injectsThemself() throws Exception {
		// By the expected texts, id 8 names JUMP, 3 seconds become 60 ticks and amplifier 2
		// becomes 1, while plain "speed" gets 200 ticks at amplifier 0.
		run("Al: perfusion speed\nAl: perfusion 8 3 2\n", "Al=perfusion.inject",
				"Al gets SPEED for 200 ticks at amplifier 0", "Al gets JUMP for 60 ticks at amplifier 1");
	}

	@Test
	public void injectsAnother() throws Exception {
		run("perfusion Bo jump 5 2\nperfusion Bo jump x 2\nAl: perfusion Bo speed\nAl: perfusion Bo speed 3\n",
				"Al=perfusion.inject,perfusion.inject.other Bo",
				"Bo gets JUMP for 100 ticks at amplifier 1", "Bo gets JUMP for 200 ticks at amplifier 0",
				"Bo gets SPEED for 200 ticks at amplifier 0", "Bo gets SPEED for 60 ticks at amplifier 0");
	}

	@Test
	public void invisibilityHidesUntilItEnds() throws Exception {
		// The 1-second invisibility ends in a task delayed by 20 ticks, so SPEED, which runs at
		// once, prints before Bo sees Al again; Cy, holding perfusion.admin, must print no
		// visibility line.
		String printed = run("Al: perfusion invisibility 1 1\nAl: perfusion speed\n",
				"Al=perfusion.inject Bo Cy=perfusion.admin",
				"Al gets INVISIBILITY for 20 ticks", "Bo can't see Al", "Al gets SPEED", "Bo can see Al");
		assertFalse(printed.contains("Cy can"));
	}

	@Test
	public void refuses() throws Exception {
		String printed = run("Al: perfusion speed\nBo: perfusion Al speed\nperfusion Zed speed\nperfusion speed\nBo: perfusion\n"
				+ "Bo: perfusion speed 0 1\nBo: perfusion speed 1 0\nBo: perfusion speed 1 6\nBo: perfusion spede\nBo: perfusion 99\nBo: perfusion a b c d e\n",
				"Al Bo=perfusion.inject", "potions in your veins", "potions to the other players",
				"Player Zed is not connected", "You must write a player's name", "[console] /perfusion",
				"Bo <- /perfusion", "Time must be upper to 0", "Amplifier must be upper", "lower than 6",
				"Wrong effect name", "Wrong effect name", "Bo <- /perfusion");
		// None of these commands may apply an effect.
		assertFalse(printed.contains("gets"));
	}
}
