/*
 * Unchecked Error that remembers a UI component so focus can be given back to it later, with a
 * fixed decoded message and printed line like its sibling errors. restoreFocus does nothing after
 * clearControl has run; otherwise it either takes focus directly or defers the call through a
 * FocusTask posted to the thread handler.
 */
package fr.pcsoft.wdjava.core.error;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.PrintStream;
import java.io.PrintWriter;

public class FocusError
  extends Error
{
  private static final String[] STRINGS = { decode(toChars("")), decode(toChars("")) };
  private UIComponent control = null;
  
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
  
  public void clearControl()
  {
    this.control = null;
  }
  
  public void restoreFocus()
  {
    // getObjOrParentOfType returning null means neither the control nor any parent is a WDFenetre,
    // and then no focus is taken.
    if ((this.control != null) && (this.control.getObjOrParentOfType(WDFenetre.class) != null)) {
      // Off Android the focus is taken at once; on Android, when the current call context has flag
      // 16 set for the control, the work is posted to run later instead.
      if ((PlatformUtils.getPlatform() != PlatformType.ANDROID) || ((!WDAppelContexte.getContexte().hasFlag(16, this.control)) && (!WDAppelContexte.getContexte().hasFlag(16, this.control)))) {
        this.control.prendreFocus();
      } else {
        // FocusTask receives both this error and the control.
        ThreadUtils.getHandler().post(new FocusTask(this, this.control));
      }
    }
  }
  
  public FocusError(UIComponent control)
  {
    this.control = control;
  }
  
  // Undoes the XOR scrambling of the embedded strings
  private static String decode(char[] chars)
  {
    int j = chars.length;
    int i = 0;
    while (j > i)
    {
      char c = chars[i];
      switch (i % 5)
      {
      default: 
        // Index 0 uses 0x58, 1 uses 0x2F, 2 uses 0x50, 3 uses 0xC and 4 takes the default 0x11.
        chars[i] = ((char)(c ^ 0x11));
        break;
      case 0: 
        chars[i] = ((char)(c ^ 0x58));
        break;
      case 1: 
        chars[i] = ((char)(c ^ 0x2F));
        break;
      case 2: 
        chars[i] = ((char)(c ^ 0x50));
        break;
      case 3: 
        chars[i] = ((char)(c ^ 0xC));
      }
      i++;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x11));
    }
    return chars;
  }
}
