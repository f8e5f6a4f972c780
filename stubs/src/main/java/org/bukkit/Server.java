// Stand-in for the Minecraft server; main is the example host.
package org.bukkit;

import java.util.*;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<Object, Object> registry = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, whose getPluginManager returns a separate
	 * PluginManager.
	 */
	public Server getPluginManager() { return this; }
	public Server getServicesManager() { return this; }
	public Object getPlugin(String name) { return registry.get(name); }
	public void disablePlugin(JavaPlugin plugin) { registry.values().remove(plugin); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) registry.get(service); }

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Economy economy = new Economy();
		Permission permission = new Permission();
		server.registry.putAll(Map.of("Vault", new Object(), Economy.class, new RegisteredServiceProvider<>(economy),
				Permission.class, new RegisteredServiceProvider<>(permission)));
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		server.registry.put(description.get("name"), plugin);
		plugin.onEnable();
		for (String arg : args) {
			String[] parts = arg.split("[:,]");
			Player player = new Player();
			economy.depositPlayer(player, Double.parseDouble(parts[0]));
			permission.setPlayerGroups(player, Arrays.copyOfRange(parts, 1, parts.length));
			// Calls every @EventHandler method with a PlayerDeathEvent whatever its parameter
			// type, unlike Bukkit, which dispatches by event type.
			for (Listener listener : server.listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerDeathEvent(player));
			System.out.println(arg + " -> " + economy.getBalance(player));
		}
	}
}
