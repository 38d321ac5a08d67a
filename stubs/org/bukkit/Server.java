// Stand-in for the Bukkit server: runs the plug-in and console lines (see README.md).
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
    final Map<String, Player> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin argument is ignored, unlike Bukkit, which ties listeners to their plugin.
        listeners.add(listener);
    }

    // args[0]: plug-ins' folder
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        Server server = Bukkit.server = new Server();
        plugin.init(Path.of(args.length > 0 ? args[0] : "plugins", (String) yml.get("name")), yml);
        plugin.onEnable();
        World world = new World(new Location("world", 0, 64, 0));
        CommandSender console = System.out::println;
        Scanner input = new Scanner(System.in);
        String line;
        while (input.hasNextLine() && !(line = input.nextLine().trim()).equals("stop")) {
            String[] words = line.split(" +");
            Player player = Bukkit.getPlayer(words[0]);
            int at = player == null ? 0 : 1;
            var command = plugin.getCommand(words[at].toLowerCase());
            if (words[0].equals("join")) {
                server.players.put(words[1].toLowerCase(), new Player(words[1], line.endsWith(" op"), world, UUID.nameUUIDFromBytes(words[1].getBytes())));
            } else if (words[0].equals("move")) {
                PlayerMoveEvent event = new PlayerMoveEvent(Bukkit.getPlayer(words[1]));
                for (Listener listener : server.listeners) {
                    for (Method method : listener.getClass().getDeclaredMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            method.setAccessible(true);
                            // Each EventHandler method gets the move event whatever its parameter
                            // type, and cancelled events still reach later handlers; Bukkit
                            // dispatches by event type and honours ignoreCancelled.
                            method.invoke(listener, event);
                        }
                    }
                }
                System.out.println(words[1] + (event.isCancelled() ? " was held" : " moved"));
            } else if (command != null) {
                command.execute(at == 0 ? console : player, words[at], Arrays.copyOfRange(words, at + 1, words.length));
            } else {
                console.sendMessage("Unknown command: " + line);
            }
        }
        plugin.onDisable();
    }
}
