// Stand-in for the Bukkit API: what a player is sent is printed.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getDisplayName, boolean isOp, World getWorld, UUID getUniqueId) implements CommandSender {

    public boolean hasPermission(String permission) {
        // Operator status alone decides, unlike Bukkit's permission defaults.
        return isOp;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + getDisplayName + "] " + message);
    }

    public void sendTitle(String title, String subtitle) {
        sendMessage("title: " + title + " / " + subtitle);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        sendTitle(title, subtitle);
    }

    public void teleport(Location to) {
        // Only prints; nothing moves.
        sendMessage("teleported to " + to);
    }
}
