package dk.Solterio.main;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server loads from plugin.yml. Each enable, the first and every reload, reads the
 * config anew, hands the commands to a new Kits and registers the emerald listener; each disable
 * gives back the chestplates that listener still holds.
 */
public class Main extends JavaPlugin {

	private UnderTakerUse underTaker;

	public void onEnable() {
		saveDefaultConfig();
		reloadConfig();
		Kits kits = new Kits(this);
		for (String command : new String[] {"reloadkitpvp", "rlkitpvp", "pvp", "switcher", "archer", "pyro", "tank",
				"tiggertoo", "cactus", "bomber"}) {
			getCommand(command).setExecutor(kits);
		}
		underTaker = new UnderTakerUse(this);
		getServer().getPluginManager().registerEvents(underTaker, this);
	}

	public void onDisable() {
		underTaker.giveBackAll();
	}

	public String getMessage(String key) {
		return getConfig().getString(key);
	}
}
