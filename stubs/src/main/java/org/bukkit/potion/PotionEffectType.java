// Stand-in for the Bukkit server API: the potion effects the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	SATURATION, SLOW, SPEED, JUMP
}
