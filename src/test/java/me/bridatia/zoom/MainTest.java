/*
 * Drives the plugin's zoom toggle with a mocked server and player, then checks the messages and
 * potion changes expected from a fixed sequence of join and click events.
 */
package me.bridatia.zoom;

import static org.mockito.Mockito.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.mockito.InOrder;

public class MainTest {
	public void testZoom() {
		Main m = new Main();
		// Deep stubs make getPluginManager() return a mock, so the registration done by onEnable
		// can be verified afterwards.
		m.server = mock(Server.class, RETURNS_DEEP_STUBS);
		m.onEnable();
		verify(m.server.getPluginManager()).registerEvents(m, m);
		Player p = mock(Player.class);
		when(p.getItemInHand()).thenReturn(new ItemStack(Material.GLASS_BOTTLE));
		PlayerInteractEvent air = new PlayerInteractEvent(p, Action.LEFT_CLICK_AIR), block = new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK);
		m.onClick(air);
		when(p.isOp()).thenReturn(true);
		when(p.hasPotionEffect(any())).thenReturn(true);
		m.onClick(block);
		m.onPlayerJoin(new PlayerJoinEvent(p));
		m.onClick(air);
		m.onClick(block);
		// Across the four clicks the test expects exactly three messages, two enables before one
		// disable.
		InOrder o = inOrder(p);
		o.verify(p, times(2)).sendMessage(ChatColor.GOLD + "Zoom enabled!");
		o.verify(p).sendMessage(ChatColor.GOLD + "Zoom disabled!");
		verify(p, times(3)).sendMessage(any());
		verify(p, times(2)).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 18000, 300));
		verify(p, times(2)).removePotionEffect(PotionEffectType.JUMP);
	}
}
