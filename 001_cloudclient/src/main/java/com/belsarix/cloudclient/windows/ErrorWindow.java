package com.belsarix.cloudclient.windows;

import com.belsarix.cloudclient.windows.resources.ErrorPane;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

// Shows an error text, such as a stack trace, in a window of its own.
public class ErrorWindow extends JFrame {

	public ErrorWindow(String text) {
		setTitle("Error");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(150, 150, 600, 400);
		ErrorPane pane = new ErrorPane();
		pane.setEditable(false);
		pane.setText(text);
		pane.setCaretPosition(0);
		setContentPane(new JScrollPane(pane));
		setVisible(true);
	}

}
