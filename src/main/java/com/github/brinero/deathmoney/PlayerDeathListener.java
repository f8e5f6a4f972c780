/*
 * Charges dying players: each death withdraws the plugin's computed cost for that player from the
 * economy.
 */
package com.github.brinero.deathmoney;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {
	private final DeathMoneyPlugin plugin;
	
	public PlayerDeathListener(DeathMoneyPlugin plugin) {
		this.plugin = plugin;
		// Constructing the listener registers it, so a second instance would charge each death
		// twice.
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		plugin.getEco().withdrawPlayer(event.getEntity(), plugin.getMinDeathCost(event.getEntity()));
	}
}
