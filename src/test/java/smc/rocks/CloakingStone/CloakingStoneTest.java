/*
 * JUnit tests that drive the plugin through the stub Server. Building a Server enables the plugin,
 * join adds players with a position and permissions, dispatch runs commands and callEvent delivers
 * clicks. Each check reads the last chat message a player received.
 */
package smc.rocks.CloakingStone;

import static org.bukkit.event.block.Action.*;
import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class CloakingStoneTest {
	/**
	 * Throws when the player has no message yet, because the index becomes -1.
	 */
	static String last(Player player) { return player.messages.get(player.messages.size() - 1); }

	@Test
	public void enableWritesTheDefaultConfig() throws Exception {
		Path config = Paths.get("plugins/CloakingStone/config.yml");
		Files.deleteIfExists(config);
		new Server();
		assertEquals("aproxcords: 50", Files.readAllLines(config).get(0));
	}

	@Test
	public void playerlocatorNeedsOpAndAKnownItem() throws Exception {
		Server server = new Server();
		Player op = server.join("Ann", 0, 0, "playerlocator.op"), other = server.join("Bob", 0, 0);
		server.dispatch(op, "playerlocator foo");
		assertEquals("/playerlocator cloakingstone/trackingspell", last(op));
		server.dispatch(other, "playerlocator trackingspell");
		assertTrue(last(other).endsWith("no permission to do this command"));
	}

	@Test
	public void trackingSpellFindsUncloakedPlayers() throws Exception {
		Server server = new Server();
		Player ann = server.join("Ann", 0, 0, "playerlocator.op");
		for (int i = 0; i < 3; i++) server.dispatch(ann, "playerlocator trackingspell");
		PlayerInteractEvent cast = new PlayerInteractEvent(ann, RIGHT_CLICK_AIR, ann.getItemInHand(), HAND);
		// Cy stands on Ann's spot but holds playertracker.bypass, and the check below expects the
		// cast to skip him.
		server.join("Cy", 0, 0, "playertracker.bypass");
		server.callEvent(cast);
		assertTrue(last(ann).endsWith("The spell didn't find anyone!"));
		Player bob = server.join("Bob", 100, 200, "playerlocator.op");
		// This left click and the off-hand click below must not change Ann's last message, or the
		// next check fails.
		server.callEvent(new PlayerInteractEvent(ann, LEFT_CLICK_AIR, cast.getItem(), HAND));
		server.callEvent(cast);
		server.callEvent(new PlayerInteractEvent(ann, RIGHT_CLICK_AIR, cast.getItem(), OFF_HAND));
		// Bob stands at 100, 200, and 1([0-4]\d|50) accepts 100 to 150, so each reported
		// coordinate may sit up to 50 above his, the same 50 as the default aproxcords.
		assertTrue(last(ann).matches(".*Bob is around the coordinates: X=1([0-4]\\d|50) Z=2([0-4]\\d|50)"));
		assertTrue(last(bob).contains("Ann used a tracking spell"));
		assertEquals(1, ann.getItemInHand().getAmount());
		for (int i = 0; i < 2; i++) server.dispatch(bob, "playerlocator cloakingstone");
		server.callEvent(cast);
		assertTrue(last(ann).endsWith("Bob is protected by a cloaking stone!"));
		assertNull(ann.getItemInHand());
	}
}
