/*
 * Toggles a frozen mark on an online player named in the command and blocks movement for every
 * marked player. The command handler adds or removes the target's UUID in a static list, and the
 * move listener reads that same list. Because the list is static, the mark reaches the listener
 * even when the executor and listener are separate objects. Marks live only in memory.
 */
package cz.zenbenia.massivesurvival.commands;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class frozen implements CommandExecutor, Listener {

    // List zmrzlých hráčů
    private static final ArrayList<UUID> frozenplayers = new ArrayList<UUID>();

    @Override
    public boolean onCommand(CommandSender sender,
                             Command command,
                             String label,
                             String[] args) {

        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Console senders are turned away before this permission check is reached.
            if (player.hasPermission("mss.freezer")) {
                if (args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);

                    if (target == null) {
                        sender.sendMessage(ChatColor.RED + "Hráč není ve hře.");
                        return true;
                    }

                    // Running the command twice on the same target undoes the first run: the first
                    // run adds the UUID, the second removes it.
                    if (!frozenplayers.contains(target.getUniqueId())) {
                        frozenplayers.add(target.getUniqueId());
                        player.sendMessage(ChatColor.GREEN + "Ty jeden zmrazil jsi " + target.getDisplayName());
                        target.sendMessage(ChatColor.RED + "Máš smůlu byl jsi zmražen hráčem " + player.getDisplayName());
                        target.sendTitle(ChatColor.RED + "Byl jsi zmražen", ChatColor.RED + "Hráčem" + ChatColor.DARK_PURPLE + player.getDisplayName());
                    } else {
                        frozenplayers.remove(target.getUniqueId());
                        player.sendMessage(ChatColor.GREEN + "Ty jeden odmrazil jsi " + target.getDisplayName());
                        target.sendMessage(ChatColor.GREEN + "Máš štěstí byl jsi odmražen hráčem " + player.getDisplayName());
                        target.sendTitle(ChatColor.RED + "Byl jsi odmražen", ChatColor.RED + "Hráčem" + ChatColor.DARK_PURPLE + player.getDisplayName());
                    }
                } else {
                    player.sendMessage(ChatColor.YELLOW + "Použij /freeze <player>");
                }
            } else {
                player.sendMessage(ChatColor.DARK_PURPLE + "Cha cha chaaa" + ChatColor.RED + "co si myslíš? Nemáš na tohle oprávnění." + ChatColor.YELLOW + "Kup si permice mss.freezer.");
            }
        } else {
            // Console output goes to standard output, not back to the sender.
            System.out.println(ChatColor.RED + "Brzdi konzole nemrazí");
        }
        // Returning true in every branch stops Bukkit from echoing the command's usage text.
        return true;
    }

    @EventHandler
    void onPlayerMove(PlayerMoveEvent event) {
        // Cancelling the event keeps a frozen player at the position the move started from.
        if (frozenplayers.contains(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }

    }
}
