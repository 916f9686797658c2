/*
 * Keeps per-player data in memory and a list of suspects built up from flags. Each flag becomes an
 * alert, an optional console warning and a log record, and past a configured total it can trigger
 * a kick. Player data is created on first request and dropped by removePlayerData. Suspect entries
 * stay until removeSuspect or clearAll, which also remove the matching alert. Players with the
 * admin permission or operator status are never recorded.
 */
package fr.ellazo.managers;

import fr.ellazo.GuardianAC;
import fr.ellazo.data.PlayerData;
import fr.ellazo.data.SuspectEntry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SuspectManager {

    private final GuardianAC plugin;

    // Liste des suspects (UUID -> SuspectEntry)
    private final Map<UUID, SuspectEntry> suspects = new LinkedHashMap<>();

    // Données des joueurs en mémoire (UUID -> PlayerData)
    private final Map<UUID, PlayerData> playerDataMap = new ConcurrentHashMap<>();

    public SuspectManager(GuardianAC plugin) {
        this.plugin = plugin;
    }

    public PlayerData getPlayerData(UUID uuid) {
        // computeIfAbsent stores an empty PlayerData for an unseen UUID, so this never returns
        // null.
        return playerDataMap.computeIfAbsent(uuid, k -> new PlayerData());
    }

    public void removePlayerData(UUID uuid) {
        playerDataMap.remove(uuid);
    }

    /**
     * Déclenche un flag pour un joueur.
     */
    public void flag(Player player, String check, String detail, int violations) {
        // Les OP et admins sont exemptés
        if (player.hasPermission("guardianac.admin") || player.isOp()) return;

        UUID uuid = player.getUniqueId();
        // The entry keeps the name seen at the first flag; later flags reuse the same entry.
        SuspectEntry entry = suspects.computeIfAbsent(uuid, k -> new SuspectEntry(player.getName()));
        entry.addViolation(check, detail);

        // Alerte
        plugin.getAlertManager().alert(player, check, detail, violations);

        // Log console
        if (plugin.getConfig().getBoolean("actions.log-console", true)) {
            plugin.getLogger().warning("[FLAG] " + player.getName() + " | " + check + " | " + detail
                    + " | Violations: " + violations);
        }

        // Enregistrement du flag
        plugin.getLogManager().logFlag(player.getName(), check, detail, violations);

        // Auto-kick
        if (plugin.getConfig().getBoolean("actions.auto-kick", false)) {
            int kickThreshold = plugin.getConfig().getInt("actions.auto-kick-violations", 30);
            // The threshold is checked against the entry's running total, not the violations
            // argument; with the default of 30, every flag once the total reaches 30 schedules a
            // kick.
            if (entry.getTotalViolations() >= kickThreshold) {
                // The kick is handed to the scheduler so it runs on the server's main thread at a
                // later tick.
                Bukkit.getScheduler().runTask(plugin, () ->
                    player.kickPlayer("§cGuardianAC: Comportement suspect détecté.")
                );
            }
        }
    }

    public Map<UUID, SuspectEntry> getSuspects() {
        return suspects;
    }

    public boolean removeSuspect(String name) {
        // Names match case-insensitively, and the first match in insertion order wins.
        Optional<Map.Entry<UUID, SuspectEntry>> found = suspects.entrySet().stream()
            .filter(e -> e.getValue().getPlayerName().equalsIgnoreCase(name))
            .findFirst();

        if (found.isPresent()) {
            UUID uuid = found.get().getKey();
            suspects.remove(uuid);
            plugin.getAlertManager().removeAlert(uuid);
            return true;
        }
        return false;
    }

    public void clearAll() {
        // Alerts are removed while the keys are still present, before the map is emptied.
        for (UUID uuid : suspects.keySet()) {
            plugin.getAlertManager().removeAlert(uuid);
        }
        suspects.clear();
    }
}
