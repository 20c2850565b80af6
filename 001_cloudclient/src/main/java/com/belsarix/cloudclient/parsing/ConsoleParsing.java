/*
 * Converts colours in a console line and appends it to the console tab.
 */
package com.belsarix.cloudclient.parsing;

import com.belsarix.cloudclient.windows.WindowManager;

public class ConsoleParsing
{
  
  public static void parse(String text)
  {
    WindowManager.println("console", ColorParsing.change(text));
  }

}
