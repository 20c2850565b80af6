// Stand-in for the part of a Bukkit server that runs a plug-in, which can't be had here: it enables
// the plug-in that plugin.yml names, puts the players named in its arguments online ("Steve:op Alex":
// Steve an operator) and passes each line "<player> <chat line>" of standard input that starts a
// command to the plug-in, then prints what the players were sent, whether the command was taken,
// and the permissions that each player's attachments set.
package bukkithost;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Host {

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		List<Player> players = new ArrayList<>();
		for (String arg : args) {
			String[] parts = arg.split(":");
			Player player = new Player(parts[0], parts.length > 1 && parts[1].equals("op"));
			Bukkit.addPlayer(player);
			players.add(player);
		}
		System.out.println("Enabled " + plugin.getClass().getName() + "; online: " + String.join(" ", args));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.split(" ", 2);
			Player player = Bukkit.getPlayer(parts[0]);
			if (player == null || parts.length < 2) {
				System.out.println("Type: <online player> <chat line>");
				continue;
			}
			if (!parts[1].startsWith("/")) {
				System.out.println("<" + player.getName() + "> " + parts[1]);
				continue;
			}
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, parts[1]);
			Bukkit.getPluginManager().callEvent(event);
			for (Player online : players) {
				online.getMessages().forEach(message -> System.out.println("To " + online.getName() + ": " + message));
				online.getMessages().clear();
			}
			System.out.println(event.isCancelled() ? "Taken by the plug-in" : "Left to the server");
			for (Player online : players)
				System.out.println(online.getName() + " has " + online.getPermissions());
		}
	}

	// Creates the class named by plugin.yml's main: and enables it, as a server does on start.
	public static JavaPlugin enable() throws Exception {
		String main = null;
		try (BufferedReader yml = new BufferedReader(new InputStreamReader(Host.class.getResourceAsStream("/plugin.yml")))) {
			for (String line; (line = yml.readLine()) != null;)
				if (line.startsWith("main:"))
					main = line.substring("main:".length()).trim();
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}
}
