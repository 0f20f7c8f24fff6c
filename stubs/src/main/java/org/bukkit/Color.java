// Stand-in for the Bukkit server API: the leather armour colours the plug-in uses.
package org.bukkit;

public enum Color {
	WHITE, YELLOW, BLACK, RED
}
