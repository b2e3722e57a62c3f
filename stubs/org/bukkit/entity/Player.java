// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.io.PrintStream;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name, permissions;
	private final PrintStream out;

	public Player(String name, String permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public boolean hasPermission(String permission) { return ("," + permissions + ",").contains("," + permission + ","); }

	/**
	 * Prefixes "[to name] ", unlike Bukkit, which delivers the text alone.
	 */
	public void sendMessage(String message) { out.println("[to " + name + "] " + message); }
}
