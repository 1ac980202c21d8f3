// Bukkit stand-in
package org.bukkit.inventory;
public record ItemStack(org.bukkit.Material getType){}
