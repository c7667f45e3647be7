/*
 * Checked error about a WDObjet whose buildMessage turns a numeric code into text through
 * MessageBundles. Codes outside 1000 to 1999, and any code for a non-component object, give a
 * generic message built from the object's type name. A UI component gets a template chosen by the
 * code, filled with its name and, depending on the code, its type name, its string value or an
 * extra bundled text.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.ui.UIComponent;

public class ObjectError
  extends BaseError
{
  /**
   * Twenty decoded entries serve as bundle keys and assertion text; several codes share an entry,
   * for example STRINGS[3] serves the default case and codes 1001, 1007, 1010 and 1012 with
   * different second arguments.
   */
  private static final String[] STRINGS = { decode(toChars("")), decode(toChars("")), decode(toChars("")),
    decode(toChars("")), decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")), decode(toChars("")),
    decode(toChars("")), decode(toChars("")),
    decode(toChars("")), decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")), decode(toChars("")),
    decode(toChars("")), decode(toChars("")), decode(toChars("")),
    decode(toChars("")) };
  private WDObjet object = null;
  
  public String buildMessage(int code)
  {
    DebugLog.assertNotNull(this.object, STRINGS[13]);
    // This test keeps a null object from being dereferenced, so buildMessage returns the empty
    // string instead.
    if (this.object == null) {
      return "";
    }
    // Example: code 2500 fails the range test, so the generic template receives the type name and
    // Base64Codec.encode(2500).
    if ((code < 1000) || (code >= 2000)) {
      return MessageBundles.getMessage(STRINGS[11], this.object.getNomType(), Base64Codec.encode(code));
    }
    // In-range codes for objects that are not components cannot use getName, so the generic
    // template receives a bundled text in place of the code.
    if (!(this.object instanceof UIComponent)) {
      return MessageBundles.getMessage(STRINGS[11], this.object.getNomType(), MessageBundles.getText(STRINGS[2], new String[0]));
    }
    switch (code)
    {
    // Unlisted in-range codes such as 1002 fall back to STRINGS[3] with the component name and the
    // encoded code.
    default: 
      return MessageBundles.getMessage(STRINGS[3], ((UIComponent)this.object).getName(), Base64Codec.encode(code));
    // Only code 1000 uses the object's string value rather than its name.
    case 1000: 
      return MessageBundles.getMessage(STRINGS[6], this.object.getString());
    case 1001: 
      return MessageBundles.getMessage(STRINGS[3], ((UIComponent)this.object).getName(), MessageBundles.getText(STRINGS[12], new String[0]));
    case 1004: 
      // Two bundled messages are joined with a newline, the second naming the type.
      return MessageBundles.getMessage(STRINGS[15], ((UIComponent)this.object).getName()) + "\n" + MessageBundles.getMessage(STRINGS[9], this.object.getNomType());
    case 1015: 
      return MessageBundles.getMessage(STRINGS[7], ((UIComponent)this.object).getName(), this.object.getNomType());
    case 1016: 
      return MessageBundles.getMessage(STRINGS[8], ((UIComponent)this.object).getName(), this.object.getNomType());
    case 1017: 
      return MessageBundles.getMessage(STRINGS[10], ((UIComponent)this.object).getName(), MessageBundles.getText(STRINGS[0], new String[0]));
    case 1018: 
      return MessageBundles.getMessage(STRINGS[5], ((UIComponent)this.object).getName(), this.object.getNomType());
    // Codes 1019, 1020 and 1011 all yield the same message.
    case 1020: 
    case 1019: 
      return MessageBundles.getMessage(STRINGS[17], ((UIComponent)this.object).getName(), this.object.getNomType());
    case 1007: 
      return MessageBundles.getMessage(STRINGS[3], ((UIComponent)this.object).getName(), MessageBundles.getText(STRINGS[18], new String[0]));
    case 1008: 
      return MessageBundles.getMessage(STRINGS[4], ((UIComponent)this.object).getName());
    case 1011: 
      return MessageBundles.getMessage(STRINGS[17], ((UIComponent)this.object).getName(), this.object.getNomType());
    case 1005: 
      return MessageBundles.getMessage(STRINGS[14], ((UIComponent)this.object).getName());
    case 1010: 
      return MessageBundles.getMessage(STRINGS[3], ((UIComponent)this.object).getName(), MessageBundles.getText(STRINGS[16], new String[0]));
    case 1012: 
      return MessageBundles.getMessage(STRINGS[3], ((UIComponent)this.object).getName(), MessageBundles.getText(STRINGS[1], new String[0]));
    case 1014: 
      return MessageBundles.getMessage(STRINGS[19], ((UIComponent)this.object).getName(), this.object.getNomType());
    }
  }
  
  public ObjectError(WDObjet object)
  {
    // The stored message is empty; readable text comes from buildMessage.
    super("");
    this.object = object;
  }
  
  public final WDObjet getErrorObject()
  {
    return this.object;
  }
  
  // Undoes the XOR scrambling of the embedded strings
  private static String decode(char[] chars)
  {
    // Index 0 uses 0x5A, 1 uses 0x69, 2 uses 0x23, 3 uses 0xB and 4 takes the default 0x24.
    int j = chars.length;
    int i = 0;
    while (j > i)
    {
      char c = chars[i];
      switch (i % 5)
      {
      default: 
        chars[i] = ((char)(c ^ 0x24));
        break;
      case 0: 
        chars[i] = ((char)(c ^ 0x5A));
        break;
      case 1: 
        chars[i] = ((char)(c ^ 0x69));
        break;
      case 2: 
        chars[i] = ((char)(c ^ 0x23));
        break;
      case 3: 
        chars[i] = ((char)(c ^ 0xB));
      }
      i++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x24));
    }
    return chars;
  }
}
