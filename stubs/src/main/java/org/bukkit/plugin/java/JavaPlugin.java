// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	/**
	 * Reads the jar's config.yml; real Bukkit reads the data folder.
	 */
	private final ConfigurationSection config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

	public abstract void onEnable();
	public Server getServer() { return Bukkit.getPluginManager(); }
	public Logger getLogger() { return Logger.getGlobal(); }
	// The stand-in keeps no data folder.
	public void saveDefaultConfig() {}
	public ConfigurationSection getConfig() { return config; }
}
