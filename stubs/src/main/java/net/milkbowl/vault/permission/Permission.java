// Vault stand-in.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

/**
 * Has only getPrimaryGroup; Vault's Permission is an abstract class.
 */
public interface Permission {
	String getPrimaryGroup(Player player);
}
