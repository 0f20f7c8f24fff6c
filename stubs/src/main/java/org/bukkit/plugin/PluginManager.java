// Stand-in for the Bukkit server API: the loaded plug-ins, their listeners and the events handed to them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Server server;
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final Map<Plugin, List<Listener>> listeners = new LinkedHashMap<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		listeners.remove(plugin);
		server.cancelTasks(plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, key -> new ArrayList<>()).add(listener);
	}

	/** Hands the event to each @EventHandler method whose parameter takes it. */
	public void callEvent(Object event) throws Exception {
		for (List<Listener> list : new ArrayList<>(listeners.values())) {
			for (Listener listener : list) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
							&& method.getParameterTypes()[0].isInstance(event)) {
						// A handler's exception leaves here wrapped and stops the remaining
						// handlers, where Bukkit logs it and goes on.
						method.invoke(listener, event);
					}
				}
			}
		}
	}
}
