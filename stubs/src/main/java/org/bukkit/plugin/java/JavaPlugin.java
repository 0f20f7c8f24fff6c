// Stand-in for the Bukkit server API: the base of a plug-in's main class, with its data folder and config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private ClassLoader loader;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server once it has created the plug-in from its plugin.yml. */
	public void init(Server server, String name, ClassLoader loader, File dataFolder) {
		this.server = server;
		this.name = name;
		this.loader = loader;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}

	/** Copies the jar's config.yml into the data folder unless one is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = loader.getResource("config.yml").openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void reloadConfig() {
		try {
			File file = new File(dataFolder, "config.yml");
			config = new FileConfiguration(load(file.exists() ? file.toURI().toURL() : null),
					load(loader.getResource("config.yml")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	private static Map<String, Object> load(URL url) throws IOException {
		if (url == null) {
			return new HashMap<>();
		}
		try (InputStream in = url.openStream()) {
			Map<String, Object> values = new Yaml().load(in);
			return values == null ? new HashMap<>() : values;
		}
	}
}
