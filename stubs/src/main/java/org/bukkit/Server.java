// Stand-in for the Bukkit server: loads plug-in jars and plays a world from console lines. It has no
// network, world or game rules; it only does what the plug-ins it hosts call.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final String[] ARMOR = {"boots", "leggings", "chestplate", "helmet"};

	private final File pluginsFolder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager(this);
	private final Map<String, Command> commands = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	private static class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long due;

		Task(Plugin plugin, Runnable runnable, long due) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.due = due;
		}
	}

	public Server(File pluginsFolder, PrintStream out) {
		this.pluginsFolder = pluginsFolder;
		this.out = out;
	}

	/** Starts with the plug-in jars named, then reads console lines until "stop" or the input ends. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		for (String jar : args) {
			server.loadPlugin(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.console(line);
		}
		for (Plugin plugin : server.pluginManager.getPlugins()) {
			server.pluginManager.disablePlugin(plugin);
		}
	}

	/** Creates the main class that the jar's (or folder's) plugin.yml names, registers its commands and enables it. */
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, loader, new File(pluginsFolder, name));
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object command : ((Map<?, ?>) declared).keySet()) {
				commands.put(command.toString().toLowerCase(), new Command(command.toString()));
			}
		}
		pluginManager.addPlugin(plugin);
		pluginManager.enablePlugin(plugin);
		print("Enabled " + name);
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * In Bukkit, delayed tasks and their cancelling go through the scheduler from getScheduler(),
	 * and scheduling returns a task id; this stub keeps them on the server and returns nothing.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(new Task(plugin, task, currentTick + delay));
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	public void print(String line) {
		out.println(line);
	}

	/** Runs one console line: join, hold, wear, click, wait, show, quit, "NAME /COMMAND", or a console command. */
	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				break;
			case "join":
				players.put(words[1], new Player(this, words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
				print(words[1] + " joined");
				break;
			case "hold":
				player(words[1]).getInventory().setItem(0, new ItemStack(Material.valueOf(words[2].toUpperCase())));
				break;
			case "wear":
				player(words[1]).getInventory().setChestplate(new ItemStack(Material.valueOf(words[2].toUpperCase())));
				break;
			case "click":
				pluginManager.callEvent(new PlayerInteractEntityEvent(player(words[1]), player(words[2])));
				break;
			case "wait":
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					tick();
				}
				break;
			case "show":
				show(player(words[1]));
				break;
			case "quit":
				pluginManager.callEvent(new PlayerQuitEvent(player(words[1])));
				show(players.remove(words[1]));
				print(words[1] + " left and was saved as shown");
				break;
			default:
				if (words.length > 1 && words[1].startsWith("/")) {
					dispatch(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				} else {
					dispatch(console, words[0].replaceFirst("^/", ""), Arrays.copyOfRange(words, 1, words.length));
				}
			}
		} catch (Exception e) {
			print("Error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private void dispatch(CommandSender sender, String label, String[] args) {
		Command command = getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else if (!command.execute(sender, label, args)) {
			sender.sendMessage("Usage: /" + label);
		}
	}

	private void tick() throws InterruptedException {
		Thread.sleep(50);
		currentTick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.due <= currentTick && tasks.remove(task)) {
				task.runnable.run();
			}
		}
	}

	private void show(Player player) {
		print(player.getName() + ": health " + player.getHealth() + ", food " + player.getFoodLevel());
		for (int i = 0; i < 36; i++) {
			if (player.getInventory().getItem(i) != null) {
				print("  slot " + i + ": " + player.getInventory().getItem(i));
			}
		}
		ItemStack[] armor = player.getInventory().getArmorContents();
		for (int i = 3; i >= 0; i--) {
			print("  " + ARMOR[i] + ": " + (armor[i] == null ? "empty" : armor[i]));
		}
		for (PotionEffect effect : player.getActivePotionEffects()) {
			print("  effect " + effect.getType() + " " + effect.getAmplifier());
		}
	}
}
