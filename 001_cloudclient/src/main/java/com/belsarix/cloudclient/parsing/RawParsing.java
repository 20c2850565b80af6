/*
 * Converts colours in every printed line and appends it to the raw tab.
 */
package com.belsarix.cloudclient.parsing;

import com.belsarix.cloudclient.windows.WindowManager;

public class RawParsing
{

  public static void parse(String text)
  {
    WindowManager.println("raw", ColorParsing.change(text));
  }

}
