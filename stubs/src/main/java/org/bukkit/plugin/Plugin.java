// Stand-in for the Bukkit server API: a loaded plug-in.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	String getName();

	Server getServer();

	void onEnable();

	void onDisable();
}
