/*
 * Turns chat commands into kit loadouts for a player-versus-player game mode, with two commands
 * that restart the plugin registered as "KitPvP". Each kit command runs the same steps: reject a
 * non-player sender, check a per-kit permission, refuse if the player already has a Saturation
 * effect, then reset inventory, health, hunger and effects, hand out items and armor, and add a
 * near-endless Saturation effect. That Saturation effect on the player is the only state kept
 * between calls: it marks that a kit was taken, and the next kit command is refused until
 * something removes it. Every player-facing text is fetched from the main plugin by key.
 */
package dk.Solterio.main;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * One executor serves every command name tested below; it stores nothing per player, so the
 * Saturation effect on the player decides whether a kit may be taken.
 */
public class Kits implements CommandExecutor, Listener {
	
	/**
	 * Used only to look up message text by key; the reload branches declare a local of the same
	 * name after their first message.
	 */
	Main plugin;
	
	public Kits(Main instance) {
		this.plugin = instance;
	}

	/**
	 * Dispatches on cmd.getName(), the registered command name, compared without case, so an alias
	 * a player types still reaches its branch.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The player check comes before any name test, so the console cannot reach the reload
		// commands either; every branch after this casts freely to Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(plugin.getMessage("Console"));
			return true;
		}
		Player s = (Player) sender;
		// The two reload commands run the same steps and differ only in name.
		if(cmd.getName().equalsIgnoreCase("reloadkitpvp")) {
			if (!sender.hasPermission("kitpvp.reload")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			s.sendMessage(plugin.getMessage("Reload"));
			// From here the local Plugin shadows the field, which is why the Reload message above
			// is sent first, while the field still refers to Main.
			Plugin plugin = s.getServer().getPluginManager().getPlugin("KitPvP");
			// Disable must come before enable; enabling a plugin that is already enabled would not
			// restart it. The sound afterwards still plays, since it is sent to the player and not
			// to the plugin.
			s.getServer().getPluginManager().disablePlugin(plugin);
			s.getServer().getPluginManager().enablePlugin(plugin);
			s.playSound(s.getLocation(), Sound.LEVEL_UP, 1, 1);
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("rlkitpvp")) {
			if (!sender.hasPermission("kitpvp.reload")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			s.sendMessage(plugin.getMessage("Reload"));
			Plugin plugin = s.getServer().getPluginManager().getPlugin("KitPvP");
			s.getServer().getPluginManager().disablePlugin(plugin);
			s.getServer().getPluginManager().enablePlugin(plugin);
			s.playSound(s.getLocation(), Sound.LEVEL_UP, 1, 1);
			return true;
		}
		// Diamond sword with Sharpness I, eight soups and full iron armor, with no extra potion
		// effects.
		if(cmd.getName().equalsIgnoreCase("pvp")) {
			if (!sender.hasPermission("kitpvp.pvp")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			// Saturation works as the "kit already taken" flag for every kit, so any Saturation
			// effect the player got some other way also blocks kit selection.
			if(s.hasPotionEffect(PotionEffectType.SATURATION)){
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("PvP"));
			// The reset runs only after both guards pass, so a refused request leaves the player's
			// items and effects untouched. setHealth(20) means ten hearts; Bukkit rejects a value
			// above the player's maximum health.
			s.getInventory().clear();		
			s.setHealth(20);
			s.setFoodLevel(20);
			// Removing every active effect also strips any old Saturation flag; the check above
			// has already read it, and the flag is added again at the end.
			for (PotionEffect effect: s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
			sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
			
			// addItem puts each stack in the first free slot, starting with the hotbar of the
			// emptied inventory. Soup does not stack, so the sword plus eight soups fill slots 0
			// through 8, the whole hotbar.
			s.getInventory().addItem(sword);
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			// Each kit fills all four armor slots, so whatever the player wore before is replaced.
			s.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
			s.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
			s.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			s.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
			// 999999999 ticks at 20 ticks per second is about 50 million seconds, roughly 578
			// days, so in practice the flag lasts until something clears it. Amplifier 0 means
			// level I.
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		// Unenchanted diamond sword, snowballs, seven soups, a white leather helmet and iron for
		// the other three slots.
		if(cmd.getName().equalsIgnoreCase("Switcher")) {
			if (!sender.hasPermission("kitpvp.switcher")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			if(s.hasPotionEffect(PotionEffectType.SATURATION)){
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("Switcher"));
			s.getInventory().clear();		
			s.setHealth(20);
			s.setFoodLevel(20);
			for (PotionEffect effect: s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			s.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));
			// One stack of 16 snowballs takes a single slot, so sword, snowballs and seven soups
			// again fill exactly the nine hotbar slots.
			s.getInventory().addItem(new ItemStack(Material.SNOW_BALL, 16));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
	        // getItemMeta returns a copy, and the cast holds only because the item is leather
	        // armor. The color takes effect only once setItemMeta writes the copy back.
	        LeatherArmorMeta helmetmeta = (LeatherArmorMeta)helmet.getItemMeta();
	        helmetmeta.setColor(Color.WHITE);
	        helmet.setItemMeta(helmetmeta);
			// getEquipment().setHelmet and getInventory().setHelmet set the same worn slot on a
			// player; both forms appear in this method.
			s.getEquipment().setHelmet(helmet);
			s.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
			s.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			s.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		// Stone sword with Knockback II, bow with Power II, seven soups, 64 arrows and full
		// chainmail.
		if(cmd.getName().equalsIgnoreCase("archer")) {
			if (!sender.hasPermission("kitpvp.archer")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			if(s.hasPotionEffect(PotionEffectType.SATURATION)){
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("Archer"));
			s.getInventory().clear();		
			s.setHealth(20);
			s.setFoodLevel(20);
			for (PotionEffect effect: s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			ItemStack sword = new ItemStack(Material.STONE_SWORD);
			// addEnchantment checks the level against the enchantment's maximum and throws if it
			// is too high, so Knockback cannot go above 2 through this call.
			sword.addEnchantment(Enchantment.KNOCKBACK, 2);
			ItemStack bow = new ItemStack(Material.BOW);
			bow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
			s.getInventory().addItem(sword);
			s.getInventory().addItem(bow);
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			// Sword, bow and seven soups take hotbar slots 0 through 8, so the arrows land in slot
			// 9, the first main-inventory slot. The bow can still fire them from there.
			s.getInventory().addItem(new ItemStack(Material.ARROW, 64));
			s.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
			s.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
			s.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
			s.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("pyro")) {
			if (!sender.hasPermission("kitpvp.pyro")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			if(s.hasPotionEffect(PotionEffectType.SATURATION)){
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("Pyro"));
			s.getInventory().clear();		
			s.setHealth(20);
			s.setFoodLevel(20);
			for (PotionEffect effect: s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			ItemStack sword = new ItemStack(Material.STONE_SWORD);
			sword.addEnchantment(Enchantment.KNOCKBACK, 2);
			// A second addEnchantment on the same item adds another enchantment beside the first;
			// the sword ends with Knockback II and Fire Aspect I.
			sword.addEnchantment(Enchantment.FIRE_ASPECT, 1);
			ItemStack bow = new ItemStack(Material.BOW);
			bow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
			bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
			s.getInventory().addItem(sword);
			s.getInventory().addItem(bow);
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.ARROW, 64));
			ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
	        LeatherArmorMeta helmetmeta = (LeatherArmorMeta)helmet.getItemMeta();
	        helmetmeta.setColor(Color.YELLOW);
	        helmet.setItemMeta(helmetmeta);
			s.getEquipment().setHelmet(helmet);
			s.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
			s.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
			s.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		// Wooden sword with Unbreaking III and Sharpness I, eight soups, full diamond armor, and a
		// lasting slowness effect.
		if(cmd.getName().equalsIgnoreCase("Tank")) {
			if (!sender.hasPermission("kitpvp.tank")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			if(s.hasPotionEffect(PotionEffectType.SATURATION)){
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("Tank"));
			s.getInventory().clear();		
			s.setHealth(20);
			s.setFoodLevel(20);
			for (PotionEffect effect: s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			ItemStack sword = new ItemStack(Material.WOOD_SWORD);
			sword.addEnchantment(Enchantment.DURABILITY, 3);
			sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
			s.getInventory().addItem(sword);
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			s.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			s.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
			s.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			// Amplifier 2 means Slowness III. It uses the same near-endless duration as the flag,
			// so the penalty lasts as long as the kit does.
			s.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,999999999,2));
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		// Diamond sword with Sharpness I, eight soups, and yellow and black leather armor with
		// Unbreaking III and Projectile Protection II, plus Speed and Jump Boost.
		if(cmd.getName().equalsIgnoreCase("TiggerToo")) {
			if (!sender.hasPermission("kitpvp.tiggertoo")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			if(s.hasPotionEffect(PotionEffectType.SATURATION)){
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("TiggerToo"));
			s.getInventory().clear();		
			s.setHealth(20);
			s.setFoodLevel(20);
			for (PotionEffect effect: s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
			sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);
			s.getInventory().addItem(sword);
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
			// Enchantments go on before the meta is fetched, so the copied meta already holds them
			// and setItemMeta keeps them. If they were added between getItemMeta and setItemMeta,
			// writing back the older copy would drop them.
			helmet.addEnchantment(Enchantment.DURABILITY, 3);
			helmet.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
	        LeatherArmorMeta helmetmeta = (LeatherArmorMeta)helmet.getItemMeta();
	        helmetmeta.setColor(Color.YELLOW);
	        helmet.setItemMeta(helmetmeta);
			s.getEquipment().setHelmet(helmet);
			ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
			chestplate.addEnchantment(Enchantment.DURABILITY, 3);
			chestplate.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
	        LeatherArmorMeta chestplatemeta = (LeatherArmorMeta)chestplate.getItemMeta();
	        chestplatemeta.setColor(Color.BLACK);
	        chestplate.setItemMeta(chestplatemeta);
			s.getEquipment().setChestplate(chestplate);
			ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
			leggings.addEnchantment(Enchantment.DURABILITY, 3);
			leggings.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
	        LeatherArmorMeta leggingsmeta = (LeatherArmorMeta)leggings.getItemMeta();
	        leggingsmeta.setColor(Color.BLACK);
	        leggings.setItemMeta(leggingsmeta);
			s.getEquipment().setLeggings(leggings);
			ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
			boots.addEnchantment(Enchantment.DURABILITY, 3);
			boots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
	        LeatherArmorMeta bootsmeta = (LeatherArmorMeta)boots.getItemMeta();
	        bootsmeta.setColor(Color.YELLOW);
	        boots.setItemMeta(bootsmeta);
			s.getEquipment().setBoots(boots);
			// Amplifier 1 means Speed II, and amplifier 3 on the next line means Jump Boost IV.
			// Both use the flag's duration and are added after the effect-clearing loop, so that
			// loop cannot remove them.
			s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,999999999,1));
			s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,999999999,3));
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		// Unenchanted diamond sword, eight soups, and Thorns III on every armor piece: iron helmet
		// and chestplate, leather leggings and boots.
		if(cmd.getName().equalsIgnoreCase("Cactus")) {
			if (!sender.hasPermission("kitpvp.cactus")){
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			if(s.hasPotionEffect(PotionEffectType.SATURATION)){
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("Cactus"));
			s.getInventory().clear();		
			s.setHealth(20);
			s.setFoodLevel(20);
			for (PotionEffect effect: s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
			s.getInventory().addItem(sword);
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			ItemStack helmet = new ItemStack(Material.IRON_HELMET);
			// Here the armor needs no color, so the enchanted item goes straight into the slot
			// with no meta round trip.
			helmet.addEnchantment(Enchantment.THORNS, 3);
			s.getEquipment().setHelmet(helmet);
			ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
			chestplate.addEnchantment(Enchantment.THORNS, 3);
			s.getEquipment().setChestplate(chestplate);
			// The leather pieces in this kit get no meta changes, so they keep the default leather
			// color.
			ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
			leggings.addEnchantment(Enchantment.THORNS, 3);
			s.getEquipment().setLeggings(leggings);
			ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
			boots.addEnchantment(Enchantment.THORNS, 3);
			s.getEquipment().setBoots(boots);
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		// Diamond sword, ten TNT, seven soups, red and white leather armor with Unbreaking III and
		// Projectile Protection I, and Speed II.
		if(cmd.getName().equalsIgnoreCase("bomber")) {
			if (!sender.hasPermission("kitpvp.bomber")) {
				sender.sendMessage(plugin.getMessage("noPermission"));
				return true;
			}
			if (s.hasPotionEffect(PotionEffectType.SATURATION)) {
				s.sendMessage(plugin.getMessage("KitUsed"));
				s.playSound(s.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
				return true;
			}
			s.sendMessage(plugin.getMessage("Bomber"));
			s.getInventory().clear();
			s.setHealth(20);
			s.setFoodLevel(20);
			for (PotionEffect effect : s.getActivePotionEffects()) {
				s.removePotionEffect(effect.getType());
			}
			s.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));
			// Ten TNT form one stack in one slot, so the hotbar again holds exactly sword, TNT and
			// seven soups.
			s.getInventory().addItem(new ItemStack(Material.TNT, 10));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			s.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
			helmet.addEnchantment(Enchantment.DURABILITY, 3);
			helmet.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
			LeatherArmorMeta helmetmeta = (LeatherArmorMeta) helmet.getItemMeta();
			helmetmeta.setColor(Color.RED);
			helmet.setItemMeta(helmetmeta);
			s.getEquipment().setHelmet(helmet);
	        ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
	        chestplate.addEnchantment(Enchantment.DURABILITY, 3);
	        chestplate.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
	        LeatherArmorMeta chestplatemeta = (LeatherArmorMeta)chestplate.getItemMeta();
	        chestplatemeta.setColor(Color.WHITE);
	        chestplate.setItemMeta(chestplatemeta);
	        s.getEquipment().setChestplate(chestplate);
	        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
	        leggings.addEnchantment(Enchantment.DURABILITY, 3);
	        leggings.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
	        LeatherArmorMeta leggingsmeta = (LeatherArmorMeta)leggings.getItemMeta();
	        leggingsmeta.setColor(Color.RED);
	        leggings.setItemMeta(leggingsmeta);
	        s.getEquipment().setLeggings(leggings);
	        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
	        boots.addEnchantment(Enchantment.DURABILITY, 3);
	        boots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 1);
	        LeatherArmorMeta bootsmeta = (LeatherArmorMeta)boots.getItemMeta();
	        bootsmeta.setColor(Color.WHITE);
	        boots.setItemMeta(bootsmeta);
	        s.getEquipment().setBoots(boots);
			// Speed comes before Saturation, as in the other kits, so the flag is always the last
			// effect added before the confirmation sound.
			s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
			s.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 999999999, 0));
			s.playSound(s.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			return true;
		}
		// Reached only when the command name matches no branch; returning false makes Bukkit show
		// that command's usage text to the sender.
		return false;
	}

}
