/*
 * Unchecked Error with no state whose only behavior is to report fixed decoded strings: getMessage
 * returns STRINGS[0] and printStackTrace(PrintStream) prints STRINGS[1].
 */
package fr.pcsoft.wdjava.core.error;

import java.io.PrintStream;
import java.io.PrintWriter;

public class PlaceholderError
  extends Error
{
  private static final String[] STRINGS = { decode(toChars("")), decode(toChars("")) };
  
  public PlaceholderError() {}
  
  /**
   * The no-argument overload and the PrintWriter overload write nothing, so neither emits a stack
   * trace.
   */
  @Override
  public void printStackTrace()
  {
	  
  }
  
  @Override
  public void printStackTrace(PrintStream stream)
  {
    stream.println(STRINGS[1]);
  }
  
  @Override
  public void printStackTrace(PrintWriter writer){}
  
  @Override
  public String getMessage()
  {
    return STRINGS[0];
  }
  
  // Undoes the XOR scrambling of the embedded strings
  private static String decode(char[] chars)
  {
    // Index modulo 5 picks the XOR key: index 0 uses 0x2B, index 2 uses 0x7, index 3 uses 0x2, and
    // indices 1 and 4 both use 0x3.
    int j = chars.length;
    int i = 0;
    while (j > i)
    {
      char c = chars[i];
      switch (i % 5)
      {
      default: 
        chars[i] = ((char)(c ^ 0x3));
        break;
      case 0: 
        chars[i] = ((char)(c ^ 0x2B));
        break;
      case 1: 
        chars[i] = ((char)(c ^ 0x3));
        break;
      case 2: 
        chars[i] = ((char)(c ^ 0x7));
        break;
      case 3: 
        chars[i] = ((char)(c ^ 0x2));
      }
      i++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x3));
    }
    return chars;
  }
}
