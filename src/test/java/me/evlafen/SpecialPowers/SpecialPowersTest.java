/*
 * Feeds typed command lines to StandInServer and compares everything it prints, with run capturing
 * the output as UTF-8 and used building the three lines that one successful power use prints.
 */
package me.evlafen.SpecialPowers;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.StandInServer;
import org.junit.Test;

public class SpecialPowersTest {
  private static String run(String input) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new StandInServer(new PrintStream(out, true, "UTF-8")).run(new BufferedReader(new StringReader(input)));
    return out.toString("UTF-8");
  }

  private static String used(String power, String effect, int amplifier) {
    return "[Steve] \u00a7aYou have used the SpecialPower " + power + "!\nsound ENDERMAN_TELEPORT volume 10.0 pitch 1.0\n"
        + "Steve gets " + effect + " for 2000 ticks, amplifier " + amplifier + "\n";
  }

  @Test
  public void operatorGetsEachPower() throws Exception {
    // The op line comes first so that Steve is an operator when his commands run, and SP2 checks
    // that labels match regardless of case.
    assertEquals(used("Speed", "SPEED", 10) + used("Jump", "JUMP", 5)
        + used("Strength", "INCREASE_DAMAGE", 5) + used("Invicibility", "INVISIBILITY", 5),
        run("op Steve\nSteve sp1\nSteve SP2\nSteve sp3\nSteve sp4\n"));
  }

  @Test
  public void othersAreRefused() throws Exception {
    // Each refusal is followed by /label, which the server prints whenever onCommand returns
    // false.
    assertEquals("[Alex] \u00a75You do not have the permission to do that!\n[Alex] /sp2\n"
        + "[console] \u00a75This command can only be ran by a player!\n[console] /sp3\n",
        run("Alex sp2\nconsole sp3\n"));
  }
}
