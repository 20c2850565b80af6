// Stand-in for the Bukkit API's Player: a name, operator or not, the messages sent to the player
// and the permissions that the player's attachments set.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class Player {

	private final String name;
	private final boolean op;
	private final List<String> messages = new ArrayList<>();
	private final List<PermissionAttachment> attachments = new ArrayList<>();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	// What the player was sent, oldest first.
	public List<String> getMessages() {
		return messages;
	}

	public PermissionAttachment addAttachment(Plugin plugin) {
		PermissionAttachment attachment = new PermissionAttachment();
		attachments.add(attachment);
		return attachment;
	}

	// The permissions that the player's attachments set, a later attachment over an earlier one.
	public Map<String, Boolean> getPermissions() {
		Map<String, Boolean> permissions = new TreeMap<>();
		attachments.forEach(attachment -> permissions.putAll(attachment.getPermissions()));
		return permissions;
	}

	public boolean hasPermission(String name) {
		return getPermissions().getOrDefault(name, false);
	}
}
