/*
 * Stores one text string per command sender under the key "virtualCommand" in a per-player YAML
 * config, which BukkitPluginUtils loads and saves by sender name. onCommand picks a comstr
 * subcommand by argument count and first word: clear, execute and see take one word, while set and
 * append take two or more and join the trailing words with squishArgs. Each change loads the
 * config, reports the old and new values, updates the key and saves the config back. Input that
 * matches no subcommand falls through to the help lines in helps.
 */
package com.gmail.orthoplex64;

import bpu.main.BukkitPluginUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * CommandStretcher
 * Keeps a per-player "virtual command" that can be set, appended to, cleared,
 * shown, and chatted by the player.
 */


public class CommandStretcher extends JavaPlugin{

	/**
	 * Each entry is one help line that sendHelp sends when no subcommand matches; the § pairs are
	 * Minecraft colour codes.
	 */
	public static final String[] helps = {
		"§9/comstr set [String]",
		"§9/comstr append [String]",
		"§9/comstr clear",
		"§9/comstr execute",
		"§9/comstr see"
	};

	public void onEnable() {
		
	}

	/**
	 * Joins args from indexpar onward with single spaces and trims the ends; for example
	 * {"set","say","hi"} with indexpar 1 gives "say hi", and an indexpar at or past args.length
	 * gives "".
	 */
	public String squishArgs(String[] args, int indexpar) {
		String rs = "";
		for (int i = indexpar; i<args.length; i++) {
			rs += args[i] + " ";
		}
		return rs.trim();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		YamlConfiguration tempyc;
		String commandToBeChatted;

		if (cmd.getName().equalsIgnoreCase("comstr")) {
			// The permission is checked before any subcommand runs, so all five subcommands
			// require commandstretcher.comstr.
			if (!sender.hasPermission("commandstretcher.comstr")) {
				return BukkitPluginUtils.lacksPerm(sender, "commandstretcher.comstr");
			}
			
			if (args.length==1) {
				if (args[0].equalsIgnoreCase("clear")) {
					try {
						tempyc = BukkitPluginUtils.getPConfig(this, sender.getName());
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					sender.sendMessage("§9Your virtual command has been cleared. It used to be\n§2" + tempyc.getString("virtualCommand", ""));
					// Setting the key to null removes it, so later reads fall back to the ""
					// default.
					tempyc.set("virtualCommand", null);
					try {
						BukkitPluginUtils.savePConfig(this, sender.getName(), tempyc);
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					return true;
				}
				if (args[0].equalsIgnoreCase("execute")) {
					// Only a Player has chat(), so the console and other senders are refused.
					if (!(sender instanceof Player)) {
						sender.sendMessage("\n§4Error: §fOnly players can execute");
						return false;
					}
					try {
						commandToBeChatted = BukkitPluginUtils.getPConfig(this, sender.getName()).getString("virtualCommand", "");
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					((Player)sender).chat(commandToBeChatted);
					sender.sendMessage("§9Command executed:\n§2" + commandToBeChatted);
					return true;
				}
				if (args[0].equalsIgnoreCase("see")) {
					try {
						commandToBeChatted = BukkitPluginUtils.getPConfig(this, sender.getName()).getString("virtualCommand", "");
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					sender.sendMessage("§9Your virtual command:\n§2" + commandToBeChatted);
					return true;
				}
			}

			// set and append need at least one word after the subcommand; "set" alone falls
			// through to help.
			if (args.length>=2) {
				
				if (args[0].equalsIgnoreCase("set")) {
					try {
						tempyc = BukkitPluginUtils.getPConfig(this, sender.getName());
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					sender.sendMessage("§9Your virtual command has been changed from\n§2" + tempyc.getString("virtualCommand", "") + "\n§9to\n§2" + squishArgs(args,1));
					tempyc.set("virtualCommand", squishArgs(args,1));
					try {
						BukkitPluginUtils.savePConfig(this, sender.getName(), tempyc);
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					return true;
				}

				if (args[0].equalsIgnoreCase("append")) {
					try {
						tempyc = BukkitPluginUtils.getPConfig(this, sender.getName());
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					sender.sendMessage("§9Your virtual command has been changed from\n§2" + tempyc.getString("virtualCommand", "") + "\n§9to\n§2" + tempyc.getString("virtualCommand", "") + squishArgs(args,1));
					// The stored text and the new words are joined with no space, so "say"
					// appended with "hi" stores "sayhi".
					tempyc.set("virtualCommand", tempyc.getString("virtualCommand", "")+squishArgs(args,1));
					try {
						BukkitPluginUtils.savePConfig(this, sender.getName(), tempyc);
					} catch (Exception e) {
						sender.sendMessage("\n§4Error: §f"+e.getMessage());
						return false;
					}
					return true;
				}
			}
				
			BukkitPluginUtils.sendHelp(sender, helps);
		}
		// Reached after help is shown or for any other command name; returning false lets Bukkit
		// also show the command's usage text.
		return false;
	}

	public void onDisable() {
		
	}
	
}
