package com.belsarix.cloudclient.windows.resources;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

// The text pane of a TW window: appends text in the colour of the last § colour code.
public class ViewPanel extends JTextPane{

	// The sixteen chat colours, indexed by their code 0-9, a-f.
	private static final Color[] COLORS = {
		new Color(0x000000), new Color(0x0000AA), new Color(0x00AA00), new Color(0x00AAAA),
		new Color(0xAA0000), new Color(0xAA00AA), new Color(0xFFAA00), new Color(0xAAAAAA),
		new Color(0x555555), new Color(0x5555FF), new Color(0x55FF55), new Color(0x55FFFF),
		new Color(0xFF5555), new Color(0xFF55FF), new Color(0xFFFF55), new Color(0xFFFFFF)
	};

	private Color color = Color.BLACK;

	// Any character that is not a colour code gives the default colour, black.
	public static Color getColor(char code){
		int index = "0123456789abcdef".indexOf(code);
		return index < 0 ? Color.BLACK : COLORS[index];
	}

	public ViewPanel setColor(Color color){
		this.color = color;
		return this;
	}

	public void append(String text){
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		StyleConstants.setForeground(attributes, color);
		StyledDocument document = getStyledDocument();
		try{
			document.insertString(document.getLength(), text, attributes);
		}catch(BadLocationException e){
			e.printStackTrace();
		}
	}

}
