/*
 * Handles the "give" command: an operator grants a permission, set to true through a new
 * attachment for the plugin, to themselves ("me") or to a player found by name. Returns false for
 * non-operators, a wrong argument count, a second word other than "permission", or a name that
 * finds no player.
 */
package com.belsarix.dev.bukkit.permissionstester.commands;

import org.bukkit.Bukkit;
import org.bukkit.permissions.PermissionAttachment;

public class Give extends ShadowCommand{
	
	
	@Override
	public String CommandString() {
		return "give";
	}

	@Override
	public boolean ActUpon() {
		if(!getPlayer().isOp())
			return false;
		// Expected form is target, "permission", node, for example "me permission some.node".
		if(getArguments() != null && getArguments().length == 3)
		{
			if(getArguments()[1].equalsIgnoreCase("permission"))
			{
				if(getArguments()[0].equalsIgnoreCase("me"))
				{
					PermissionAttachment attachment = getPlayer().addAttachment(getPlugin());
					attachment.setPermission(getArguments()[2], true);
					getPlayer().sendMessage("Gave " + getPlayer().getName() + " The Permission " + getArguments()[2]);
					return true;
				}
				else
				{
					if(Bukkit.getPlayer(getArguments()[0]) != null)
					{
						PermissionAttachment attachment = Bukkit.getPlayer(getArguments()[0]).addAttachment(getPlugin());
						attachment.setPermission(getArguments()[2], true);
						getPlayer().sendMessage("Gave " + getArguments()[0] + " The Permission " + getArguments()[2]);
						return true;
					}
				}
			}
			else
				return false;
		}
		return false;
	}

}
