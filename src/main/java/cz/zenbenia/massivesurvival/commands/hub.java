/*
 * Handles the hub command: a player sender is teleported to its world's spawn location and told so
 * in green, while any other sender, such as the console, only gets a refusal message.
 */
package cz.zenbenia.massivesurvival.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hub implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender,
                             Command command,
                             String label,
                             String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            player.teleport(player.getWorld().getSpawnLocation());
            player.sendMessage(ChatColor.GREEN + "Byl jsi teleportován na hub.");
        } else {
            sender.sendMessage("Na hub se může teleportovat jen hráč!");
        }
        // Both branches return true, so Bukkit treats the command as handled and never sends the
        // usage text.
        return true;
    }
}
