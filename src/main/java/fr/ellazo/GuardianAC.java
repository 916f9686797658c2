/*
 * Plugin entry point that builds one alert manager, one log manager and one suspect manager when
 * the plugin object is constructed and hands them out through getters; enabling only writes the
 * default config.
 */
package fr.ellazo;

import fr.ellazo.managers.AlertManager;
import fr.ellazo.managers.LogManager;
import fr.ellazo.managers.SuspectManager;

import org.bukkit.plugin.java.JavaPlugin;

public class GuardianAC extends JavaPlugin {

    private final AlertManager alertManager = new AlertManager();
    private final LogManager logManager = new LogManager(this);
    private final SuspectManager suspectManager = new SuspectManager(this);

    @Override
    public void onEnable() {
        // Also ensures the data folder exists, which the log writer needs before it can create
        // flags.log.
        saveDefaultConfig();
    }

    public AlertManager getAlertManager() {
        return alertManager;
    }

    public LogManager getLogManager() {
        return logManager;
    }

    public SuspectManager getSuspectManager() {
        return suspectManager;
    }
}
