/*
 * Plugin entry point. On enable it binds the three commands to their handlers, registers the
 * freeze listener, prints a banner and writes the default config. On disable it prints a farewell
 * banner.
 */
package cz.zenbenia.massivesurvival;

import cz.zenbenia.massivesurvival.commands.frozen;
import cz.zenbenia.massivesurvival.commands.hub;
import cz.zenbenia.massivesurvival.commands.mss;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    @Override
    public void onEnable() {
        // /mss
        getCommand("mss").setExecutor(new mss());
        // Each name must be declared in the plugin descriptor, otherwise getCommand returns null
        // and setExecutor throws.
        getCommand("hub").setExecutor(new hub());
        // This executor and the listener below are separate frozen objects, and they share marks
        // only through frozen's static list.
        getCommand("frozenplayer").setExecutor(new frozen());
        // bez registrace listeneru by zmrazení nemělo žádný účinek
        getServer().getPluginManager().registerEvents(new frozen(), this);

        // oznámení při zapnutí
        getLogger().info("             Starting          ");
        getLogger().info("-----Massive Survival-----");
        getLogger().info("Version: 1.0.0");
        getLogger().info("Majitel: sampleowner");
        getLogger().info("/mss help");

        // The banner is printed twice, once through the plugin logger and once directly to
        // standard output.
        System.out.println("             Starting          ");
        System.out.println("-----Massive Survival-----");
        System.out.println("Version: 1.0.0");
        System.out.println("Majitel: sampleowner");
        System.out.println("/mss help");
        // Copies the bundled config.yml into the data folder only when no file exists there yet.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        // oznámení při vypnutí
        getLogger().info("            Stopping         ");
        getLogger().info("-----Massive Survival-----");
        getLogger().info("Version: 1.0.0");
        getLogger().info("Majitel: sampleowner");
        getLogger().info("Bye see you leater!");

        System.out.println("            Stopping          ");
        System.out.println("-----Massive Survival-----");
        System.out.println("Version: 1.0.0");
        System.out.println("Majitel: sampleowner");
        System.out.println("Bye see you leater!");
    }
}
