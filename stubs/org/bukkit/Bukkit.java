// Stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public interface Scheduler { void runTask(JavaPlugin plugin, Runnable task); }
    public static Scheduler getScheduler() { return (plugin, task) -> task.run(); }
    /**
     * Ignores permission; Bukkit sends only to holders.
     */
    public static void broadcast(String message, String permission) { System.out.println(message); }
}
