// Stand-in for the Bukkit server API: the enchantments the plug-in uses, with their maximum levels.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL(5), KNOCKBACK(2), FIRE_ASPECT(2), DURABILITY(3), THORNS(3), PROTECTION_PROJECTILE(4),
	ARROW_DAMAGE(5), ARROW_FIRE(1);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
