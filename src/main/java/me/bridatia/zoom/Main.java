/*
 * Lets a permitted player toggle a zoom mode by left-clicking while holding a glass bottle.
 * Turning it on applies long, very strong Slowness and Jump Boost effects, and turning it off
 * removes them. Each player's state is kept as "true" or "false" in a weak map.
 */
package me.bridatia.zoom;

import java.util.WeakHashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
	/**
	 * A player with no entry reads as null, which counts as disabled.
	 */
	WeakHashMap<Player, String> zoomEnabled = new WeakHashMap<Player, String>();
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		Action action = event.getAction();
		if(action == Action.LEFT_CLICK_AIR|| action == Action.LEFT_CLICK_BLOCK) {
			if(p.getItemInHand().getType() == Material.GLASS_BOTTLE) {
				if(p.hasPermission("zoom.use") || p.isOp()) {
					// Disabling needs both the flag and an active Slowness effect. If Slowness has
					// worn off or was removed elsewhere, the click enables zoom again instead.
					if("true".equals(zoomEnabled.get(p)) && p.hasPotionEffect(PotionEffectType.SLOW)) {
						p.removePotionEffect(PotionEffectType.SLOW);
						p.removePotionEffect(PotionEffectType.JUMP);
						zoomEnabled.put(p, "false");
						p.sendMessage(ChatColor.GOLD + "Zoom disabled!");
						return;
					}else {
						// 18000 ticks is 15 minutes at 20 ticks per second.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 18000, 300));
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 18000, 250));
						zoomEnabled.put(p, "true");
						p.sendMessage(ChatColor.GOLD + "Zoom enabled!");
						return;
					}
				}
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		// Effects from an earlier session are cleared so the join state matches the "false" flag.
		zoomEnabled.put(p, "false");
		p.removePotionEffect(PotionEffectType.SLOW);
		p.removePotionEffect(PotionEffectType.JUMP);
	}
}
