/*
 * Converts colours in a debug line and appends it to the debug tab.
 */
package com.belsarix.cloudclient.parsing;

import com.belsarix.cloudclient.windows.WindowManager;

public class DebugParsing
{
  
  public static void parse(String text)
  {
    WindowManager.println("debug", ColorParsing.change(text));
  }

}
