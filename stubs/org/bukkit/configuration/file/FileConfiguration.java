// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) { this.values = values; }

	/**
	 * Casts, so a non-string value throws, unlike Bukkit's toString conversion.
	 */
	public String getString(String path) { return (String) values.get(path); }

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
}
