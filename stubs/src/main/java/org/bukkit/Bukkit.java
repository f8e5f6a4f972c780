// Stand-in for Bukkit's static access to the server.
package org.bukkit;

public final class Bukkit {
	static Server server;

	/**
	 * Bukkit returns PluginManager here.
	 */
	public static Server getPluginManager() { return server; }
}
