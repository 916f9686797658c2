/*
 * Records one player's violations as "check: detail" strings in insertion order; the total is the
 * list size, so identical repeated flags each count once.
 */
package fr.ellazo.data;

import java.util.ArrayList;
import java.util.List;

public class SuspectEntry {

    private final String playerName;
    private final List<String> violations = new ArrayList<>();

    public SuspectEntry(String playerName) {
        this.playerName = playerName;
    }

    public void addViolation(String check, String detail) {
        violations.add(check + ": " + detail);
    }

    public int getTotalViolations() {
        return violations.size();
    }

    public String getPlayerName() {
        return playerName;
    }
}
