// Stand-in for Vault's Permission, in memory.
package net.milkbowl.vault.permission;

import java.util.*;
import org.bukkit.entity.Player;

public class Permission {
	private final Map<Player, String[]> groups = new HashMap<>();

	public String[] getPlayerGroups(Player player) { return groups.get(player); }
	/**
	 * Vault's Permission has no such setter.
	 */
	public void setPlayerGroups(Player player, String[] groups) { this.groups.put(player, groups); }
}
