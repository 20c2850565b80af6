package com.belsarix.cloudclient.handler;

// Echoes every server line through System.out, where Parsing routes it to the right tab.
public class Reader extends Thread
{
  public Reader()
  {

  }
  
  public void run()
  {
    String line = "";
    while (true)
    {
      try
      {
        line = ServerHandler.getReader().readLine();
        if (line != null)
        System.out.print(line);
      }
      catch (Exception e)
      {
        ServerHandler.panic("The StreamReader Closed For Some Reason.\nClosing The Connection!\n\n\n\nStackTrace:\n", e);
        return;
      }
    }
  }
}
