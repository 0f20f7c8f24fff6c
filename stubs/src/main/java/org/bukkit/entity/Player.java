// Stand-in for the Bukkit server API: a joined player, with the permissions the server gave it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender, Entity {
	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Location location = new Location();
	private double health = 20;
	private int foodLevel = 20;

	public Player(Server server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public Location getLocation() {
		return location;
	}

	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	/**
	 * Location, volume and pitch are ignored here and only the sound's name is printed, where
	 * Bukkit plays the sound at that location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("[" + name + "] sound " + sound);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * The upper bound is a fixed 20 here, where Bukkit checks against the player's maximum health.
	 */
	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
		}
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public EntityEquipment getEquipment() {
		return inventory;
	}

	/** The item in the held hotbar slot, slot 0; AIR when that slot is empty. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}
}
