// Bukkit stand-in.
package org.bukkit;

public class Location {
	private int x, z;
	/**
	 * Whole x and z only, with no world or height, unlike Bukkit's.
	 */
	public Location(int x, int z) { this.x = x; this.z = z; }
	public int getBlockX() { return x; }
	public int getBlockZ() { return z; }
}
