package com.belsarix.dev.bukkit.permissionstester.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

// A command that a player types; all commands share the one listener that startListener registers.
public abstract class ShadowCommand{
	
	private static final List<ShadowCommand> commands = new ArrayList<ShadowCommand>();
	private static JavaPlugin plugin;
	
	private Player player;
	private String[] arguments;
	
	// The command's name, without its '/'.
	public abstract String CommandString();
	
	// True when the command is taken, so the server's own command of the same name does not run too.
	public abstract boolean ActUpon();
	
	public Player getPlayer() {
		return player;
	}
	
	public String[] getArguments() {
		return arguments;
	}
	
	public JavaPlugin getPlugin() {
		return plugin;
	}
	
	public static void addCommand(ShadowCommand command) {
		commands.add(command);
	}
	
	public static void startListener(JavaPlugin plugin) {
		ShadowCommand.plugin = plugin;
		Bukkit.getPluginManager().registerEvents(new Listener(){
			
			@EventHandler
			public void onCommand(PlayerCommandPreprocessEvent event) {
				String[] words = event.getMessage().split(" ");
				for(ShadowCommand command : commands)
				{
					if(command.CommandString().equalsIgnoreCase(words[0].substring(1)))
					{
						command.player = event.getPlayer();
						command.arguments = Arrays.copyOfRange(words, 1, words.length);
						if(command.ActUpon())
							event.setCancelled(true);
					}
				}
			}
			
		}, plugin);
	}

}
