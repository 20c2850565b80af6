/*
 * Converts colours in a chat line and appends it to the chat tab.
 */
package com.belsarix.cloudclient.parsing;

import com.belsarix.cloudclient.windows.WindowManager;

public class ChatParsing
{
  
  public static void parse(String text)
  {
    WindowManager.println("chat", ColorParsing.change(text));
  }

}
