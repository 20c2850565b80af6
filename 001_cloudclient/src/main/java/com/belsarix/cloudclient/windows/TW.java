/*
 * Provides a text window for one named channel: text from print and println is split on "§" color
 * codes and appended in color to a ViewPanel, while lines typed into the input field go to
 * ServerHandler.writer with a prefix chosen by the window's name. Closing the window hides it and
 * reports the change to WindowManager.Visibility so the matching Staging toggle is cleared.
 */
package com.belsarix.cloudclient.windows;

import com.belsarix.cloudclient.handler.ServerHandler;
import com.belsarix.cloudclient.windows.resources.ViewPanel;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class TW extends JFrame {
	/**
	 * Assigned only at the end of the constructor, so getName returns null until construction is
	 * done.
	 */
	private String name;
	private JPanel contentPane;
	private JTextField textField;
	private ViewPanel panel;

	/**
	 * Returns the constructor's name, for example "Chat", which the close handler passes to
	 * WindowManager.Visibility.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	public ViewPanel getPanel(){
		return panel;
	}
	
	/**
	 * Each piece after a "§" starts with a code character that picks its color from
	 * ViewPanel.getColor, and the rest is appended in that color; text with no "§" goes straight
	 * in as black.
	 */
	private void appendString(String text){
		if(!text.contains("§")){
			getPanel().setColor(Color.BLACK).append(text);
			return;
		}
		// The added "n" gives any text before the first "§" code n's color: "Hi §cthere" becomes
		// pieces "nHi " and "cthere", so "Hi " uses code n and "there" uses code c.
		text = "n" + text;
		for(String c : text.split("§")){
			// Empty pieces come from "§§" in a row and are skipped.
			if(c.isEmpty()) continue;
			getPanel().setColor(ViewPanel.getColor(c.charAt(0))).append(c.replaceFirst(String.valueOf(c.charAt(0)), ""));
		}	
		// Resets to black so the next plain append is not tinted by the last code.
		getPanel().setColor(Color.black);
	}

	public void print(String text) {
		appendString(text);
	}

	public void println(String text) {
		appendString(text + "\n");
	}

	public TW(final String name) {
		// The icon file is named after the window, so "Chat" loads images/Chat.png.
		setIconImage(Toolkit.getDefaultToolkit().getImage(TW.class.getResource("/com/belsarix/cloudclient/windows/resources/images/" + name + ".png")));
		setBounds(100, 100, 489, 293);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);

		textField = new JTextField();
		textField.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				try{
					// The name is compared ignoring case: console and debug send "Command " plus
					// the text, chat sends "Chat " plus the text, and raw sends the text
					// unchanged; flush pushes each line out at once.
					if(name.equalsIgnoreCase("console")){
						ServerHandler.writer.write("Command " + textField.getText());
						ServerHandler.writer.newLine();
						ServerHandler.writer.flush();
					}
					if(name.equalsIgnoreCase("chat")){
						ServerHandler.writer.write("Chat " + textField.getText());
						ServerHandler.writer.newLine();
						ServerHandler.writer.flush();
					}
					if(name.equalsIgnoreCase("raw")){
						ServerHandler.writer.write(textField.getText());
						ServerHandler.writer.newLine();
						ServerHandler.writer.flush();
					}
					if(name.equalsIgnoreCase("debug")){
						ServerHandler.writer.write("Command " + textField.getText());
						ServerHandler.writer.newLine();
						ServerHandler.writer.flush();
					}
					// Cleared only after a send succeeds; any exception returns early and leaves
					// the typed text in place.
					textField.setText("");
				}catch(Exception e){
					return;
				}
			}
			
		});
		textField.setColumns(10);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		gl_contentPane.setHorizontalGroup(
				gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 463, Short.MAX_VALUE)
				.addGroup(Alignment.TRAILING, gl_contentPane.createSequentialGroup()
						.addContainerGap()
						.addComponent(textField, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
						.addContainerGap())
				);
		gl_contentPane.setVerticalGroup(
				gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, gl_contentPane.createSequentialGroup()
						.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
						.addGap(11)
						.addComponent(textField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				);

		panel = new ViewPanel();
		scrollPane.setViewportView(panel);
		panel.setBackground(Color.WHITE);
		contentPane.setLayout(gl_contentPane);
		this.setTitle(name);
		this.addWindowListener(new WindowAdapter(){

			@Override
			public void windowClosing(WindowEvent e) {
				// Hides the window directly, then tells WindowManager, which hides it again and
				// clears the Staging toggle found by getName.
				e.getWindow().setVisible(false);
				WindowManager.Visibility(e.getWindow().getName(), false);		
			}
			
		});
		this.name = name;
	}
}
