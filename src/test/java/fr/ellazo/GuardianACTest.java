/*
 * Checks the suspect manager against stub Bukkit classes: the auto-kick threshold,
 * case-insensitive removal, clearing, and reuse of per-player data. JUnit builds a new instance
 * per test, so each test starts with an empty plugin.
 */
package fr.ellazo;

import static org.junit.Assert.*;

import fr.ellazo.managers.SuspectManager;
import org.bukkit.entity.Player;
import org.junit.Test;

public class GuardianACTest {

    private final GuardianAC plugin = new GuardianAC();
    private final SuspectManager suspects = plugin.getSuspectManager();
    private final Player bob = new Player("Bob", false);

    { plugin.onEnable(); }

    @Test
    public void flag() {
        plugin.getConfig().put("actions.auto-kick", true);
        plugin.getConfig().put("actions.auto-kick-violations", 2);
        // The op's flag leaves no entry, as the final size of 1 shows.
        suspects.flag(new Player("Op", true), "Fly", "", 1);
        suspects.flag(bob, "Fly", "", 1);
        assertNull(bob.kickMessage);
        // Bob's second violation reaches the threshold of 2, so he is kicked.
        suspects.flag(bob, "Speed", "", 1);
        assertNotNull(bob.kickMessage);
        assertEquals(1, suspects.getSuspects().size());
    }

    @Test
    public void removeSuspectAndClearAll() {
        suspects.flag(bob, "Fly", "", 1);
        assertFalse(suspects.removeSuspect("Alice"));
        // Lookup ignores case: "BOB" removes Bob.
        assertTrue(suspects.removeSuspect("BOB"));
        assertTrue(suspects.getSuspects().isEmpty());
        suspects.flag(bob, "Fly", "", 1);
        suspects.clearAll();
        assertTrue(suspects.getSuspects().isEmpty());
    }

    @Test
    public void getPlayerData() {
        // One UUID yields the same object every time.
        assertSame(suspects.getPlayerData(bob.getUniqueId()), suspects.getPlayerData(bob.getUniqueId()));
    }
}
