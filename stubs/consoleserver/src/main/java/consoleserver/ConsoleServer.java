// Stand-in for the remote console server of a game server, which CloudClient logs in to and which
// can't be had here. It speaks the client's line protocol on the loopback address and no more.
// Start: java -cp stubs/consoleserver/target/classes consoleserver.ConsoleServer <port> <username> <password>
package consoleserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ConsoleServer {

	private final String username;
	private final String password;
	private final Map<Socket, PrintWriter> verified = new ConcurrentHashMap<>();
	private final AtomicLong pings = new AtomicLong();

	private ConsoleServer(String username, String password) {
		this.username = username;
		this.password = password;
	}

	public static void main(String[] args) throws IOException {
		ConsoleServer server = new ConsoleServer(args[1], args[2]);
		ServerSocket listener = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("Listening on " + listener.getLocalSocketAddress());
		// Each line typed here goes as it is to every verified client.
		Thread typed = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				for (String line; (line = in.readLine()) != null;)
					server.broadcast(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		typed.setDaemon(true);
		typed.start();
		while (true) {
			Socket socket = listener.accept();
			new Thread(() -> server.serve(socket)).start();
		}
	}

	private void broadcast(String line) {
		verified.values().forEach(out -> out.println(line));
	}

	private void serve(Socket socket) {
		try (socket) {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
			String login = in.readLine();
			System.out.println(socket.getRemoteSocketAddress() + " > " + login);
			if (login == null || !login.equals("Login " + username + ":" + password)) {
				out.println("Login Failed: Wrong Username Or Password");
				return;
			}
			verified.put(socket, out);
			out.println("Your Account Has Been Verified!");
			out.println("PING " + pings.incrementAndGet());
			for (String line; (line = in.readLine()) != null;) {
				System.out.println(socket.getRemoteSocketAddress() + " > " + line);
				if (line.equals("Command stop")) {
					// The console goes down: every client is told and dropped; the server keeps listening.
					broadcast("Alert CloudConsole Stopped!");
					for (Socket client : verified.keySet())
						client.close();
					verified.clear();
				} else if (line.startsWith("Command ")) {
					out.println("Console Ran Command: " + line.substring("Command ".length()));
				} else if (line.startsWith("Chat ")) {
					broadcast("Chat " + username + ": " + line.substring("Chat ".length()));
				} else if (line.startsWith("PING ")) {
					out.println("Debug Ping Answered: " + line);
				} else {
					out.println("Debug Unknown Line: " + line);
				}
			}
		} catch (IOException e) {
			System.out.println(socket.getRemoteSocketAddress() + " closed: " + e.getMessage());
		} finally {
			verified.remove(socket);
		}
	}
}
