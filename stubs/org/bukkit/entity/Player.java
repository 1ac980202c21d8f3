// Bukkit stand-in
package org.bukkit.entity;
import org.bukkit.potion.*;
public interface Player{
	org.bukkit.inventory.ItemStack getItemInHand();
	boolean hasPermission(String name);
	boolean isOp();
	boolean hasPotionEffect(PotionEffectType type);
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	void sendMessage(String message);
}
