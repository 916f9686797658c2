/*
 * Appends one timestamped line per flag to flags.log in the plugin data folder, opening and
 * closing the file on every call.
 */
package fr.ellazo.managers;

import fr.ellazo.GuardianAC;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.LocalDateTime;

public class LogManager {

    private final GuardianAC plugin;

    public LogManager(GuardianAC plugin) {
        this.plugin = plugin;
    }

    public void logFlag(String name, String check, String detail, int violations) {
        // The true argument appends rather than truncates; the file is created if absent, but its
        // folder must already exist.
        try (FileWriter out = new FileWriter(new File(plugin.getDataFolder(), "flags.log"), true)) {
            out.write(LocalDateTime.now() + " | " + name + " | " + check + " | " + detail
                    + " | Violations: " + violations + "\n");
        } catch (IOException e) {
            // I/O failures are only logged, so a failed write never reaches the caller.
            plugin.getLogger().warning(e.getMessage());
        }
    }
}
