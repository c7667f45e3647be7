/*
 * Unchecked Error tied to one UI component, exposed through getControl; its message and printed
 * output are fixed strings built once at class load by decode, and no printStackTrace overload
 * prints a real trace.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.ui.UIComponent;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ControlError
  extends Error
{
  /**
   * Index 0 is returned by getMessage and index 1 is printed by printStackTrace(PrintStream).
   */
  private static final String[] STRINGS = { decode(toChars("")), decode(toChars("")) };
  private UIComponent control = null;
  
  public ControlError(UIComponent control)
  {
    this.control = control;
  }
  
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
  
  public final UIComponent getControl()
  {
    return this.control;
  }
  
  // Undoes the XOR scrambling of the embedded strings
  private static String decode(char[] chars)
  {
    // Each char is XORed with a key chosen by its index modulo 5, so index 7 (7 % 5 = 2) uses
    // 0x4E; the array is changed in place and the resulting string is interned.
    int j = chars.length;
    int i = 0;
    while (j > i)
    {
      char c = chars[i];
      switch (i % 5)
      {
      default: 
        chars[i] = ((char)(c ^ 0x20));
        break;
      case 0: 
        chars[i] = ((char)(c ^ 0x53));
        break;
      case 1: 
        chars[i] = ((char)(c ^ 0x4F));
        break;
      case 2: 
        chars[i] = ((char)(c ^ 0x4E));
        break;
      case 3: 
        chars[i] = ((char)(c ^ 0x69));
      }
      i++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    // A single-char array gets an extra XOR with 0x20 before decode applies its index-0 key.
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x20));
    }
    return chars;
  }
}
