// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public void onEnable() {}

	public void onDisable() {}

	public Bukkit getServer() { return Bukkit.getServer(); }

	public String getName() {
		return new FileConfiguration(() -> getClass().getResourceAsStream("/plugin.yml")).getString("name");
	}

	public Logger getLogger() { return Logger.getLogger(getName()); }

	public void saveDefaultConfig() {
		Path file = Path.of("plugins", getName(), "config.yml");
		try {
			Files.createDirectories(file.getParent());
			if (Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Rereads the file on each call; Bukkit loads it once and caches it.
	 */
	public FileConfiguration getConfig() {
		return new FileConfiguration(() -> Files.newInputStream(Path.of("plugins", getName(), "config.yml")));
	}
}
