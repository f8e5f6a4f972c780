// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

public record ConfigurationSection(Map<String, Object> values) {
	public ConfigurationSection options() { return this; }
	/**
	 * Does nothing in this stub.
	 */
	public void copyDefaults(boolean copy) {}
	/**
	 * Ignores deep, unlike Bukkit, which then also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public double getDouble(String path) { return getDouble(path, 0); }
	public boolean getBoolean(String path) { return getBoolean(path, false); }

	public double getDouble(String path, double def) { return ((Number) values.getOrDefault(path, def)).doubleValue(); }
	public boolean getBoolean(String path, boolean def) { return (Boolean) values.getOrDefault(path, def); }

	public ConfigurationSection getConfigurationSection(String path) {
		return values.get(path) instanceof Map map ? new ConfigurationSection(map) : null;
	}
}
