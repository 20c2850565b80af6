/*
 * Routes each printed line by prefix: Console, Chat and Debug lines go to their tab with the tag
 * stripped, and PING lines are echoed to the server. Every line also reaches the raw tab.
 * Verification and server-stop alerts switch tabs or reconnect.
 */
package com.belsarix.cloudclient.parsing;

import com.belsarix.cloudclient.handler.ServerHandler;
import com.belsarix.cloudclient.windows.WindowManager;

import java.io.OutputStream;
import java.io.PrintStream;

public class Parsing extends PrintStream
{
  public Parsing(OutputStream out)
  {
    super(out, true);
  }

  @Override
  public void print(String text)
  {
    // A newline is added because lines read from the server arrive here without one.
    super.print(text + "\n");
    if (text.startsWith("Console "))
    {
      ConsoleParsing.parse(text.replaceFirst("Console ", ""));
    }
    else if (text.startsWith("Chat "))
    {
      ChatParsing.parse(text.replaceFirst("Chat ", ""));
    }
    else if (text.startsWith("Debug "))
    {
      DebugParsing.parse(text.replaceFirst("Debug ", ""));
    }
    else if (text.startsWith("PING "))
    {
      PingParsing.parse(text);
    }
    if (text.startsWith("Your Account Has Been Verified!"))
    {
      WindowManager.getStage().switchTabs(1);
    }
    // The server went down; wait briefly and reconnect.
    if (text.startsWith("Alert CloudConsole Stopped!"))
    {
      try
      {
        Thread.sleep(500L);
        new ServerHandler();
      }
      catch (Exception e)
      {

      }
    }
    RawParsing.parse(text);
  }
}
