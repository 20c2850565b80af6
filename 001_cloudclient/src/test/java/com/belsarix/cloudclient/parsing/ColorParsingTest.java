/*
 * Checks how ColorParsing.change turns ANSI escapes into § codes.
 */
package com.belsarix.cloudclient.parsing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ColorParsingTest {

	@Test
	void ansiColoursBecomeColourCodes() {
		// 31 gives NORMAL[1], '4'; adding 1 gives BRIGHT[1], 'c'; "32;1" gives BRIGHT[2], 'a',
		// whatever the order.
		assertEquals("§4red §cbright §agreen", ColorParsing.change("\u001B[31mred \u001B[1;31mbright \u001B[32;1mgreen"));
	}

	@Test
	void resetsBecomeResetCodesAndOtherEscapesAreDropped() {
		assertEquals("§6a§rb§rc", ColorParsing.change("\u001B[33ma\u001B[0mb\u001B[mc\u001B[2K\u001B[4m"));
	}

	@Test
	void colourCodesComeBackUnchanged() {
		assertEquals("§4red§r text", ColorParsing.change("§4red§r text"));
	}
}
