// Bukkit stand-in; it keeps no enchantments.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean hasItemMeta() { return meta != null; }
	/**
	 * Returns the stored meta itself, not a copy as Bukkit does.
	 */
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	/**
	 * Discards the enchantment, unlike Bukkit.
	 */
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && getItemMeta().toString().equals(other.getItemMeta().toString());
	}
}
