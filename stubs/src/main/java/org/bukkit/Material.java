// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { PAPER, CHORUS_FRUIT_POPPED }
