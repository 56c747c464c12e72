// Stands in for the Bukkit server, which no reachable registry serves: loads the plug-ins, then
// reads console lines ("join NAME", "op NAME", "NAME TEXT", "/COMMAND").
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
	public final PrintStream out;
	public final Set<String> ops = new HashSet<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	private Server(PrintStream out) { this.out = out; }

	public static void main(String[] args) throws Exception {
		File folder = new File("plugins");
		List<ClassLoader> loaders = new ArrayList<>();
		for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar")))
			loaders.add(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
		run(folder, System.out, new BufferedReader(new InputStreamReader(System.in)), loaders.toArray(new ClassLoader[0]));
	}

	public static void run(File folder, PrintStream out, BufferedReader console, ClassLoader... loaders) throws Exception {
		Server server = new Server(out);
		List<JavaPlugin> plugins = new ArrayList<>();
		for (ClassLoader loader : loaders) {
			Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
			plugin.init(server, new File(folder, (String) yml.get("name")));
			for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) server.commands.put((String) command, plugin);
			plugins.add(plugin);
			plugin.onEnable();
		}
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.split(" ", 2);
			if (line.startsWith("/")) server.dispatch(server, line.substring(1));
			else if (words.length < 2) continue;
			else if (words[0].equals("join")) server.pluginManager.callEvent(new PlayerJoinEvent(server.player(words[1])));
			else if (words[0].equals("op")) server.ops.add(words[1]);
			else server.player(words[0]).chat(words[1]);
		}
		for (JavaPlugin plugin : plugins) plugin.onDisable();
	}

	private Player player(String name) { return players.computeIfAbsent(name, n -> new Player(this, n)); }

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Returns the fixed name CONSOLE, whereas Bukkit's Server.getName gives the server
	 * implementation's name.
	 */
	public String getName() { return "CONSOLE"; }

	public boolean hasPermission(String permission) { return true; }

	public void sendMessage(String message) { out.println(message); }

	/**
	 * Splits on single spaces and ignores the result of onCommand, whereas Bukkit's
	 * dispatchCommand returns a boolean and sends the command's usage text when onCommand returns
	 * false.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		JavaPlugin plugin = commands.get(words[0]);
		if (plugin == null) sender.sendMessage("Unknown command: " + words[0]);
		else plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
