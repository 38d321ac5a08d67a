// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Path dataFolder;
    private Logger logger;

    @SuppressWarnings("unchecked")
    public void init(Path dataFolder, Map<String, Object> yml) {
        this.dataFolder = dataFolder;
        logger = Logger.getLogger((String) yml.get("name"));
        ((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, options) -> {
            Command command = new Command();
            commands.put(name, command);
            options.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, command));
        });
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Logger getLogger() {
        return logger;
    }

    public Command getCommand(String name) {
        // The lookup is case-sensitive here, whereas Bukkit lower-cases the name first.
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        Path config = dataFolder.resolve("config.yml");
        if (Files.exists(config)) {
            return;
        }
        // A missing bundled config.yml fails here on a null stream, whereas Bukkit throws
        // IllegalArgumentException.
        try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(dataFolder);
            Files.copy(bundled, config);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
