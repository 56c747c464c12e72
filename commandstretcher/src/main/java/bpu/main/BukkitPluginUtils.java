/*
 * Static helpers for plug-in code: a permission-denied reply, help output, and one YAML file per
 * player, named after the player, in the plug-in's data folder. getPConfig returns an empty
 * configuration when that file is missing, and savePConfig creates the folder before writing.
 */
package bpu.main;

import java.io.File;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitPluginUtils {

	/**
	 * Always returns true, so a command handler can send the message and return its result in one
	 * statement.
	 */
	public static boolean lacksPerm(CommandSender sender, String perm) {
		sender.sendMessage("§9You lack the permission: §2" + perm);
		return true;
	}

	public static YamlConfiguration getPConfig(JavaPlugin plugin, String player) throws Exception {
		YamlConfiguration yc = new YamlConfiguration();
		if (pFile(plugin, player).exists()) {
			yc.load(pFile(plugin, player));
		}
		return yc;
	}

	public static void savePConfig(JavaPlugin plugin, String player, YamlConfiguration yc) throws Exception {
		plugin.getDataFolder().mkdirs();
		yc.save(pFile(plugin, player));
	}

	private static File pFile(JavaPlugin plugin, String player) {
		return new File(plugin.getDataFolder(), player + ".yml");
	}

	public static void sendHelp(CommandSender sender, String[] helps) {
		for (String help : helps) {
			sender.sendMessage(help);
		}
	}
}
