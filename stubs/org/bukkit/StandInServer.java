// Stand-in for the game server, not the real one: loads the plug-in by plugin.yml and runs typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements World {
  private final PrintStream out;
  private final Set<String> operators = new HashSet<>();

  public StandInServer(PrintStream out) {
    this.out = out;
  }

  public static void main(String[] args) throws Exception {
    new StandInServer(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
  }

  @SuppressWarnings("unchecked")
  public void run(BufferedReader in) throws Exception {
    Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    Set<String> commands = ((Map<String, Object>) yml.get("commands")).keySet();
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
    plugin.onEnable();
    for (String line; (line = in.readLine()) != null;) {
      String[] words = line.trim().split("\\s+");
      if (words.length < 2) continue;
      String name = words[0], label = words[1];
      if (name.equals("op")) {
        operators.add(words[1]);
        continue;
      }
      CommandSender sender = name.equals("console") ? new Sender(name) : new OnlinePlayer(name);
      if (commands.stream().noneMatch(label::equalsIgnoreCase)) {
        sender.sendMessage("Unknown command.");
      } else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
        sender.sendMessage("/" + label);
      }
    }
    plugin.onDisable();
  }

  /**
   * Prints a line instead of playing a sound at the location, as Bukkit's World does.
   */
  public void playSound(Location location, Sound sound, float volume, float pitch) {
    out.println("sound " + sound + " volume " + volume + " pitch " + pitch);
  }

  private class Sender implements CommandSender {
    final String name;

    Sender(String name) {
      this.name = name;
    }

    public void sendMessage(String message) {
      out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
      return true;
    }
  }

  private class OnlinePlayer extends Sender implements Player {
    OnlinePlayer(String name) {
      super(name);
    }

    public boolean hasPermission(String permission) {
      return operators.contains(name);
    }

    public World getWorld() {
      return StandInServer.this;
    }

    /**
     * Returns a new empty Location, not the player's position as in Bukkit.
     */
    public Location getLocation() {
      return new Location();
    }

    /**
     * Only prints the effect and returns true, so nothing is applied to the player.
     */
    public boolean addPotionEffect(PotionEffect effect) {
      out.println(name + " gets " + effect);
      return true;
    }
  }
}
