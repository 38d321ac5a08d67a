/*
 * Shows operators a title saying edit mode is on, and answers non-operators and the console with a
 * refusal message.
 */
package cz.zenbenia.massivesurvival.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class mss implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender,
                             Command command,
                             String label,
                             String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()) {
                // The timings are in ticks: 30 fade-in, 100 stay and 10 fade-out, which is 1.5 s,
                // 5 s and 0.5 s at 20 ticks per second.
                player.sendTitle(ChatColor.GREEN + "Jsi Operator", ChatColor.RED + "Režim upravovaní zapnut", 30, 100, 10);
                return true;
            } else {
                player.sendMessage(ChatColor.RED + "Hmmmm...... něco je špatně!");
            }
        } else {
            sender.sendMessage("Juj couvej z konzole nic nezmůžeš!");
        }

        return true;
    }
}
