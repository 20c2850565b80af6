/*
 * Creates the Staging frame and four TW windows keyed by lower-case name, then runs show, hide and
 * println requests for them on the Swing event thread. Visibility also mirrors each change onto
 * the Staging toggle buttons, so the constructor must run before either static method.
 */
package com.belsarix.cloudclient.windows;

import java.awt.EventQueue;
import java.util.HashMap;

public class WindowManager {
	private static Staging stage;
	
	public WindowManager(){
		stage = new Staging();
		map.put("chat", new TW("Chat"));
		map.put("console", new TW("Console"));
		map.put("raw", new TW("Raw"));
		map.put("debug", new TW("Debug"));
	}		
	
	public static Staging getStage(){
		return stage;
	}
	
	private static HashMap<String, TW> map = new HashMap<String, TW>();
	
	public static HashMap<String, TW> getMap(){
		return map;
	}
	
	public static void Visibility(final String name, final boolean setting){
		EventQueue.invokeLater(new Runnable(){

			@Override
			public void run() {
				// Lower-casing lets a title such as "Chat" find the key "chat".
				map.get(name.toLowerCase()).setVisible(setting);
				stage.toggleButton(name, setting);
			}
			
		});
	}
	
	public static void println(final String name, final String text){
		EventQueue.invokeLater(new Runnable(){

			@Override
			public void run() {
				map.get(name.toLowerCase()).println(text);
			}
			
		});
	}

}
