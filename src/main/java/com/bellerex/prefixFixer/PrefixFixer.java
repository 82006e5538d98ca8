package com.bellerex.prefixFixer;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class PrefixFixer extends JavaPlugin implements Listener, CommandExecutor {
     public static Permission permission = null;
     
	    
	    
     private boolean setupPermissions()
     {
            //use vault to get the permission provider
         RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(Permission.class);
         if (permissionProvider != null) {
             permission = permissionProvider.getProvider();
         }
         // True only when a provider was found; onEnable ignores this result.
         return (permission != null);
     }
     
	/**
	 * Main onEnable method for plugin
	 */
	@Override
	public void onEnable() {
	    PluginManager pm = getServer().getPluginManager();
	            // check for vault
	            if(pm.getPlugin("Vault") != null){
	            
	                //Vault is present, set up permissions, config and listener
	                this.setupPermissions();
	                
	                // Writes the bundled config.yml only when none exists yet, keeping any edited
	                // runCommand.
	                this.saveDefaultConfig();
	                
	                getLogger().info("PrefixFixer has been enabled :>");
	                getServer().getPluginManager().registerEvents(this, this);

	            }else{
	            
	              //disable plugin..
	              getLogger().info("PrefixFixer has failed to enable D:");
	              // Only a missing Vault plugin disables; a missing provider does not.
	              pm.disablePlugin(this);
	            
	            }
	}
	
	/**
	 * Main onDisable method for plugin
	 */
	@Override
	public void onDisable() {
		getLogger().info("PrefixFixer has been disabled :<");
	}

	
	/**
	 * When a user logs in, we check if they have a group, if not we run the command in the configuration file
	 */
	@EventHandler
	public void onPlayerLogin (PlayerLoginEvent event) {
		Player player = event.getPlayer();
		// Runs for every login on the shared permission field. If Vault is installed but registers
		// no Permission provider, this field stays null and the check throws.
		if (permission.getPrimaryGroup(player) == null) {
				String command = getConfig().getString("runCommand");
				// Every literal |player| token is replaced by the login name; a template without
				// the token runs unchanged. Throws if runCommand is missing from the config.
				command = command.replace("|player|", player.getName());
				// Sent as the console, so the command runs with console rights rather than the
				// player's.
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command);
				getLogger().info(player.getName() + " was found to be without a prefix. Executing fix command");
		}
	}
	
}
