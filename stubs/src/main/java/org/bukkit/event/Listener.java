// Bukkit API stand-in: no reachable registry serves Bukkit.
package org.bukkit.event;

public interface Listener {
}
