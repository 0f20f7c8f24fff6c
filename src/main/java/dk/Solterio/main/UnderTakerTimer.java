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
		// Also run early when the player quits or the plugin is disabled; only the first run gives
		// the item back. A chestplate worn by then stays on, and the item goes to the inventory.
		if (item == null) return;
		if (p.getInventory().getChestplate() == null) p.getInventory().setChestplate(item);
		else p.getInventory().addItem(item);
		item = null;
	}

}
