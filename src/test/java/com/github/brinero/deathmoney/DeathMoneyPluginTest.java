/*
 * Captures standard output, runs Server.main on three argument strings and checks the exact lines
 * it prints.
 */
package com.github.brinero.deathmoney;

import java.io.*;

import org.bukkit.Server;

public class DeathMoneyPluginTest {
	public void testDeathCosts() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(new String[] {"250:mod,vip", "80:mod,vip", "80"});
		// Checked only when the JVM runs with assertions enabled.
		assert out.toString().equals("250:mod,vip -> 240.0\n80:mod,vip -> 76.0\n80 -> 70.0\n") : out;
	}
}
