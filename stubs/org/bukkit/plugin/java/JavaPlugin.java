// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		configFile = new File(dataFolder, "config.yml");
	}

	public String getName() { return name; }

	public Server getServer() { return server; }

	public Command getCommand(String name) { return server.commands.get(name); }

	public void onEnable() {}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = new FileInputStream(configFile)) {
			// No jar defaults are attached, unlike Bukkit, so keys missing from the file read as
			// null or false.
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
