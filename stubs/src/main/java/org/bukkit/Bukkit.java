// Bukkit stand-in: the server and its start.
package org.bukkit;

import java.util.*;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit extends PluginManager {
	private static final Bukkit server = new Bukkit();
	private RegisteredServiceProvider<Permission> permission;

	public static Bukkit getServer() { return server; }

	/**
	 * Gives a plain string; Bukkit gives a ConsoleCommandSender.
	 */
	public static String getConsoleSender() { return "CONSOLE"; }

	public PluginManager getPluginManager() { return this; }

	public Bukkit getServicesManager() { return this; }

	public RegisteredServiceProvider<Permission> getRegistration(Class<Permission> service) { return permission; }

	/**
	 * Only prints the command, unlike Bukkit, which runs it.
	 */
	public void dispatchCommand(String sender, String command) { System.out.println(sender + " issued server command: /" + command); }

	public static void main(String[] args) throws Exception {
		String main = new FileConfiguration(() -> Bukkit.class.getResourceAsStream("/plugin.yml")).getString("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		Map<String, String> groups = new HashMap<>();
		List<String> players = new ArrayList<>(List.of(args));
		if (players.remove("Vault")) {
			server.plugins.put("Vault", new JavaPlugin());
			server.permission = new RegisteredServiceProvider<>(player -> groups.get(player.getName()));
		}
		server.plugins.put(plugin.getName(), plugin);
		plugin.onEnable();
		for (String player : players) {
			String[] nameAndGroup = player.split("=");
			if (nameAndGroup.length > 1) groups.put(nameAndGroup[0], nameAndGroup[1]);
			server.callEvent(new PlayerLoginEvent(() -> nameAndGroup[0]));
		}
		server.disablePlugin(plugin);
	}
}
