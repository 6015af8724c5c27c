// Bukkit stand-in.
package org.bukkit;

public enum Material { PAPER, CHORUS_FRUIT_POPPED }
