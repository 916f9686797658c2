/*
 * Broadcasts alerts to holders of guardianac.alerts, allowing each player at most one alert per
 * second.
 */
package fr.ellazo.managers;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class AlertManager {

    // Dernière alerte par joueur (UUID -> millis)
    private final Map<UUID, Long> lastAlert = new ConcurrentHashMap<>();

    public void alert(Player player, String check, String detail, int violations) {
        long now = System.currentTimeMillis();
        // An unseen player reads 0, so the first alert passes; alerts at 5000 and 5800 ms drop the
        // second without resetting the timer.
        if (now - lastAlert.getOrDefault(player.getUniqueId(), 0L) < 1000) return;
        lastAlert.put(player.getUniqueId(), now);
        Bukkit.broadcast("§c[GuardianAC] §f" + player.getName() + " | " + check + " | " + detail
                + " | Violations: " + violations, "guardianac.alerts");
    }

    public void removeAlert(UUID uuid) {
        lastAlert.remove(uuid);
    }
}
