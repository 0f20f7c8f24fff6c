package dk.Solterio.main;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class UnderTakerTimer extends BukkitRunnable{
	
	private Player p;
	private ItemStack item;

	public UnderTakerTimer(Player p, ItemStack item){
		this.p = p;
		this.item = item;
	}
	
	@Override
	public void run() {
		// Overwrites whatever chestplate the player is wearing by then.
		p.getInventory().setChestplate(item);
	}

}
