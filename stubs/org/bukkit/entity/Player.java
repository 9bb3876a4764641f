// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/**
 * Declares only three of Bukkit's Player methods.
 */
public interface Player extends CommandSender {
  World getWorld();
  Location getLocation();
  boolean addPotionEffect(PotionEffect effect);
}
