// Stand-in for the Bukkit server API: anything in the world that can be clicked.
package org.bukkit.entity;

public interface Entity {
}
