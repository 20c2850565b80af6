/*
 * Starts the client by swapping System.out and System.err for routing streams, then opening the
 * windows.
 */
package com.belsarix.cloudclient.main;

import com.belsarix.cloudclient.parsing.Parsing;
import com.belsarix.cloudclient.windows.WindowManager;

public class Mainc
{
  
  public static void main(String[] args)
  {
    System.setOut(new Parsing(System.out));
    System.setErr(new com.belsarix.cloudclient.parsing.Error(System.out));
    new WindowManager();
  }

}
