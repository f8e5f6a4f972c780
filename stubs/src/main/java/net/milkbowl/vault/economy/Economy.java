// Stand-in for Vault's Economy, in memory.
package net.milkbowl.vault.economy;

import java.util.*;
import org.bukkit.entity.Player;

public class Economy {
	private final Map<Player, Double> balances = new HashMap<>();

	public double getBalance(Player player) { return balances.get(player); }
	public void depositPlayer(Player player, double amount) { balances.merge(player, amount, Double::sum); }
	/**
	 * Unlike Vault, this returns no EconomyResponse and never refuses.
	 */
	public void withdrawPlayer(Player player, double amount) { depositPlayer(player, -amount); }
}
