/*
 * Drives the client exactly as Mainc.main starts it against a loopback server socket that the test
 * owns, with a saved login file pointing the client at that socket. The tests run in their @Order
 * and share the static socket, reader and writer, so each one depends on what the earlier ones
 * left behind. Tests 2 to 5 use the connection from test 1, test 5 and test 8 take a fresh
 * connection, and tests 7 and 8 end the client's connection on purpose.
 */
package com.belsarix.cloudclient;

import static org.junit.jupiter.api.Assertions.*;

import com.belsarix.cloudclient.handler.ServerHandler;
import com.belsarix.cloudclient.main.Mainc;
import com.belsarix.cloudclient.windows.ErrorWindow;
import com.belsarix.cloudclient.windows.TW;
import com.belsarix.cloudclient.windows.WindowManager;
import com.belsarix.cloudclient.windows.resources.ErrorPane;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

// Jobs 4 to 8, 10 and 11: the client as Mainc starts it, against a server socket of the test's own.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConnectionTest {

	/**
	 * Static, so one directory serves the whole class; it becomes user.home before the client
	 * starts.
	 */
	@TempDir
	static Path home;
	static ServerSocket server;
	static Socket client;
	static BufferedReader in;
	static PrintWriter out;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 takes any free port, and only the loopback address is bound.
		server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		// A blocked accept fails after five seconds instead of hanging the run when the client
		// never connects.
		server.setSoTimeout(5000);
		System.setProperty("user.home", home.toString());
		Path saved = home.resolve(".CloudClient/savedata.sc");
		Files.createDirectories(saved.getParent());
		// The saved port is the one just bound, so the client's Connect reaches this socket.
		Files.write(saved, List.of("Username: admin", "Password: secret", "IP: 127.0.0.1", "Port: " + server.getLocalPort()));
		Mainc.main(new String[0]);
	}

	/**
	 * Replaces the shared socket and streams each time the client opens a new connection;
	 * autoflush makes every println go out at once.
	 */
	static void accept() throws Exception {
		client = server.accept();
		client.setSoTimeout(5000);
		in = new BufferedReader(new InputStreamReader(client.getInputStream()));
		out = new PrintWriter(client.getOutputStream(), true);
	}

	static JTabbedPane tabs() {
		return Gui.find(WindowManager.getStage().getContentPane(), JTabbedPane.class, t -> true);
	}

	static String text(String window) {
		return WindowManager.getMap().get(window).getPanel().getText();
	}

	@Test
	@Order(1)
	void connectSendsTheLoginAndVerificationUnlocksTheConsoleUtilities() throws Exception {
		Gui.onEdt(() -> Gui.button(WindowManager.getStage().getContentPane(), "Connect").doClick());
		accept();
		assertEquals("Login admin:secret", in.readLine());
		// The tabs stay disabled until the server's verification line arrives.
		assertFalse(tabs().isEnabled());
		out.println("Your Account Has Been Verified!");
		Gui.waitFor(() -> tabs().isEnabled() && tabs().getSelectedIndex() == 1);
	}

	@Test
	@Order(2)
	void linesReachTheirWindowsAndRaw() throws Exception {
		// The first word picks the window and is cut from the shown text; the escape becomes a
		// colour and leaves no characters behind.
		out.println("Console \u001B[31mstarted");
		out.println("Chat Steve: hi");
		out.println("Debug tick");
		// Lines are handled off the test thread, so the test waits for the last line to reach raw
		// before checking the others.
		Gui.waitFor(() -> text("raw").contains("Debug tick"));
		assertEquals("started\n", text("console"));
		assertEquals("Steve: hi\n", text("chat"));
		assertEquals("tick\n", text("debug"));
		assertTrue(text("raw").contains("Console started\nChat Steve: hi\nDebug tick\n"));
	}

	@Test
	@Order(3)
	void eachWindowSendsWhatIsTypedInIt() throws Exception {
		// Expected sends in this order: console and debug prefix "Command ", chat prefixes "Chat
		// ", raw sends the text as typed.
		for (String window : Arrays.asList("console", "chat", "raw", "debug")) {
			TW tw = WindowManager.getMap().get(window);
			Gui.onEdt(() -> {
				JTextField field = Gui.find(tw.getContentPane(), JTextField.class, f -> true);
				field.setText("list");
				field.postActionEvent();
			});
		}
		assertEquals("Command list", in.readLine());
		assertEquals("Chat list", in.readLine());
		assertEquals("list", in.readLine());
		assertEquals("Command list", in.readLine());
	}

	@Test
	@Order(4)
	void pingsAreEchoed() throws Exception {
		out.println("PING 42");
		assertEquals("PING 42", in.readLine());
	}

	@Test
	@Order(5)
	void theStopAlertIsFollowedByANewLoginAndTheOldReaderEnds() throws Exception {
		// Taken before the alert so that, once the client has reconnected, the test can check that
		// the old reader thread ended.
		Thread before = ServerHandler.readerThread;
		out.println("Alert CloudConsole Stopped!");
		client.close();
		accept();
		assertEquals("Login admin:secret", in.readLine());
		Gui.waitFor(() -> !before.isAlive());
	}

	@Test
	@Order(6)
	void aRefusedConnectionShowsAnErrorAndTheLoginTab() throws Exception {
		// The socket is closed again at once, leaving a port where nothing listens, so the
		// connection is refused.
		int closed;
		try (ServerSocket s = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
			closed = s.getLocalPort();
		}
		Gui.onEdt(() -> new ServerHandler("127.0.0.1", closed));
		assertTrue(errorShown("Unable To Connect To The Server!"));
		// Index 0 is the login tab.
		assertEquals(0, tabs().getSelectedIndex());
	}

	@Test
	@Order(7)
	void aFailedReadShowsAnErrorAndClosesTheConnection() throws Exception {
		// A zero linger time makes close send a reset, so the client's read fails instead of
		// reaching end of stream.
		client.setSoLinger(true, 0);
		client.close();
		Gui.waitFor(() -> !ServerHandler.readerThread.isAlive());
		assertTrue(errorShown("The StreamReader Closed For Some Reason."));
		assertNull(ServerHandler.getSocket());
	}

	@Test
	@Order(8)
	void aConnectionTheServerClosesIsReportedAndEnded() throws Exception {
		Gui.onEdt(() -> {
			// Earlier error windows are disposed so that the check below can only match an error
			// from this test.
			Arrays.stream(Frame.getFrames()).filter(f -> f instanceof ErrorWindow).forEach(Frame::dispose);
			Gui.button(WindowManager.getStage().getContentPane(), "Connect").doClick();
		});
		accept();
		assertEquals("Login admin:secret", in.readLine());
		// An orderly close, unlike the reset in test 7, gives the client end of stream, yet the
		// same error is expected.
		client.close();
		Gui.waitFor(() -> !ServerHandler.readerThread.isAlive());
		assertTrue(errorShown("The StreamReader Closed For Some Reason."));
		assertNull(ServerHandler.getSocket());
	}

	/**
	 * Compares only the start of the pane's text with the given text.
	 */
	static boolean errorShown(String text) {
		return Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof ErrorWindow && f.isVisible()
				&& Gui.find(f, ErrorPane.class, p -> p.getText().startsWith(text)) != null);
	}
}
