// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

/**
 * No clicked block, face or cancellation, unlike Bukkit's event.
 */
public class PlayerInteractEvent {
	private Player player;
	private Action action;
	private ItemStack item;
	private EquipmentSlot hand;
	public PlayerInteractEvent(Player player, Action action, ItemStack item, EquipmentSlot hand) { this.player = player; this.action = action; this.item = item; this.hand = hand; }
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public EquipmentSlot getHand() { return hand; }
}
