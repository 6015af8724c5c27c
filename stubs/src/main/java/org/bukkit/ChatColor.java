// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six colours, far fewer than Bukkit's.
	 */
	RED, GOLD, GRAY, YELLOW, DARK_RED, GREEN;
	@Override public String toString() { return "\u00a7" + "c67e4a".charAt(ordinal()); }
}
