/*
 * Each test starts a fresh server in its own temporary folder, loads the plug-in from
 * target/classes and then drives it with console lines, checking what those lines print. The run
 * helper captures only the output of the lines it is given. Players are joined with the
 * permissions named after their name, commands are typed as "NAME /command", and "show" prints a
 * player's health, food, slots, armour and effects. Timed behaviour is stepped with "wait" ticks.
 */
package dk.Solterio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the plug-in on the stand-in server as a user does, loaded from target/classes by its plugin.yml. */
public class KitPvPTest {
	/**
	 * A new folder per test acts as the plugins folder, so every test starts without a config.yml
	 * and the plug-in writes the default again.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Collects everything the server prints; run empties it first.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Plugin plugin;

	@Before
	public void start() throws Exception {
		// Autoflushing UTF-8 stream, so the § signs survive when run decodes the bytes as UTF-8.
		server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		// Loading also enables the plug-in, so the config is written and the commands and listener
		// are registered before any test body runs.
		plugin = server.loadPlugin(new File("target/classes"));
	}

	/** Runs console lines and returns what they printed, a line each. */
	private List<String> run(String... lines) {
		// Cleared so the returned lines are only those printed by these console lines.
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		// Splits on any line break; when nothing was printed the result is one empty string, which
		// a test below relies on.
		return Arrays.asList(new String(out.toByteArray(), StandardCharsets.UTF_8).split("\\R"));
	}

	/**
	 * Checks only that each line appears, so order and extra lines do not matter.
	 */
	private static void assertShows(List<String> output, String... lines) {
		for (String line : lines) {
			assertTrue(line + " in " + output, output.contains(line));
		}
	}

	@Test
	public void startWritesTheConfigAndRegistersKitPvP() throws Exception {
		Path config = folder.getRoot().toPath().resolve("KitPvP/config.yml");
		// The jar's config.yml is copied byte for byte, so its PvP line must appear in the data
		// folder.
		assertTrue(Files.readAllLines(config).contains("PvP: \"§8[§cKitPvP§8] §aYou chose the PvP kit!\""));
		assertSame(plugin, server.getPluginManager().getPlugin("KitPvP"));
	}

	@Test
	public void eachKitCommandEquipsItsKit() {
		// Each row holds the command, then lines the output must contain; only the first row also
		// checks the chat message.
		String[][] kits = {
			{"pvp", "[P] §8[§cKitPvP§8] §aYou chose the PvP kit!", "  slot 0: DIAMOND_SWORD x1 {DAMAGE_ALL=1}",
				"  slot 8: MUSHROOM_SOUP x1", "  chestplate: IRON_CHESTPLATE x1"},
			{"switcher", "  slot 0: DIAMOND_SWORD x1", "  slot 1: SNOW_BALL x16", "  helmet: LEATHER_HELMET x1 colour WHITE"},
			{"archer", "  slot 0: STONE_SWORD x1 {KNOCKBACK=2}", "  slot 1: BOW x1 {ARROW_DAMAGE=2}", "  slot 9: ARROW x64",
				"  chestplate: CHAINMAIL_CHESTPLATE x1"},
			{"pyro", "  slot 0: STONE_SWORD x1 {KNOCKBACK=2, FIRE_ASPECT=1}", "  slot 1: BOW x1 {ARROW_DAMAGE=2, ARROW_FIRE=1}",
				"  helmet: LEATHER_HELMET x1 colour YELLOW"},
			{"tank", "  slot 0: WOOD_SWORD x1 {DURABILITY=3, DAMAGE_ALL=1}", "  chestplate: DIAMOND_CHESTPLATE x1", "  effect SLOW 2"},
			{"tiggertoo", "  helmet: LEATHER_HELMET x1 {DURABILITY=3, PROTECTION_PROJECTILE=2} colour YELLOW",
				"  chestplate: LEATHER_CHESTPLATE x1 {DURABILITY=3, PROTECTION_PROJECTILE=2} colour BLACK", "  effect SPEED 1",
				"  effect JUMP 3"},
			{"cactus", "  slot 0: DIAMOND_SWORD x1", "  chestplate: IRON_CHESTPLATE x1 {THORNS=3}",
				"  leggings: LEATHER_LEGGINGS x1 {THORNS=3}"},
			{"bomber", "  slot 1: TNT x10", "  chestplate: LEATHER_CHESTPLATE x1 {DURABILITY=3, PROTECTION_PROJECTILE=1} colour WHITE",
				"  effect SPEED 1"}};
		for (String[] kit : kits) {
			// Joining P again replaces the earlier P, so each kit starts on a fresh player holding
			// only that kit's permission.
			List<String> output = run("join P kitpvp." + kit[0], "P /" + kit[0], "show P");
			// Lines every kit must print: the pickup sound, full health and food, and SATURATION
			// at amplifier 0.
			assertShows(output, "[P] sound ITEM_PICKUP", "P: health 20.0, food 20", "  effect SATURATION 0");
			assertShows(output, Arrays.copyOfRange(kit, 1, kit.length));
		}
	}

