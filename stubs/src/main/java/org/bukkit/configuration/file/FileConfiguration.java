// Bukkit stand-in: flat "key: value" lines.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Reads Properties syntax, not YAML as Bukkit does.
 */
public class FileConfiguration extends java.util.Properties {
	public FileConfiguration(Callable<InputStream> source) {
		try (InputStream in = source.call()) {
			load(in);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getString(String path) { return getProperty(path); }
}
