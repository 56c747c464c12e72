// Bukkit API stand-in: no reachable registry serves Bukkit.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;

	public Player(Server server, String name) { this.server = server; this.name = name; }

	public String getName() { return name; }

	/**
	 * Only ops hold any permission here, while Bukkit also honours permission defaults and
	 * attachments.
	 */
	public boolean hasPermission(String permission) { return server.ops.contains(name); }

	public void sendMessage(String message) { server.out.println("[" + name + "] " + message); }

	public void chat(String text) {
		if (text.startsWith("/")) server.dispatch(this, text.substring(1));
		else server.out.println("<" + name + "> " + text);
	}
}
