package com.belsarix.cloudclient.handler;

import java.io.EOFException;

// Echoes every server line through System.out, where Parsing routes it to the right tab.
public class Reader extends Thread
{
  public Reader()
  {

  }
  
  public void run()
  {
    String line = "";
    // Ends once a reconnect has started a newer Reader on the new connection.
    while (ServerHandler.readerThread == this)
    {
      try
      {
        line = ServerHandler.getReader().readLine();
        if (line == null)
        throw new EOFException("The Server Closed The Connection.");
        System.out.print(line);
      }
      catch (Exception e)
      {
        if (ServerHandler.readerThread == this)
        ServerHandler.panic("The StreamReader Closed For Some Reason.\nClosing The Connection!\n\n\n\nStackTrace:\n", e);
        return;
      }
    }
  }
}
