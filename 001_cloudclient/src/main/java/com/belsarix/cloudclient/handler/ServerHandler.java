/*
 * Opens a socket to the server, sends a login line and starts a Reader thread that prints each
 * incoming line through System.out. The connection lives in static fields shared by that thread,
 * the ping echo and reconnects. The fields are replaced before the old socket closes. panic
 * reports a failure once per connection and closes the socket.
 */
package com.belsarix.cloudclient.handler;

import com.belsarix.cloudclient.windows.ErrorWindow;
import com.belsarix.cloudclient.windows.WindowManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Socket;

public class ServerHandler
{
  
  public static Socket sock;
  public static BufferedReader reader;
  public static BufferedWriter writer;
  public static String ip;
  public static int port;
  /**
   * Each Reader loops only while it is the thread held here, so storing a new Reader ends the
   * previous one's loop.
   */
  public static Reader readerThread;
  
  public static Socket getSocket()
  {
    return sock;
  }
  
  public static BufferedReader getReader()
  {
    return reader;
  }

  public static BufferedWriter getWriter()
  {
    return writer;
  }
  
  // Reconnects using the last successful ip and port.
  public ServerHandler()
  {
    new ServerHandler(ip, port);
  }
  
  public ServerHandler(String ip, int port)
  {
    try
    {
      // The old socket is closed only after readerThread points at the new Reader, so the old
      // Reader's failed read returns quietly instead of calling panic.
      Socket old = sock;
      sock = new Socket(ip, port);
      reader = new BufferedReader(new InputStreamReader(sock.getInputStream()));
      writer = new BufferedWriter(new OutputStreamWriter(sock.getOutputStream()));
      try
      {
        writer.write("Login " + WindowManager.getStage().username() + ":" + WindowManager.getStage().password());
        writer.newLine();
        writer.flush();
      }
      catch (Exception e)
      {

      }
      // Cleared for each new connection so its first failure can open an error window again.
      hasPanicked = false;
      readerThread = new Reader();
      readerThread.start();
      ServerHandler.ip = ip;
      ServerHandler.port = port;
      if (old != null)
      {
        old.close();
      }
    }
    catch (Exception e)
    {
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      new ErrorWindow("Unable To Connect To The Server!\nAre You Sure You Entered The Correct Port And IP?\n\n\n\nStackTrace:\n" + sw.toString());
      WindowManager.getStage().switchTabs(0);
    }
    System.out.println("ClientEnded");
  }
  
  private static boolean hasPanicked = false;

  /**
   * Synchronized with the flag, so only the first failure per connection shows a window and closes
   * the socket.
   */
  public static synchronized void panic(String text, Exception t)
  {
    if (!hasPanicked)
    {
      hasPanicked = true;
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      new ErrorWindow(text + sw.toString());
      try
      {
        sock.close();
        sock = null;
        reader = null;
      }
      catch (Exception e)
      {
        e.printStackTrace(new PrintWriter(sw));
        new ErrorWindow("Failed To Close Connection!\n\n\n\nStackTrace:\n" + sw.toString());
      }
    }
  }

}
