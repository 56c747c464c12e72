package bpu.main;

import java.io.File;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitPluginUtils {

	public static boolean lacksPerm(CommandSender sender, String perm) {
		sender.sendMessage("§9You lack the permission: §2" + perm);
		return true;
	}

	public static YamlConfiguration getPConfig(JavaPlugin plugin, String player) throws Exception {
		YamlConfiguration yc = new YamlConfiguration();
		File file = new File(plugin.getDataFolder(), player + ".yml");
		if (file.exists()) {
			yc.load(file);
		}
		return yc;
	}

	public static void savePConfig(JavaPlugin plugin, String player, YamlConfiguration yc) throws Exception {
		plugin.getDataFolder().mkdirs();
		yc.save(new File(plugin.getDataFolder(), player + ".yml"));
	}

	public static void sendHelp(CommandSender sender, String[] helps) {
		for (String help : helps) {
			sender.sendMessage(help);
		}
	}
}
