// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	private List<ItemStack> slots = Arrays.asList(new ItemStack[36]);
	public ItemStack getItemInMainHand() { return slots.get(0); }
	public ItemStack getItemInHand() { return slots.get(0); }
	public void setItemInHand(ItemStack item) { slots.set(0, item); }
	/**
	 * Throws when no slot is free, whereas Bukkit returns the leftovers.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack slot : slots) if (item.isSimilar(slot)) { slot.setAmount(slot.getAmount() + item.getAmount()); return; }
		slots.set(slots.indexOf(null), item);
	}
	public boolean containsAtLeast(ItemStack item, int amount) {
		return slots.stream().filter(item::isSimilar).mapToInt(ItemStack::getAmount).sum() >= amount;
	}
}
