/*
 * A Bukkit plugin that hands out two custom items and reacts when one of them is used. The
 * /playerlocator command gives the sender a Cloaking Stone or a Tracking spell, built by the two
 * item factory methods. Right-clicking air with the spell picks a random online player who lacks
 * the bypass permission and tells the caster their approximate coordinates, unless that player
 * carries a matching Cloaking Stone. The spell is recognized by its display name and the stone by
 * comparison with a freshly built copy, so both checks depend on what the factory methods produce.
 * The config loaded in onEnable supplies the "aproxcords" offset range.
 */
package smc.rocks.CloakingStone;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class CloakingStone extends JavaPlugin implements Listener{
	/**
	 * Assigned in onEnable and read each time a spell resolves in useTrackingSpell.
	 */
	FileConfiguration config;
	File cfile;
	
	public void onEnable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
        this.getLogger().info(pdfFile.getName() + " has been enabled (Version: " + pdfFile.getVersion() +  ")");
        this.getServer().getPluginManager().registerEvents(this, this);
        config = this.getConfig();
        // Copies default values into the loaded config and saves it, so config.yml exists in the
        // data folder.
        config.options().copyDefaults(true);
        saveConfig();
        cfile = new File(this.getDataFolder(), "config.yml");

	}

	public void onDisable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
        this.getLogger().info(pdfFile.getName() + " has been disabled (Version: " + pdfFile.getVersion() +  ")");
	}
	
	/**
	 * Only the red display name matters to useTrackingSpell, which compares it case-insensitively;
	 * the lore is informational.
	 */
	ItemStack TrackingSpell()
	{
		ItemStack item = new ItemStack(Material.PAPER, 1);
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<String>();
		meta.setDisplayName(ChatColor.RED + "Tracking spell");
		lore.clear();
		lore.add(ChatColor.GOLD + "It will try to find players");
		lore.add(ChatColor.GOLD + "who are not protected!");
		lore.add(ChatColor.GOLD + " ");
		lore.add(ChatColor.GRAY + "(" + ChatColor.YELLOW + "Right click in the air" + ChatColor.GRAY + ")");
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * containsAtLeast compares whole items, so the name, lore and unbreaking level all count:
	 * changing any of them stops stones already held from protecting anyone.
	 */
	ItemStack CloakingStone()
	{
		ItemStack item = new ItemStack(Material.CHORUS_FRUIT_POPPED, 1);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		ItemMeta meta = item.getItemMeta();
		List<String> lore = new ArrayList<String>();
		meta.setDisplayName(ChatColor.RED + "Cloaking Stone");
		lore.clear();
		lore.add(ChatColor.DARK_RED + "It will protect you from");
		lore.add(ChatColor.DARK_RED + "tracking spells!");
		lore.add(ChatColor.DARK_RED + "Just keep it in");
		lore.add(ChatColor.DARK_RED + "your inventory");
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	@EventHandler
	public void useTrackingSpell(PlayerInteractEvent event)
	{
		// Bukkit can fire this event once per hand, so only the main-hand event is handled and a
		// spell is never used twice per click.
		if(event.getItem() != null && event.getHand() == EquipmentSlot.HAND)
		{
			Player player = event.getPlayer();
			if(player.getInventory().getItemInMainHand().hasItemMeta())
			{
				if(player.getInventory().getItemInHand().getItemMeta().hasDisplayName() && player.getInventory().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Tracking spell"))
				{
					if(event.getAction() == Action.RIGHT_CLICK_AIR)
					{
						ArrayList<Player> players = new ArrayList<Player>();
						for(Player e : Bukkit.getOnlinePlayers())
						{
							if(!e.hasPermission("playertracker.bypass"))
							{
								players.add(e);
							}
						}
						// The caster is removed so they never find themselves; if they have the
						// bypass permission they were never added and this does nothing.
						players.remove(player);
						if(!players.isEmpty())
						{
							Player randomPlayer = players.get(new Random().nextInt(players.size()));
							if(randomPlayer.getInventory().containsAtLeast(CloakingStone(), 1))
							{
								player.sendMessage(ChatColor.GOLD + randomPlayer.getName() + " is protected by a cloaking stone!");
								randomPlayer.sendMessage(ChatColor.GOLD + player.getName() + " tried to find you, but your Cloaking Stone protected you!");
							}
							else
							{
								// Shift the real position by a random amount up to the configured distance
								Random r = new Random();
								int Low = 0;
								// aproxcords must parse as an integer of zero or more, otherwise
								// parseInt or nextInt throws. With 50, each of X and Z gets 0 to
								// 50 added, so the reported point is never below the true block
								// coordinates.
								int High = Integer.parseInt(config.getString("aproxcords"));
								int Result = r.nextInt(High - Low + 1) + Low;
								int Zcords = randomPlayer.getLocation().getBlockZ() + Result;
								Result = r.nextInt(High - Low+1) + Low;
								int Xcords = randomPlayer.getLocation().getBlockX() + Result;
								player.sendMessage(ChatColor.RED + randomPlayer.getName() + " is around the coordinates: X=" + Integer.toString(Xcords) + " Z=" + Integer.toString(Zcords));
								randomPlayer.sendMessage(ChatColor.DARK_RED + player.getName() + " used a tracking spell, and found your cordinates with around " + config.getString("aproxcords") + " blocks difference!");
							}
						}
						else
						{
							player.sendMessage(ChatColor.RED + "The spell didn't find anyone!");
						}
						// One spell is consumed per use, whether the target was found, protected
						// or absent.
						if(player.getItemInHand().getAmount() > 1)	{player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);}
						else	{player.setItemInHand(null);}
					}
				}
			}
		}
	}
	
	public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args) {
		 
	    if(label.equalsIgnoreCase("playerlocator")) {
	    		if(!(sender instanceof Player))
    			{
	    			sender.sendMessage("Only players are allowed to do this command!");
	    			return true;	
    			}
	    		Player player = (Player) sender;
	            if(!sender.hasPermission("playerlocator.op")) {
	                sender.sendMessage(ChatColor.DARK_RED + "You have no permission to do this command"); 
	                return true;
	            } 

	            // Exactly one argument is accepted; anything else prints usage.
	            if(args.length == 0 || args.length > 1) {
	            	sender.sendMessage(ChatColor.RED + "Proper usage: /playerlocator cloakingstone/trackingspell"); 
	            	return true;
	            }
	            
	            if(args[0].equalsIgnoreCase("cloakingstone"))
	            {
	            	player.getInventory().addItem(CloakingStone());
	            	player.sendMessage(ChatColor.GREEN + "You were given a Cloaking Stone");
	            	return true;
	            }
	            else if(args[0].equalsIgnoreCase("trackingspell"))
	            {
	            	player.getInventory().addItem(TrackingSpell());
	            	player.sendMessage(ChatColor.GREEN + "You were given a Tracking Spell");
	            	return true;
	            }
	    }
		// Reached for other labels or an unknown item name; returning false lets Bukkit show the
		// command's usage.
		return false;
	}
}
