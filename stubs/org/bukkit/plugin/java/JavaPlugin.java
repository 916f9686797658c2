// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Logger;

public abstract class JavaPlugin {
    public static class Config extends HashMap<String, Object> {
        public boolean getBoolean(String path, boolean def) { return (Boolean) getOrDefault(path, def); }
        public int getInt(String path, int def) { return (Integer) getOrDefault(path, def); }
    }

    private final Config config = new Config();
    public abstract void onEnable();
    public Config getConfig() { return config; }
    /**
     * Only creates the folder; Bukkit also copies the bundled config.yml.
     */
    public void saveDefaultConfig() { getDataFolder().mkdirs(); }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
}
