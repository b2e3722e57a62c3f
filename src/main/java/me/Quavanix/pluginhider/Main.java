/*
 * On enable, writes the default config if it is absent, routes /pl and /pluginhider to plugins
 * executors, and registers override_plugins.
 */
package me.Quavanix.pluginhider;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public void onEnable(){
		saveDefaultConfig();
		getCommand("pl").setExecutor(new plugins(this));
		getCommand("pluginhider").setExecutor(new plugins(this));
		getServer().getPluginManager().registerEvents(new override_plugins(this), this);
		}
}
