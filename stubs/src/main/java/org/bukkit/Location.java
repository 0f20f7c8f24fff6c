// Stand-in for the Bukkit server API: where a player stands; the stand-in has no world, so it holds nothing.
package org.bukkit;

public class Location {
}
