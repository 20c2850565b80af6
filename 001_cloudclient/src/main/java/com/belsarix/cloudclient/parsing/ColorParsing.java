package com.belsarix.cloudclient.parsing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Turns the ANSI colour escapes that a server console writes into the § codes that TW draws.
public class ColorParsing
{
  
  private static final Pattern ESCAPE = Pattern.compile("\u001B\\[([0-9;]*)([A-Za-z])");
  // The § codes of the foreground colours 30 to 37, plain and with the bright attribute 1.
  private static final String NORMAL = "04261537";
  private static final String BRIGHT = "8cae9dbf";
  
  public static String change(String text)
  {
    Matcher matcher = ESCAPE.matcher(text);
    StringBuffer changed = new StringBuffer();
    while (matcher.find())
    {
      matcher.appendReplacement(changed, code(matcher.group(1), matcher.group(2)));
    }
    matcher.appendTail(changed);
    return changed.toString();
  }
  
  // Any escape that is neither a colour nor a reset is dropped.
  private static String code(String parameters, String command)
  {
    if (!command.equals("m"))
    {
      return "";
    }
    boolean bright = false;
    int color = -1;
    for (String parameter : parameters.split(";"))
    {
      if (parameter.equals("1"))
      {
        bright = true;
      }
      else if (parameter.matches("3[0-7]"))
      {
        color = parameter.charAt(1) - '0';
      }
    }
    if (color >= 0)
    {
      return "§" + (bright ? BRIGHT : NORMAL).charAt(color);
    }
    return parameters.isEmpty() || parameters.equals("0") ? "§r" : "";
  }

}
