// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	public PluginDescriptionFile getDescription() { return getServer().description; }
	public Logger getLogger() { return Logger.getLogger(getDescription().getName()); }
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return new File("plugins", getDescription().getName()); }
	public FileConfiguration getConfig() { return getServer().config; }

	/**
	 * Throws on a write error, where Bukkit only logs it.
	 */
	public void saveConfig() { try { getConfig().save(); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