	@Test
	public void reloadReadsTheEditedConfig() throws Exception {
		run("join Admin kitpvp.reload kitpvp.pvp");
		Path config = folder.getRoot().toPath().resolve("KitPvP/config.yml");
		// Replaces the whole data-folder config with a single key; the config falls back to the
		// jar's values for any other key.
		Files.write(config, "PvP: Edited".getBytes(StandardCharsets.UTF_8));
		assertShows(run("Admin /reloadkitpvp"), "[Admin] §8[§cKitPvP§8] §aReloading KitPvP...", "[Admin] sound LEVEL_UP");
		Files.write(config, "PvP: Edited again".getBytes(StandardCharsets.UTF_8));
		run("Admin /rlkitpvp");
		// The first line /pvp prints carries the newest text, which shows that the rlkitpvp alias
		// reloads as well.
		assertEquals("[Admin] Edited again", run("Admin /pvp").get(0));
	}

	@Test
	public void kitCommandsTurnAwayConsoleMissingPermissionAndSecondKit() {
		// The console has every permission, so these refusals come from the sender not being a
		// player.
		assertEquals(Arrays.asList("§8[§cKitPvP§8] §cOnly players can use this command!"), run("pvp"));
		assertEquals(Arrays.asList("§8[§cKitPvP§8] §cOnly players can use this command!"), run("reloadkitpvp"));
		run("join P kitpvp.pvp");
		// P holds only kitpvp.pvp, so both tank and the reload alias are refused.
		assertEquals(Arrays.asList("[P] §8[§cKitPvP§8] §cYou don't have permission to do that!"), run("P /tank"));
		assertEquals(Arrays.asList("[P] §8[§cKitPvP§8] §cYou don't have permission to do that!"), run("P /rlkitpvp"));
		List<String> kit = run("P /pvp", "show P");
		assertEquals(Arrays.asList("[P] §8[§cKitPvP§8] §cYou have already chosen a kit!", "[P] sound ENDERDRAGON_HIT"),
				run("P /pvp"));
		// Dropping the first two lines (the message and sound of the first /pvp) leaves only the
		// show lines, so equality proves the second /pvp changed nothing.
		assertEquals(kit.subList(2, kit.size()), run("show P"));
	}

	@Test
	public void emeraldTakesTheChestplateForSixSeconds() {
		// A has no permissions; the emerald goes into slot 0, the slot the player's held item is
		// read from.
		run("join A", "join B kitpvp.tiggertoo", "B /tiggertoo", "hold A EMERALD");
		String chestplate = "  chestplate: LEATHER_CHESTPLATE x1 {DURABILITY=3, PROTECTION_PROJECTILE=2} colour BLACK";
		assertShows(run("click A B", "show B"), "[B] §8[§cKitPvP§8] §cYour chestplate was removed by A!",
				"[A] §8[§cKitPvP§8] §aYou removed B's chestplate!", "  chestplate: empty");
		// After 119 ticks the chestplate is still gone; one more tick makes 120, six seconds at 20
		// ticks a second, and it comes back.
		assertShows(run("wait 119", "show B"), "  chestplate: empty");
		assertShows(run("wait 1", "show B"), chestplate);
	}

	@Test
	public void takenChestplateKeepsANewOneAndComesBackOnQuitAndReload() {
		// B puts on a diamond chestplate while the iron one is taken.
		run("join A kitpvp.reload", "join B kitpvp.pvp", "B /pvp", "hold A EMERALD", "click A B", "wear B DIAMOND_CHESTPLATE");
		// When the time is up the newly worn chestplate stays on and the taken one goes into
		// inventory slot 9.
		assertShows(run("wait 120", "show B"), "  chestplate: DIAMOND_CHESTPLATE x1", "  slot 9: IRON_CHESTPLATE x1");
		run("join C kitpvp.pvp", "C /pvp", "join D", "hold D EMERALD", "click D C");
		// The quit output shows the player after the quit listeners ran, so the iron chestplate is
		// back on before the player is saved.
		assertShows(run("quit C"), "  chestplate: IRON_CHESTPLATE x1", "C left and was saved as shown");
		// The reload comes before E's 120 ticks are up; afterwards E wears the iron chestplate
		// again.
		run("join E kitpvp.pvp", "E /pvp", "join F", "hold F EMERALD", "click F E", "A /reloadkitpvp");
		assertShows(run("show E"), "  chestplate: IRON_CHESTPLATE x1");
	}

	@Test
	public void emeraldNeedsAnEmeraldStartsTheCooldownWithoutChestplateAndRegistersOnceAfterReload() {
		run("join A kitpvp.reload", "join B kitpvp.pvp", "B /pvp", "join C");
		// Without an emerald the click prints nothing, so the output is one empty string.
		assertEquals(Arrays.asList(""), run("click A B"));
		run("hold A EMERALD");
		// C never chose a kit, so it wears no chestplate.
		assertEquals(Arrays.asList("[A] §aThat player isn't wearing a chestplate!"), run("click A C"));
		String cooldown = run("click A B").get(0);
		// The click on C started the cooldown, so clicking B right after is refused; either 19 or
		// 20 seconds left is accepted, so the check does not hang on exact timing.
		assertTrue(cooldown, cooldown.matches("\\[A\\] §cCooldown (19|20) seconds!"));
		assertShows(run("show B"), "  chestplate: IRON_CHESTPLATE x1");
		run("A /reloadkitpvp");
		// Exactly one message after the reload shows that the click is not handled twice.
		assertEquals(Arrays.asList("[A] §aThat player isn't wearing a chestplate!"), run("click A C"));
	}
}
