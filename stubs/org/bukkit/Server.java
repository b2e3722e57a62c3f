// Stand-in for a Bukkit server: loads the plug-ins on the class path and runs typed commands.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;

	public Server(File folder, PrintStream out) throws Exception {
		this.out = out;
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			Map<String, Object> yml = new Yaml().load(url.openStream());
			String name = (String) yml.get("name");
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
			plugin.init(this, name, new File(folder, "plugins/" + name));
			for (String command : ((Map<String, ?>) yml.get("commands")).keySet()) commands.put(command, new Command(command));
			pluginManager.plugins.add(plugin);
			plugin.onEnable();
		}
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void dispatch(String line) throws Exception {
		// Splits the line into player name, comma-separated permissions and the typed command with
		// its slash, whereas Bukkit's dispatchCommand takes a sender object and a command line
		// without the slash.
		String[] words = line.split(" ", 3);
		Player player = new Player(words[0], words[1], out);
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[2]);
		pluginManager.callEvent(event);
		if (event.isCancelled()) return;
		String[] args = words[2].substring(1).split(" ");
		Command command = commands.get(args[0].toLowerCase());
		if (command == null) player.sendMessage("Unknown command.");
		else command.execute(player, args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, "UTF-8"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			try {
				server.dispatch(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
