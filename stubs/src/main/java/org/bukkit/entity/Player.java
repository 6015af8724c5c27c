// Bukkit stand-in, its own inventory.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends PlayerInventory implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private String name;
	private Location location;
	private List<String> permissions;
	public Player(String name, Location location, String... permissions) { this.name = name; this.location = location; this.permissions = Arrays.asList(permissions); }

	public String getName() { return name; }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return this; }
	/**
	 * Only the names passed to join count, and no op status or plugin.yml default grants anything,
	 * unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); messages.add(message); }
}
