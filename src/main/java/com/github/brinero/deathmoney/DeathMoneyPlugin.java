/*
 * Works out how much money a player loses on death, using a Vault economy and, when available,
 * Vault permission groups. On enable it looks up both services, registers the death listener,
 * writes the default config and reads per-group costs. getMinDeathCost then picks the cheapest
 * charge among the player's configured groups, or falls back to the top-level death-cost and
 * is-percent settings.
 */
package com.github.brinero.deathmoney;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathMoneyPlugin extends JavaPlugin {
	private Set<GroupCost> groups;
	private Economy eco;
	private Permission perms;
	
	@Override
	public void onEnable() {
		// Without an economy nothing can be charged, so the plugin disables itself and returns
		// before the listener is registered or groups are loaded.
		if((eco = setupServiceProvider(Economy.class)) == null) {
			getLogger().severe("Could not detect an economy plugin - disabling plugin..");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		// Permissions are optional; a null result turns off group costs, so every player gets the
		// default charge.
		this.perms = setupServiceProvider(Permission.class);
		new PlayerDeathListener(this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		loadGroups();
	}
	
	public Economy getEco() {
		return eco;
	}
	
	public Permission getPerms() {
		return perms;
	}
	
	/**
	 * Returns null when Vault is not installed or no provider is registered for the given service
	 * type.
	 */
	private <T> T setupServiceProvider(Class<T> clazz) {
		if(getServer().getPluginManager().getPlugin("Vault") == null) {
			return null;
		}
		RegisteredServiceProvider<T> rsp = getServer().getServicesManager().getRegistration(clazz);
		if(rsp == null) {
			return null;
		}
		return rsp.getProvider();
	}
	
	private void loadGroups() {
		if(perms != null) {
			this.groups = new HashSet<>();
			ConfigurationSection groupsSec = getConfig().getConfigurationSection("groups");
			if(groupsSec == null) {
				getLogger().info("No group settings detected. All players will use the default death cost settings.");
				return;
			}
			for(String groupKey : groupsSec.getKeys(false)) {
				ConfigurationSection groupSec = groupsSec.getConfigurationSection(groupKey);
				// A group that leaves out cost or is-percent takes the top-level setting.
				double cost = groupSec.getDouble("cost", getConfig().getDouble("death-cost"));
				boolean isPercent = groupSec.getBoolean("is-percent", getConfig().getBoolean("is-percent"));
				groups.add(new GroupCost(groupKey, cost, isPercent));
			}
		}
	}
	
	public double getMinDeathCost(Player player) {
		if(perms != null) {
			final List<String> playerGroups = Arrays.asList(perms.getPlayerGroups(player));
			// The cheapest configured group the player belongs to wins
			Optional<GroupCost> opt = groups.stream().filter(group -> playerGroups.contains(group.getName())).min(Comparator.comparingDouble(group -> group.getCharge(eco.getBalance(player))));
			if(opt.isPresent()) {
				GroupCost group = opt.get();
				return group.getCharge(eco.getBalance(player));
			}
		}
		double cost = getConfig().getDouble("death-cost");
		boolean isPercent = getConfig().getBoolean("is-percent");
		// With is-percent true, cost is a percentage of the balance: a cost of 5 on a balance of
		// 200 gives 10.
		return isPercent ? (eco.getBalance(player)/100.0)*cost : cost;
	}
	
}
