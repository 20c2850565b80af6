/*
 * Test helpers that find Swing components by a depth-first search, click buttons by their text,
 * run code on the event thread and poll for conditions.
 */
package com.belsarix.cloudclient;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;

// Finds the client's components and waits for what its threads do.
public class Gui {

	/**
	 * Checks each child before its own children and returns the first match, or null when nothing
	 * matches.
	 */
	public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && test.test(type.cast(c)))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	public static AbstractButton button(Container root, String text) {
		return find(root, AbstractButton.class, b -> text.equals(b.getText()));
	}

	public static void onEdt(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
	}

	/**
	 * Polls up to 100 times at 50 ms, about five seconds in all.
	 */
	public static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		// An empty invokeAndWait lets any events the client has already queued run before the
		// final check.
		onEdt(() -> {});
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}
}
