package com.belsarix.cloudclient.parsing;

import com.belsarix.cloudclient.handler.ServerHandler;

public class PingParsing
{
  
  // Echoes the ping line back to the server.
  public static void parse(String text)
  {
    try
    {
      ServerHandler.getWriter().write(text);
      ServerHandler.getWriter().newLine();
      ServerHandler.getWriter().flush();
    }
    catch (Exception e)
    {
      
    }
  }

}
