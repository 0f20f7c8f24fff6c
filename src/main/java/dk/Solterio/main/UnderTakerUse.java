package dk.Solterio.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class UnderTakerUse implements Listener{

	private Plugin plugin;
	public UnderTakerUse(Plugin plugin){
		this.plugin = plugin;
	}
	private Map<Player, Long> cooldown = new HashMap<Player, Long>();
	private Map<Player, List<UnderTakerTimer>> timers = new HashMap<Player, List<UnderTakerTimer>>();
	
	@EventHandler
	public void onUnderTakerUse(PlayerInteractEntityEvent e){
		if (e.getRightClicked() instanceof Player && e.getPlayer().getItemInHand().getType() == Material.EMERALD){
			Player p = e.getPlayer();
			Player p2 = (Player) e.getRightClicked();
			
			int cooldownTime = 20; // cooldown in seconds
			if(cooldown.containsKey(p)) {
			// Both times are cut to whole seconds: stored 10900 ms gives 10, plus 20 is 30; at
			// 29500 ms, 1 second is left.
			long timeLeft=((cooldown.get(p)/1000)+cooldownTime)-(System.currentTimeMillis()/1000);
			if(timeLeft>0) {
			p.sendMessage(ChatColor.RED+"Cooldown "+timeLeft+" seconds!");
			return;
			} else cooldown.remove(p);
			}
			// Stamped before the chestplate check, so clicking a player without one still starts
			// the cooldown.
			cooldown.put(p, System.currentTimeMillis());  
			
			if (p2.getInventory().getChestplate() != null){
				// Restored 120 ticks later, about six seconds at 20 ticks per second, or when p2 quits.
				ItemStack item = p2.getInventory().getChestplate();
				p2.getInventory().setChestplate(null);
				// inventory changes must run on the main server thread
				UnderTakerTimer timer = new UnderTakerTimer(p2, item);
				timer.runTaskLater(plugin, 120);
				timers.computeIfAbsent(p2, k -> new ArrayList<UnderTakerTimer>()).add(timer);
				p2.sendMessage("§8[§cKitPvP§8] §cYour chestplate was removed by " + p.getName() +"!");
				p.sendMessage("§8[§cKitPvP§8] §aYou removed " + p2.getName() + "'s chestplate!");
			}else{
				p.sendMessage(ChatColor.GREEN + "That player isn't wearing a chestplate!");
			}
				
		}
	}
	
	// The server saves a player who quits right after this, so the chestplate must be back by then.
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		if (timers.containsKey(e.getPlayer())) for (UnderTakerTimer timer : timers.remove(e.getPlayer())) timer.run();
	}
	
	// A disable cancels the timers that have not run yet, so Main gives everything back first.
	public void giveBackAll(){
		for (List<UnderTakerTimer> list : timers.values()) for (UnderTakerTimer timer : list) timer.run();
	}
}
