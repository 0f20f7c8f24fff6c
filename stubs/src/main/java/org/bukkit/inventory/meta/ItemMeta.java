// Stand-in for the Bukkit server API: an item's enchantments, handed out and written back as a copy.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public void addEnchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchantments = new LinkedHashMap<>(enchantments);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return enchantments.isEmpty() ? "" : " " + enchantments;
	}
}
