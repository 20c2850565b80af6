/*
 * Builds the main CloudClient frame with two tabs: a login form for username, password, IP and
 * port, and a grid of toggle buttons that show or hide the tool windows. The tab strip starts
 * disabled, so the visible tab changes only through switchTabs, start and reset. Login details are
 * saved to and reloaded from a savedata.sc text file under the per-OS folder from
 * getDefaultSaveDirectory, one "Key: value" line per field. Each toggle button passes its state to
 * WindowManager.Visibility, which shows or hides the window and calls toggleButton back to keep
 * the button in step.
 */
package com.belsarix.cloudclient.windows;

import com.belsarix.cloudclient.handler.ServerHandler;
import com.belsarix.cloudclient.windows.resources.ImageParser;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EmptyBorder;

public class Staging extends JFrame {

	private JPanel contentPane;
	private JPasswordField passwordField;
	private JTextField usernameField;
	private JTextField ipField;
	private JTextField portField;
	/**
	 * Exposed directly to other classes; toggleButton is the way to set one of them by window name
	 * instead of by field.
	 */
	public JToggleButton consoleToggleButton;
	public JToggleButton chatToggleButton;
	public JToggleButton rawToggleButton;
	public JToggleButton playerToggleButton;
	public JToggleButton exitToggleButton;
	public JToggleButton debugToggleButton;
	/**
	 * Disabled in the constructor so the user cannot click between tabs; switchTabs(1) enables it
	 * and start() disables it again.
	 */
	private JTabbedPane tabbedPane;
	
	public String username(){
		return usernameField.getText();
	}
	
	public String password(){
		// Returns the password as a plain String through getText, the same value saveLoginDetails
		// writes to disk.
		return passwordField.getText();
	}
	
	/**
	 * Index 0 is Login and 1 is Console Utilities; only 1 also enables the tab strip, so switching
	 * to 0 leaves the enabled state as it was, and an index other than -1, 0 or 1 makes
	 * setSelectedIndex throw.
	 */
	public void switchTabs(int tab){
		tabbedPane.setSelectedIndex(tab);
		if(tab == 1){
			tabbedPane.setEnabled(true);
		}
	}
	
