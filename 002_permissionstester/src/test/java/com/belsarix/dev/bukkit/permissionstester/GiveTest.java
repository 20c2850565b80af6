/*
 * Puts an operator and a non-operator online, then enables the plug-in named by plugin.yml.
 * Commands go in as command events, and taken reports whether the plug-in cancelled them. The
 * players are static, so permissions persist between tests; each test uses its own node names.
 */
package com.belsarix.dev.bukkit.permissionstester;

import static org.junit.jupiter.api.Assertions.*;

import bukkithost.Host;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Jobs 12 to 15: the plug-in enabled from plugin.yml as the host does, commands as players' events.
class GiveTest {

	static Player steve = new Player("Steve", true);
	static Player alex = new Player("Alex", false);

	@BeforeAll
	static void enable() throws Exception {
		Bukkit.addPlayer(steve);
		Bukkit.addPlayer(alex);
		Host.enable();
	}

	static boolean taken(Player player, String line) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
		Bukkit.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	void anOperatorGivesHimselfANode() {
		assertTrue(taken(steve, "/give me permission fly.use"));
		assertTrue(steve.hasPermission("fly.use"));
		assertEquals("Gave Steve The Permission fly.use", steve.getMessages().get(steve.getMessages().size() - 1));
	}

	@Test
	void anOperatorGivesAnOnlinePlayerANode() {
		// The command name is matched ignoring case, and the lower-case target still finds the
		// online player; the reply keeps the name as typed.
		assertTrue(taken(steve, "/GIVE alex permission build.place"));
		assertTrue(alex.hasPermission("build.place"));
		assertFalse(steve.hasPermission("build.place"));
		assertEquals("Gave alex The Permission build.place", steve.getMessages().get(steve.getMessages().size() - 1));
	}

	@Test
	void otherCommandsAreLeftToTheServer() {
		int sent = steve.getMessages().size();
		// A wrong keyword, a missing node, an offline player and a longer command name are each
		// left uncancelled.
		for (String line : List.of("/give me perm x", "/give me permission", "/give Bob permission x", "/gives me permission x"))
			assertFalse(taken(steve, line), line);
		// Even a well-formed command from a non-operator is left to the server.
		assertFalse(taken(alex, "/give me permission x"));
		assertFalse(steve.hasPermission("x") || alex.hasPermission("x"));
		// Rejected commands send no message to either player.
		assertEquals(sent, steve.getMessages().size());
		assertTrue(alex.getMessages().isEmpty());
	}
}
