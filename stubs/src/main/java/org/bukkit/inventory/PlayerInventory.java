// Stand-in for the Bukkit server API: a player's 36 slots (0 to 8 the hotbar) and armour.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends EntityEquipment {
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public void clear() {
		Arrays.fill(slots, null);
		Arrays.fill(armor, null);
	}

	/** Tops up stacks of the same item to the material's stack size, then fills the lowest empty slots. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			int max = item.getType().getMaxStackSize();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (item.isSimilar(slots[i]) && slots[i].getAmount() < max) {
					int added = Math.min(left, max - slots[i].getAmount());
					slots[i].setAmount(slots[i].getAmount() + added);
					left -= added;
				}
			}
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (slots[i] == null) {
					slots[i] = new ItemStack(item);
					slots[i].setAmount(Math.min(left, max));
					left -= slots[i].getAmount();
				}
			}
		}
	}
}
