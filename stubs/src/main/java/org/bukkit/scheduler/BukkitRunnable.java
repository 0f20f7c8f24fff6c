// Stand-in for the Bukkit server API: a task that the server runs on its own tick.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(Plugin plugin, long delay) {
		plugin.getServer().scheduleSyncDelayedTask(plugin, this, delay);
	}
}
