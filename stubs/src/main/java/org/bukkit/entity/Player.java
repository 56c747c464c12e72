// Bukkit API stand-in: no reachable registry serves Bukkit.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;

	public Player(Server server, String name) { this.server = server; this.name = name; }

	public String getName() { return name; }

	// Operators hold every permission, other players none.
	public boolean hasPermission(String permission) { return server.ops.contains(name); }

	public void sendMessage(String message) { server.out.println("[" + name + "] " + message); }

	// Text starting with "/" runs as this player's command; other text is said in chat.
	public void chat(String text) {
		if (text.startsWith("/")) server.dispatch(this, text.substring(1));
		else server.out.println("<" + name + "> " + text);
	}
}
