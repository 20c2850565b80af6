/*
 * Shows text in bold 15-point Consolas, left aligned, on a solid red fill. The constructor gives
 * the pane its own style context and document and edits their default style.
 */
package com.belsarix.cloudclient.windows.resources;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JTextPane;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class ErrorPane extends JTextPane{

	private StyleContext context;
	private StyledDocument content;
	private Style style;

	public ErrorPane(){
		
		setOpaque(false);
		context = new StyleContext();
		content = new DefaultStyledDocument(context);
		setDocument(content);
		
		style = context.getStyle(StyleContext.DEFAULT_STYLE);

		StyleConstants.setAlignment(style, StyleConstants.ALIGN_LEFT);
		StyleConstants.setBold(style, true);
		StyleConstants.setFontFamily(style, "Consolas");
		StyleConstants.setFontSize(style, 15);
		
		setBackground(new Color(0,0,0,0));
		
	}
	
	@Override
	protected void paintComponent(Graphics g) {
	    g.setColor(Color.red);
	    g.fillRect(0, 0, this.getWidth(), this.getHeight());
	    // Red is filled first so the text paints over it. Because the pane is non-opaque with a
	    // fully transparent background, the superclass leaves the red visible.
	    super.paintComponent(g);
	}
	
}
