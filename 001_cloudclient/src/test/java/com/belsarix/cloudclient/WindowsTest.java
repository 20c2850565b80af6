/*
 * Starts the client from a saved login file in a temporary home. The tests share the client's
 * static windows and the saved file, and they run in no fixed order. This works because the login
 * fields are filled once at start, so deleting the file later does not affect them.
 */
package com.belsarix.cloudclient;

import static org.junit.jupiter.api.Assertions.*;

import com.belsarix.cloudclient.main.Mainc;
import com.belsarix.cloudclient.windows.TW;
import com.belsarix.cloudclient.windows.WindowManager;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Jobs 1, 2, 3, 6 (drawing) and 9, through the client as Mainc starts it.
class WindowsTest {

	@TempDir
	static Path home;
	static Path saved;

	@BeforeAll
	static void start() throws Exception {
		// Must be set before Mainc.main, so that the client reads and writes its saved data under
		// the temporary home.
		System.setProperty("user.home", home.toString());
		saved = home.resolve(".CloudClient/savedata.sc");
		Files.createDirectories(saved.getParent());
		Files.write(saved, List.of("Username: admin", "Password: secret", "IP: 127.0.0.1", "Port: 25566"));
		Mainc.main(new String[0]);
	}

	@Test
	void savedDetailsFillTheLoginFields() {
		assertEquals("admin", WindowManager.getStage().username());
		assertEquals("secret", WindowManager.getStage().password());
	}

	@Test
	void saveWritesTheDetailsForTheOwnerOnlyAndDeleteRemovesThem() throws Exception {
		// Deleted first, so the lines read back can only come from the save button.
		Files.delete(saved);
		Gui.onEdt(() -> Gui.button(WindowManager.getStage().getContentPane(), "Save Login Data").doClick());
		assertEquals(List.of("Username: admin", "Password: secret", "IP: 127.0.0.1", "Port: 25566"), Files.readAllLines(saved));
		// Needs a file system with POSIX permissions; any other fails this call.
		assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(saved)));
		Gui.onEdt(() -> Gui.button(WindowManager.getStage().getContentPane(), "Delete Login Data").doClick());
		assertFalse(Files.exists(saved));
	}

	@Test
	void toggleShowsAndHidesAWindowAndClosingClearsTheButton() throws Exception {
		TW chat = WindowManager.getMap().get("chat");
		Gui.onEdt(() -> WindowManager.getStage().chatToggleButton.doClick());
		Gui.waitFor(chat::isVisible);
		// Sends the same event as the window's close button.
		Gui.onEdt(() -> chat.dispatchEvent(new WindowEvent(chat, WindowEvent.WINDOW_CLOSING)));
		Gui.waitFor(() -> !chat.isVisible() && !WindowManager.getStage().chatToggleButton.isSelected());
	}

	@Test
	void colourCodesAreDrawnInTheirColours() throws Exception {
		// Called from the test thread, so the document is checked only once something has arrived.
		WindowManager.println("console", "plain §4red§r back");
		StyledDocument document = WindowManager.getMap().get("console").getPanel().getStyledDocument();
		Gui.waitFor(() -> document.getLength() > 0);
		String text = document.getText(0, document.getLength());
		assertEquals("plain red back\n", text);
		assertEquals(Color.BLACK, colourAt(document, text.indexOf("plain")));
		// §4 is index 4 of the colour table, 0xAA0000; "r" is not in "0123456789abcdef", so
		// getColor falls back to black for the rest.
		assertEquals(new Color(0xAA0000), colourAt(document, text.indexOf("red")));
		assertEquals(Color.BLACK, colourAt(document, text.indexOf("back")));
	}

	private static Color colourAt(StyledDocument document, int offset) {
		return StyleConstants.getForeground(document.getCharacterElement(offset).getAttributes());
	}
}
