/*
 * Runs the support-request plugin end to end on the stub Bukkit server: each test feeds console
 * lines such as "alice /request add help" or "bob click 4" and checks what players print to
 * standard output and what the shared request list in Arraylists holds. enable clears the static
 * lists before building a fresh server, because those lists outlive every Server object and would
 * otherwise carry requests from one test into the next. run swaps System.out for a buffer while
 * its lines run and restores it in finally, so each call returns only the output of its own lines.
 * bob joins as staff (operator) and alice and carol do not, which is what the plugin's permission
 * checks turn on.
 */
package com.mirolin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mirolin.utils.Arraylists;
import com.mirolin.utils.ItemManager;
import com.mirolin.utils.RequestList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each command and menu click of the plugin, as the stand-in server loads it from plugin.yml, driven by console lines
class SupportRequestTest {

	private Server server;

	@BeforeEach
	void enable() throws Exception {
		Arraylists.requests.clear();
		Arraylists.banmessage.clear();
		Arraylists.kickmessage.clear();
		Arraylists.writemessage.clear();
		// The Server constructor points Bukkit's static server at this instance, so the plugin
		// enabled next and every Bukkit call reach it.
		server = new Server();
		server.enable();
		// Join order sets x to 10, 20 and 30 for alice, carol and bob, so the teleport test can
		// see bob's location change.
		run("join alice", "join carol", "join bob staff");
	}
	private String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			for(String line : lines) {
				server.console(line);
			}
		}finally {
			System.setOut(console);
		}
		return out.toString();
	}
	// alice and carol pending, in that order; bob opens the menu of the head he clicks
	private String menu(int head) {
		return run("alice /request add help", "carol /request add help", "bob /request staff", "bob click " + head);
	}

	@Test
	void help() {
		// alice, without staff rights, sees the add line but not the staff line.
		String out = run("alice /request", "bob /request help");
		assertTrue(out.contains("alice: /request add [reason] -> Requests help from a staff member"));
		assertFalse(out.contains("alice: /request staff ->"));
		assertTrue(out.contains("bob: /request staff -> Opens a gui where you can manage the requests"));
	}
	@Test
	void add() {
		String out = run("alice /request add I am stuck", "alice /request add again", "carol /request add");
		assertTrue(out.contains("alice: [SR] Your help request has been submitted"));
		// The broadcast reaches only bob, the staff player, and a sound follows it; the \n joins
		// two printed lines.
		assertTrue(out.contains("bob: [SR] alice needs help *-I am stuck -*\nbob hears NOTE_PLING"));
		assertFalse(out.contains("carol: [SR] alice needs help"));
		assertTrue(out.contains("alice: [SR] You've already submitted a help request"));
		// alice's second add is refused and carol's add without a reason adds nothing, so one
		// request stays.
		assertEquals(1, Arraylists.requests.size());
	}
	@Test
	void remove() {
		String out = run("alice /request add help", "carol /request add help", "alice /request remove", "alice /request remove");
		assertTrue(out.contains("alice: [SR] Support request removed"));
		assertTrue(out.contains("alice: [SR] You haven't a pending support request"));
		assertEquals(1, Arraylists.requests.size());
		assertSame(server.getPlayer("carol"), Arraylists.requests.get(0).getSender());
	}
	@Test
	void staff() {
		for(int i = 0; i < 10; i++) {
			run("join p" + i, "p" + i + " /request add help");
		}
		String out = run("alice /request staff", "bob /request staff");
		assertFalse(out.contains("alice opens"));
		// With ten pending requests the menu is expected to have 18 slots, the heads filling slots
		// 0 to 9 in submission order.
		assertTrue(out.contains("bob opens Support Requests (18 slots): 0 p0's request, 1 p1's request, "));
		assertTrue(out.contains(", 9 p9's request\n"));
		// Opening a request and clicking 10 starts a ban, so /request staff is refused until
		// [STOP] cancels it; clicking 16 then starts a kick, which blocks the menu the same way.
		out = run("bob click 0", "bob click 10", "bob /request staff", "bob say [STOP]", "bob /request staff", "bob click 0", "bob click 16", "bob /request staff");
		assertTrue(out.contains("bob: [SR] You need to finish the ban first"));
		assertTrue(out.contains("bob: [SR] You need to finish the kick first"));
	}
	@Test
	void console() {
		String out = run("console /request add help");
		assertTrue(out.contains("This command is meant for online players"));
		assertTrue(Arraylists.requests.isEmpty());
	}
	@Test
	void headOpensTheRequestMenu() {
		// Columns 0 to 2 are Ban and 6 to 8 Kick, slots 3 and 5 of each row Solve, and the middle
		// column holds teleport, status and write.
		assertTrue(menu(1).contains("bob opens carol's request (27 slots): 0 Ban carol, 1 Ban carol, 2 Ban carol, 3 Solve Request, 4 Teleport to carol, 5 Solve Request, "
				+ "6 Kick carol, 7 Kick carol, 8 Kick carol, 9 Ban carol, 10 Ban carol, 11 Ban carol, 12 Solve Request, 13 Status: online, 14 Solve Request, "
				+ "15 Kick carol, 16 Kick carol, 17 Kick carol, 18 Ban carol, 19 Ban carol, 20 Ban carol, 21 Solve Request, 22 Write a message, 23 Solve Request, "
				+ "24 Kick carol, 25 Kick carol, 26 Kick carol"));
		// a named item in a chest is no concern of the plugin
		Inventory chest = new Inventory(new InventoryHolder() {}, 27, "Chest");
		// 339 is PAPER in the Material enum; the click must stay uncancelled although the item has
		// a display name.
		chest.setItem(0, ItemManager.createItem(339, 0, 1, "Note"));
		InventoryClickEvent click = new InventoryClickEvent(chest, chest.getItem(0));
		server.getPluginManager().callEvent(click);
		assertFalse(click.isCancelled());
	}
	@Test
	void status() {
		menu(0);
		String out = run("bob click 13");
		// Server.click prints "takes" only for an uncancelled click on a filled slot, so its
		// absence shows the plugin cancelled the click.
		assertFalse(out.contains("takes"));
		assertFalse(out.contains("already been solved"));
		assertNotNull(server.getPlayer("bob").getOpenInventory().getItem(13));
		// a pending request whose player is gone shows the offline status
		Player alice = server.getPlayer("alice");
		run("quit alice");
		// Quitting drops a player's request, so the only way to get a pending request for an
		// offline player is to add it directly.
		Arraylists.requests.add(new RequestList(alice, "help"));
		// alice's re-added request now sits behind carol's, so her head is in slot 1.
		out = run("bob /request staff", "bob click 1", "bob click 13");
		assertTrue(out.contains("13 Status: offline"));
		assertFalse(out.contains("takes"));
	}
	@Test
	void teleport() {
		menu(0);
		String out = run("bob click 4");
		assertTrue(out.contains("bob: [SR] Teleported to alice"));
		// Location has no equals here, so the coordinates are compared as text.
		assertEquals(server.getPlayer("alice").getLocation().toString(), server.getPlayer("bob").getLocation().toString());
	}
	@Test
	void ban() {
		menu(0);
		Player alice = server.getPlayer("alice");
		String out = run("bob click 10", "bob say [STOP]");
		assertTrue(out.contains("bob: [SR] The ban has been canceled"));
		assertFalse(alice.isBanned());
		// The menu is reopened and alice's head is still slot 0; the ban reason typed in chat
		// becomes the kick message and is not broadcast as chat.
		out = run("bob /request staff", "bob click 0", "bob click 10", "bob say griefing");
		assertTrue(out.contains("alice is kicked: griefing"));
		assertTrue(alice.isBanned());
		assertFalse(out.contains("<bob> griefing"));
		assertEquals(1, Arraylists.requests.size());
		assertSame(server.getPlayer("carol"), Arraylists.requests.get(0).getSender());
	}
	@Test
	void kick() {
		menu(0);
		Player alice = server.getPlayer("alice");
		String out = run("bob click 16", "bob say [STOP]");
		assertTrue(out.contains("bob: [SR] The kick has been canceled"));
		out = run("bob /request staff", "bob click 0", "bob click 16", "bob say spam");
		assertTrue(out.contains("alice is kicked: spam"));
		assertFalse(alice.isBanned());
		// Kicking goes through Server.quit, which takes alice off the online list.
		assertFalse(alice.isOnline());
		assertEquals(1, Arraylists.requests.size());
	}
	@Test
	void write() {
		menu(0);
		// The &a prefix does not reach alice's line, since printed messages lose colour codes.
		String out = run("bob click 22", "bob say &ahi");
		assertTrue(out.contains("alice: [SR] bob -> hi"));
		assertFalse(out.contains("carol: [SR] bob ->"));
		assertFalse(out.contains("already been solved"));
		out = run("bob /request staff", "bob click 0", "bob click 22", "bob say [STOP]");
		assertTrue(out.contains("bob: [SR] The message has been canceled"));
		assertFalse(out.contains("bob ->"));
	}
	@Test
	void solve() {
		menu(1);
		// menu(1) is carol's request, so solving it leaves only alice's.
		String out = run("bob click 3");
		assertTrue(out.contains("bob: [SR] The support request has been deleted"));
		assertFalse(out.contains("already been solved"));
		assertEquals(1, Arraylists.requests.size());
		assertSame(server.getPlayer("alice"), Arraylists.requests.get(0).getSender());
	}
	@Test
	void menuOfARequestNoLongerPending() {
		menu(0);
		// The request vanishes while bob's menu is open; his next click closes it with a bass
		// sound.
		String out = run("alice /request remove", "bob click 13");
		assertTrue(out.contains("bob closes alice's request\nbob hears NOTE_BASS\nbob: [SR] This request has already been solved"));
	}
	@Test
	void quit() {
		run("alice /request add help", "quit alice");
		assertTrue(Arraylists.requests.isEmpty());
	}
}
