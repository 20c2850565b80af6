/*
 * Starts the ShadowCommand listener with this plugin when enabled, then registers a Give command.
 */
package com.belsarix.dev.bukkit.permissionstester.main;

import com.belsarix.dev.bukkit.permissionstester.commands.Give;
import com.belsarix.dev.bukkit.permissionstester.commands.ShadowCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	
	@Override
	public void onEnable() {
		ShadowCommand.startListener(this);
		ShadowCommand.addCommand(new Give());
	}

}
