/*
 * Checked error that records an AndroidVersion source and, when given no message, falls back to a
 * bundled message looked up under a fixed key.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.StringUtils;

public class DataError
  extends BaseError
{
  private static final String DEFAULT_MESSAGE_KEY = decode(toChars(""));
  private AndroidVersion source;
  
  public DataError(String msg, AndroidVersion source)
  {
    // StringUtils.isEmpty decides the fallback; the one-argument constructor passes the empty
    // string so that it reaches this branch.
    super(StringUtils.isEmpty(msg) ? MessageBundles.getMessage(DEFAULT_MESSAGE_KEY, new String[0]) : msg);
    this.source = source;
  }
  
  public DataError(AndroidVersion source)
  {
    this("", source);
  }
  
  public final AndroidVersion getSource()
  {
    return this.source;
  }
  
  // Undoes the XOR scrambling of the embedded strings
  private static String decode(char[] chars)
  {
    // Keys cycle every five positions: index 0 uses 0x18, 1 uses 0x4A, 2 uses 0x11, 3 uses 0x48
    // and 4 takes the default 0x33.
    int j = chars.length;
    int i = 0;
    while (j > i)
    {
      char c = chars[i];
      switch (i % 5)
      {
      default: 
        chars[i] = ((char)(c ^ 0x33));
        break;
      case 0: 
        chars[i] = ((char)(c ^ 0x18));
        break;
      case 1: 
        chars[i] = ((char)(c ^ 0x4A));
        break;
      case 2: 
        chars[i] = ((char)(c ^ 0x11));
        break;
      case 3: 
        chars[i] = ((char)(c ^ 0x48));
      }
      i++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x33));
    }
    return chars;
  }
}