	/**
	 * Creates the .CloudClient folder and savedata.sc, limits both to the owner, then overwrites
	 * the file with Username, Password, IP and Port lines; any exception is printed and the save
	 * stops at that point.
	 */
	private void saveLoginDetails(){
		try{
			File f = new File(getDefaultSaveDirectory() + File.separator + ".CloudClient");
			// mkdirs returns false when the folder already exists; the result is ignored and the
			// steps go on either way.
			f.mkdirs();
			restrictToOwner(f);
			f = new File(f.getAbsolutePath() + File.separator + "savedata.sc");
			// createNewFile does nothing if the file exists; making sure it exists lets
			// restrictToOwner set its permissions before any data is written.
			f.getAbsoluteFile().createNewFile();
			restrictToOwner(f);
			// Empty fields still pass this check and are written as empty values, for example
			// "Port: " with nothing after it.
			if(usernameField.getText() != null && passwordField.getText() != null && ipField.getText() != null && portField.getText() != null){
				// FileWriter truncates the file, so the new four lines replace any earlier save
				// instead of being appended.
				BufferedWriter writer = new BufferedWriter(new FileWriter(f));
				writer.write("Username: " + usernameField.getText());
				writer.newLine();
				writer.write("Password: " + passwordField.getText());
				writer.newLine();
				writer.write("IP: " + ipField.getText());
				writer.newLine();
				// No newline follows the last line; readLine in setLoginDetails still returns that
				// final line.
				writer.write("Port: " + portField.getText());
				writer.close();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes read, write and execute for everyone (ownerOnly false), then gives read and write
	 * back to the owner only; execute returns for the owner only on folders, where it is needed to
	 * open them. Each set call returns false on failure and the results are ignored.
	 */
	private static void restrictToOwner(File f){
		boolean dir = f.isDirectory();
		f.setReadable(false, false);
		f.setWritable(false, false);
		f.setExecutable(false, false);
		f.setReadable(true, true);
		f.setWritable(true, true);
		if(dir){
			f.setExecutable(true, true);
		}
	}
	
	/**
	 * Fills the login fields from savedata.sc when it exists. Lines are matched by prefix in any
	 * order, unknown lines are skipped, and a repeated key keeps the last value. Called from the
	 * constructor once the fields exist.
	 */
	public void setLoginDetails(){
		File f = new File(getDefaultSaveDirectory() + File.separator + ".CloudClient" + File.separator + "savedata.sc");
		try {
			if(!f.exists()){
				// With no saved file the fields keep whatever they already hold.
				return;
			}
			BufferedReader reader = new BufferedReader(new FileReader(f));
			String s = "";
			while((s  = reader.readLine())!= null){
				if(s.startsWith("Username: ")){
					// replaceFirst strips the leading prefix; the prefix holds no regex
					// metacharacters, so it matches literally, and "Port: 25565" on the Port
					// branch gives "25565".
					usernameField.setText(s.replaceFirst("Username: ", ""));
					// Each line matches at most one prefix, so the remaining tests are skipped.
					continue;
				}
				if(s.startsWith("IP: ")){
					ipField.setText(s.replaceFirst("IP: ", ""));
					continue;
				}
				if(s.startsWith("Port: ")){
					portField.setText(s.replaceFirst("Port: ", ""));
					continue;
				}
				if(s.startsWith("Password: ")){
					passwordField.setText(s.replaceFirst("Password: ", ""));
				}
			}	
			reader.close();
		} catch (IOException e) {
			// A read failure ends quietly; fields set before it keep their new values.
			return;
		}
	}
	
	/**
	 * Picks a base folder from os.name, upper-cased: "Windows 10" contains WIN and gives APPDATA,
	 * "Mac OS X" contains MAC and gives ~/Library/Application Support, "Linux" contains NUX and
	 * gives the home folder, and anything else falls back to the working directory. Save, load and
	 * delete all build their paths from this.
	 */
	public static String getDefaultSaveDirectory(){
		String OS = System.getProperty("os.name").toUpperCase();
		if (OS.contains("WIN"))
			return System.getenv("APPDATA");
		else if (OS.contains("MAC")){
				return System.getProperty("user.home") + "/Library/Application Support";
		}else if (OS.contains("NUX")){
				return System.getProperty("user.home");
		}
		return System.getProperty("user.dir");
	}
	
	/**
	 * Moves to Console Utilities and locks the tab strip, so the user cannot click back to Login
	 * until switchTabs(1) enables it.
	 */
	public void start(){
		tabbedPane.setSelectedIndex(1);
		tabbedPane.setEnabled(false);
	}
	
	/**
	 * Returns to Login without changing the enabled state, so after start() the Login tab shows
	 * with the strip still locked.
	 */
	public void reset(){
		tabbedPane.setSelectedIndex(0);
	}
	
	/**
	 * Wires each toggle to WindowManager.Visibility with the lower-case key of its window and the
	 * button's new selected state. Call it only once and only after the buttons exist; a second
	 * call would add duplicate listeners.
	 */
	public void setToggleButtons(){
		consoleToggleButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				WindowManager.Visibility("console", consoleToggleButton.isSelected());
			}
			
		});
		debugToggleButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				WindowManager.Visibility("debug", debugToggleButton.isSelected());
			}
			
		});
		rawToggleButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				WindowManager.Visibility("raw", rawToggleButton.isSelected());
			}
			
		});
		playerToggleButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				// Sends the key "player"; this button is disabled at construction, so it fires
				// only once something enables it.
				WindowManager.Visibility("player", playerToggleButton.isSelected());
			}
			
		});
		chatToggleButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				WindowManager.Visibility("chat", chatToggleButton.isSelected());
			}
			
		});
		exitToggleButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				// Ends the JVM straight away instead of toggling a window.
				System.exit(0);
			}
			
		});
	}
	
	/**
	 * Builds both tabs, attaches the listeners, fills in saved login data and shows the frame; the
	 * order of the last calls matters.
	 */
	public Staging() {		
		setResizable(false);
		setIconImage(Toolkit.getDefaultToolkit().getImage(Staging.class.getResource("/com/belsarix/cloudclient/windows/resources/images/cloud.png")));
		// Closing this frame ends the program, while the tool windows only hide when closed.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 375, 361);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		
		
		tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setEnabled(false);
		
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		// The tab pane is fixed at 362 pixels wide and grows vertically from a preferred 326
		// pixels.
		gl_contentPane.setHorizontalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addComponent(tabbedPane, Alignment.CENTER, GroupLayout.PREFERRED_SIZE, 362, GroupLayout.PREFERRED_SIZE)
		);
		gl_contentPane.setVerticalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 326, Short.MAX_VALUE)
		);
		
		JPanel panel = new JPanel();
		tabbedPane.addTab("Login", null, panel, null);
		
		JLabel lblUsername = new JLabel("Username");
		
		JLabel lblPassword = new JLabel("Password");
		
		JLabel portLabel = new JLabel("Port");
		
		JLabel ipLabel = new JLabel("IP");
		
		passwordField = new JPasswordField();
		// Echoes each typed character as a star.
		passwordField.setEchoChar('\u2605');
		
		usernameField = new JTextField();
		usernameField.setColumns(10);
		
		ipField = new JTextField();
		ipField.setColumns(10);
		
		portField = new JTextField();
		portField.setColumns(10);
		
		JButton btnConnect = new JButton("Connect");
		// The port is parsed before any connection; an empty, non-numeric or out-of-int-range port
		// such as "abc" throws NumberFormatException and opens an error window instead. The IP
		// text is passed exactly as typed.
		btnConnect.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				try{
					new ServerHandler(ipField.getText(), Integer.parseInt(portField.getText()));
				}catch(NumberFormatException e){
					new ErrorWindow("Unable To Connect To The Server!\nThe Port Must Be A Number!");
				}
			}
			
		});
		
		JButton btnSaveLoginData = new JButton("Save Login Data");
		btnSaveLoginData.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				saveLoginDetails();
			}
			
		});
		
		JButton btnDeleteLoginData = new JButton("Delete Login Data");
		// Rebuilds the same path as saveLoginDetails and deletes only the file; File.delete
		// returns false instead of throwing when the file is absent, and the folder and the form
		// fields stay as they are.
		btnDeleteLoginData.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent event) {
				try{
					File f = new File(getDefaultSaveDirectory() + File.separator + ".CloudClient");
					f = new File(f.getAbsolutePath() + File.separator + "savedata.sc");
					f.delete();
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
			
		});
		
		GroupLayout gl_panel = new GroupLayout(panel);
		// Username and password span the full width, the IP and port labels sit above their fields
		// on one row, and the three buttons are stacked below.
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panel.createSequentialGroup()
					.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
						.addComponent(passwordField, GroupLayout.DEFAULT_SIZE, 355, Short.MAX_VALUE)
						.addComponent(usernameField, GroupLayout.DEFAULT_SIZE, 355, Short.MAX_VALUE)
						.addGroup(gl_panel.createSequentialGroup()
							.addContainerGap()
							.addGroup(gl_panel.createParallelGroup(Alignment.TRAILING)
								.addGroup(gl_panel.createSequentialGroup()
									.addComponent(ipLabel)
									.addPreferredGap(ComponentPlacement.RELATED, 249, Short.MAX_VALUE)
									.addComponent(portLabel)
									.addGap(66))
								.addComponent(btnSaveLoginData, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)))
						.addGroup(gl_panel.createSequentialGroup()
							.addComponent(ipField, GroupLayout.PREFERRED_SIZE, 263, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(portField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap())
				.addGroup(Alignment.LEADING, gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(btnDeleteLoginData, GroupLayout.DEFAULT_SIZE, 175, Short.MAX_VALUE)
					.addGap(172))
				.addGroup(Alignment.LEADING, gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(btnConnect)
					.addContainerGap(282, Short.MAX_VALUE))
				.addGroup(Alignment.LEADING, gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblPassword)
					.addContainerGap(309, Short.MAX_VALUE))
				.addGroup(Alignment.LEADING, gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblUsername)
					.addContainerGap(307, Short.MAX_VALUE))
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblUsername)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(usernameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(18)
					.addComponent(lblPassword)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(18)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(ipLabel)
						.addComponent(portLabel))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panel.createParallelGroup(Alignment.BASELINE)
						.addComponent(ipField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(portField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addComponent(btnConnect)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnSaveLoginData)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnDeleteLoginData)
					.addContainerGap(32, Short.MAX_VALUE))
		);
		panel.setLayout(gl_panel);
		
		JPanel panel_1 = new JPanel();
		tabbedPane.addTab("Console Utilities", null, panel_1, null);
		
		JLabel consoleImageLabel = new JLabel("Console");
		// Each tool icon is loaded from the classpath and passed through ImageParser.getIcon
		// before being set on its label.
		consoleImageLabel.setIcon(ImageParser.getIcon(new ImageIcon(Staging.class.getResource("/com/belsarix/cloudclient/windows/resources/images/Console.png"))));
		
		consoleToggleButton = new JToggleButton("Console");
		
		JLabel chatImageLabel = new JLabel("Chat");
		chatImageLabel.setIcon(ImageParser.getIcon(new ImageIcon(Staging.class.getResource("/com/belsarix/cloudclient/windows/resources/images/Chat.png"))));
		
		chatToggleButton = new JToggleButton("Chat");
		
		JLabel rawImageLabel = new JLabel("Raw");
		rawImageLabel.setIcon(ImageParser.getIcon(new ImageIcon(Staging.class.getResource("/com/belsarix/cloudclient/windows/resources/images/Raw.png"))));
		
		rawToggleButton = new JToggleButton("Raw");
		
		JLabel playerImageLabel = new JLabel("Players");
		playerImageLabel.setIcon(ImageParser.getIcon(new ImageIcon(Staging.class.getResource("/com/belsarix/cloudclient/windows/resources/images/Player.png"))));
		
		playerToggleButton = new JToggleButton("Players");
		// The player toggle starts disabled but is still laid out with the others.
		playerToggleButton.setEnabled(false);
		
		JLabel debugImageLabel = new JLabel("Debug");
		debugImageLabel.setIcon(ImageParser.getIcon(new ImageIcon(Staging.class.getResource("/com/belsarix/cloudclient/windows/resources/images/Debug.png"))));
		
		debugToggleButton = new JToggleButton("Debug");
		
		JLabel exitImageLabel = new JLabel("Exit");
		exitImageLabel.setIcon(ImageParser.getIcon(new ImageIcon(Staging.class.getResource("/com/belsarix/cloudclient/windows/resources/images/exit.png"))));
		
		exitToggleButton = new JToggleButton("Exit");
		
		GroupLayout gl_panel_1 = new GroupLayout(panel_1);
		// Three columns, each about 100 pixels wide with 18-pixel gaps: console, chat and raw
		// icons over their buttons on top, and player, debug and exit icons over their buttons
		// below.
		gl_panel_1.setHorizontalGroup(
			gl_panel_1.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel_1.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel_1.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panel_1.createSequentialGroup()
							.addGroup(gl_panel_1.createParallelGroup(Alignment.LEADING)
								.addComponent(consoleToggleButton, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
								.addComponent(consoleImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
							.addGap(18)
							.addGroup(gl_panel_1.createParallelGroup(Alignment.LEADING)
								.addComponent(chatToggleButton, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE)
								.addComponent(chatImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
							.addGap(18)
							.addGroup(gl_panel_1.createParallelGroup(Alignment.LEADING)
								.addComponent(rawToggleButton, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
								.addComponent(rawImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
						.addGroup(gl_panel_1.createSequentialGroup()
							.addComponent(playerImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(debugImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
							.addComponent(exitImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
						.addGroup(gl_panel_1.createSequentialGroup()
							.addComponent(playerToggleButton, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(debugToggleButton, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(exitToggleButton, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap())
		);
		gl_panel_1.setVerticalGroup(
			gl_panel_1.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel_1.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panel_1.createParallelGroup(Alignment.BASELINE)
						.addComponent(consoleImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
						.addComponent(chatImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
						.addComponent(rawImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panel_1.createParallelGroup(Alignment.BASELINE)
						.addComponent(consoleToggleButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
						.addComponent(chatToggleButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
						.addComponent(rawToggleButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_panel_1.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panel_1.createSequentialGroup()
							.addComponent(playerImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addGroup(gl_panel_1.createParallelGroup(Alignment.BASELINE)
								.addComponent(playerToggleButton)
								.addComponent(debugToggleButton)
								.addComponent(exitToggleButton)))
						.addComponent(debugImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
						.addComponent(exitImageLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
					.addContainerGap(18, Short.MAX_VALUE))
		);
		panel_1.setLayout(gl_panel_1);
		contentPane.setLayout(gl_contentPane);
		// Must run after every toggle button is created, because the listeners it adds read those
		// fields.
		this.setToggleButtons();
		this.setTitle("CloudClient");
		// Needs the text fields built above; setVisible comes last so the frame appears fully
		// built.
		this.setLoginDetails();
		this.setVisible(true);
	}
	
	/**
	 * Sets a toggle's selected state by window name, ignoring case; "player", "players" and
	 * "player list" all map to the player button and unknown names do nothing. setSelected fires
	 * no ActionEvent, so this does not loop back through the listeners into
	 * WindowManager.Visibility.
	 */
	public void toggleButton(String name, boolean selected){
		name = name.toLowerCase();
		switch(name){
			case "chat":
				chatToggleButton.setSelected(selected);
				break;
			case "console":
				consoleToggleButton.setSelected(selected);
				break;
			case "raw":
				rawToggleButton.setSelected(selected);
				break;
			case "debug":
				debugToggleButton.setSelected(selected);
				break;
			case "player":
				playerToggleButton.setSelected(selected);
				break;
			case "players":
				playerToggleButton.setSelected(selected);
				break;
			case "exit":
				exitToggleButton.setSelected(selected);
				break;
			case "player list":
				playerToggleButton.setSelected(selected);
				break;
		}
	}


}
