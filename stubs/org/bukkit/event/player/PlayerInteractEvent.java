// Bukkit stand-in
package org.bukkit.event.player;
/**
 * Two-argument constructor; Bukkit's also takes item, block and face.
 */
public record PlayerInteractEvent(org.bukkit.entity.Player getPlayer,org.bukkit.event.block.Action getAction){}
