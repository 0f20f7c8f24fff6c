// Stand-in for the Bukkit server API: the four armour slots; an empty slot is null.
package org.bukkit.inventory;

public class EntityEquipment {
	protected final ItemStack[] armor = new ItemStack[4];

	/** Boots, leggings, chestplate, helmet. */
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}

	public ItemStack getChestplate() {
		return armor[2];
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}

	public void setBoots(ItemStack item) {
		armor[0] = item;
	}
}
