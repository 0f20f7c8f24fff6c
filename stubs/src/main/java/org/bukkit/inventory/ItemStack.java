// Stand-in for the Bukkit server API: an amount of one material with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
		meta = type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		meta = stack.meta.clone();
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Checks only the level range; Bukkit's addEnchantment also rejects an enchantment that cannot
	 * go on this item.
	 */
	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < 1 || level > enchantment.getMaxLevel()) {
			throw new IllegalArgumentException(enchantment + " goes from 1 to " + enchantment.getMaxLevel() + ", not " + level);
		}
		meta.addEnchant(enchantment, level);
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && meta.toString().equals(stack.meta.toString());
	}

	@Override
	public String toString() {
		return type + " x" + amount + meta;
	}
}
