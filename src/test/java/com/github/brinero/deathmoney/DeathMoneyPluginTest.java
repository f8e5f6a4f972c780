package com.github.brinero.deathmoney;

import java.io.*;

import org.bukkit.Server;

public class DeathMoneyPluginTest {
	public void testDeathCosts() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(new String[] {"250:mod,vip", "80:mod", "80"});
		// Each balance loses its death cost: 250 drops by 12.5, 80 by 10.
		assert out.toString().equals("250:mod,vip -> 237.5\n80:mod -> 70.0\n80 -> 70.0\n") : out;
	}
}
