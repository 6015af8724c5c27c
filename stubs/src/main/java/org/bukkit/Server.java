// Bukkit stand-in, run from the console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	Map<String, Player> players = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();
	public final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	public final FileConfiguration config;
	private final JavaPlugin plugin;

	/**
	 * Loads and enables the plugin named as main in plugin.yml, and sets Bukkit.server first so
	 * onEnable can use it.
	 */
	public Server() throws Exception {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), new File(plugin.getDataFolder(), "config.yml"));
		plugin.onEnable();
	}

	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public Player join(String name, int x, int z, String... permissions) { return players.computeIfAbsent(name, n -> new Player(n, new Location(x, z), permissions)); }

	/**
	 * Checks no plugin.yml permission before onCommand, unlike Bukkit.
	 */
	public void dispatch(Player player, String line) {
		String[] words = line.split(" ");
		Map<?, ?> command = description.getCommands().get(words[0]);
		if (command == null) player.sendMessage("Unknown command.");
		else if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length)))
			player.sendMessage(command.get("usage").toString().replace("<command>", words[0]));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine(), words[] = line.split(" ");
			Player player = server.players.get(words[0]);
			if (words[0].equals("join")) server.join(words[1], Integer.parseInt(words[2]), Integer.parseInt(words[3]), Arrays.copyOfRange(words, 4, words.length));
			else if (line.contains("/")) server.dispatch(player, line.substring(line.indexOf('/') + 1));
			else if (words.length > 1) server.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1]), player.getItemInHand(), EquipmentSlot.HAND));
		}
		server.plugin.onDisable();
	}
}
