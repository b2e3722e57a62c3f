/*
 * Boots the stub Server in a temporary folder and types commands as player p, comparing every line
 * sent to p with the expected reply. Each dispatched line reads name, comma-separated permissions,
 * then the command, so "p -" holds no real permission. The reload helper rewrites config.yml and
 * reloads it through the admin command, so later checks in that test see the new settings.
 */
package me.Quavanix.pluginhider;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PluginHiderTest {
	/**
	 * PASS is what the stub Server sends when the command was not cancelled and matches no
	 * registered command.
	 */
	static final String FAKE = "§fPlugins (2): §aEssentials§f,§a Vault\n", PASS = "Unknown command.\n";
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before public void start() throws Exception {
		server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
	}

	void check(String reply, String line) throws Exception {
		out.reset();
		server.dispatch(line);
		// The stub Player puts "[to p] " before every line, so removing it leaves only the message
		// text.
		assertEquals(reply, out.toString("UTF-8").replace("[to p] ", ""));
	}

	void reload(String config) throws Exception {
		Files.write(new File(folder.getRoot(), "plugins/PluginHider/config.yml").toPath(), config.getBytes());
		check("§b[Plugin Hider] §3The configuration has been reloaded.\n", "p pluginhider.admin /pluginhider reload");
	}

	@Test public void pl() throws Exception {
		check("§fPlugins (1): §aPluginHider§f\n", "p pluginhider.realpl /pl");
		check(FAKE, "p - /pl");
	}

	@Test public void plugins() throws Exception {
		check(FAKE, "p - /PLUGINS");
	}

	@Test public void help() throws Exception {
		for (String command : new String[] {"/?", "/help"}) check("§cYou may not do that.\n", "p - " + command);
	}

	@Test public void reload() throws Exception {
		check("§b[Plugin Hider] §4You do not have permission to do this!\n", "p - /pluginhider rl");
		reload("fakeplugins: Foo,Bar\nDenyMessage: x");
		check("§fPlugins (2): §aFoo§f,§aBar\n", "p - /pl");
		// An unknown subcommand is expected to send nothing at all.
		check("", "p pluginhider.admin /pluginhider foo");
	}

	@Test public void countWords() {
		for (String words : "Foo,Bar Foo2Bar Foo,B".split(" ")) {
			assertEquals(2, plugins.countWords(words));
			assertEquals(2, override_plugins.countWords(words));
		}
		assertEquals(0, plugins.countWords("") + override_plugins.countWords(""));
	}

	@Test public void passesOnWhenAllowed() throws Exception {
		for (String command : new String[] {"/plugins", "/?", "/help"}) check(PASS, "p pluginhider.realpl " + command);
		reload("DenyMessage: x\nDenyPluginhelp: false\ndenyhelp: false");
		check(PASS, "p - /?");
		check(PASS, "p - /help");
	}
}
