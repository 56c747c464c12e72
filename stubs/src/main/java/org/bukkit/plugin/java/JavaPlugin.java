// Bukkit API stand-in: no reachable registry serves Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	private Server server;
	private File dataFolder;

	/**
	 * Server.run sets these before onEnable, while Bukkit sets them as it constructs the plug-in.
	 */
	public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
