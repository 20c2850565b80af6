/*
 * An autoflushing PrintStream that passes printed strings unchanged to the stream it wraps.
 */
package com.belsarix.cloudclient.parsing;

import java.io.OutputStream;
import java.io.PrintStream;

public class Error extends PrintStream
{

  public Error(OutputStream out)
  {
    super(out, true);
  }
  
  @Override
  public void print(String err)
  {
    super.print(err);
  }
}
