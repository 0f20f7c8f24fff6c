package dk.Solterio.main;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server loads from plugin.yml. Each enable, the first and every reload, reads the
 * config anew, hands the commands to a new Kits and registers the emerald listener.
 */
public class Main extends JavaPlugin {

	public void onEnable() {
		saveDefaultConfig();
		reloadConfig();
		Kits kits = new Kits(this);
		for (String command : new String[] {"reloadkitpvp", "rlkitpvp", "pvp", "switcher", "archer", "pyro", "tank",
				"tiggertoo", "cactus", "bomber"}) {
			getCommand(command).setExecutor(kits);
		}
		getServer().getPluginManager().registerEvents(new UnderTakerUse(this), this);
	}

	public String getMessage(String key) {
		return getConfig().getString(key);
	}
}
