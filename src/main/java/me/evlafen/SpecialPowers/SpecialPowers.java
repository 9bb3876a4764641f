/*
 * Grants a player a temporary potion power on one of four commands, sp1 to sp4, which give Speed,
 * Jump, Strength and Invisibility. Each branch in onCommand follows the same order: check the
 * branch's own permission node, reject senders that are not players, then send a chat message,
 * play a sound at the player and apply the effect. Enabling and disabling only write a log line.
 */
package me.evlafen.SpecialPowers;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpecialPowers extends JavaPlugin {
  /**
   * Looked up by the name "Minecraft" rather than taken from the plugin, and used by onEnable and
   * onDisable for their log lines.
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  public static SpecialPowers plugin;
  
  @Override
  public void onEnable(){
    logger.info("Enabled");
  }
  
  @Override
  public void onDisable(){
    logger.info("Disabled");
	}
  /**
   * The command label is compared case-insensitively against each power in turn. At most one
   * branch can match, so any branch that does not return true falls through the remaining checks
   * to the final return false.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	  //Ability: Speed
		  if (commandLabel.equalsIgnoreCase("sp1")){
			    if(sender.hasPermission("Specialpowers.sp1")){
			    if (!(sender instanceof Player)) {
			      // Return message do not perform command
			      sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
			    } else {
			      Player player = (Player) sender;
			      World world = player.getWorld();
			      player.sendMessage(ChatColor.GREEN + "You have used the SpecialPower Speed!");
			      // Volume 10 and pitch 1 are passed to playSound at the player's location.
			      world.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
			      // Duration is in ticks, so 2000 ticks at 20 ticks per second is 100 seconds. The
			      // amplifier counts from zero, so 10 gives Speed level 11.
			      player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 10));
			      return true;
			    }
			    } else {
				    // The denial message does not return, so control reaches the final return
				    // false as well.
				    sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				    }
		    }
    //Ability: Jump
	  if (commandLabel.equalsIgnoreCase("sp2")){
		  if(sender.hasPermission("Specialpowers.sp2")){
	    if (!(sender instanceof Player)) {
	      // Return message do not perform command
	      sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
	    } else {
	      Player player = (Player) sender;
	      World world = player.getWorld();
	      player.sendMessage(ChatColor.GREEN + "You have used the SpecialPower Jump!");
	      world.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
	      // Amplifier 5 means Jump level 6, for the same 100 seconds as the other powers.
	      player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000, 5));
	      return true;
	    }
		  } else {
			  sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
			  }
	  }
	    //Ability: Strength
	  if (commandLabel.equalsIgnoreCase("sp3")){
		  if(sender.hasPermission("Specialpowers.sp3")){
		    if (!(sender instanceof Player)) {
		      // Return message do not perform command
		      sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
		    } else {
		      Player player = (Player) sender;
		      World world = player.getWorld();
		      player.sendMessage(ChatColor.GREEN + "You have used the SpecialPower Strength!");
		      world.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
		      // INCREASE_DAMAGE is the potion type behind the Strength power. Amplifier 5 gives
		      // level 6.
		      player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 2000, 5));
		      return true;
		    }
			    } else {
				    sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
				    }
		    }
	  //Ability: Invisibility
	  if (commandLabel.equalsIgnoreCase("sp4")){
		  if(sender.hasPermission("Specialpowers.sp4")){
			    if (!(sender instanceof Player)) {
			      // Return message do not perform command
			      sender.sendMessage(ChatColor.DARK_PURPLE + "This command can only be ran by a player!");
			    } else {
			      Player player = (Player) sender;
			      World world = player.getWorld();
			      player.sendMessage(ChatColor.GREEN + "You have used the SpecialPower Invicibility!");
			      world.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
					// The same 2000 ticks and amplifier 5 as Jump and Strength are used here.
					player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000, 5));	        
					return true;
				}
		    } else {
			    sender.sendMessage(ChatColor.DARK_PURPLE + "You do not have the permission to do that!");
			    }
		    }
	 // False unless a power was given, so Bukkit then sends the command's usage message.
	 return false;
}
  }
