/*
 * Base for parsed SVG elements, holding an optional id, a bounds rectangle and a StyleState. The
 * applyPath, applyLength, applyString, applyRect and applyFloat hooks each receive one attribute
 * value of a given type. Here they only log a debug message naming the attribute and the class, so
 * a subclass overrides the ones it handles and other attributes are ignored without an exception.
 * release clears the id and releases the style.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Path;
import android.graphics.RectF;
import fr.pcsoft.wdjava.core.debug.DebugLog;

public abstract class SvgElement extends SvgChild {
   private static final String[] MESSAGES;
   private RectF bounds = null;
   private String elementId = null;
   private StyleState style = null;

   public void applyPath(SvgAttribute name, Path pathValue) throws SvgException {
      // The message is built from MESSAGES[0], the attribute name, MESSAGES[1] and the runtime
      // class name, the same pattern the other default hooks use.
      DebugLog.logDebug(MESSAGES[0] + name.name() + MESSAGES[1] + this.getClass().getName());
   }

   public void applyLength(SvgAttribute name, SvgValue lengthValue) throws SvgException {
      DebugLog.logDebug(MESSAGES[0] + name.name() + MESSAGES[1] + this.getClass().getName());
   }

   @Override
   public void release() {
      super.release();
      this.elementId = null;
      if (this.style != null) {
         this.style.release();
         this.style = null;
      }

   }

   public void applyString(SvgAttribute name, String stringValue) throws SvgException {
      DebugLog.logDebug(MESSAGES[0] + name.name() + MESSAGES[1] + this.getClass().getName());
   }

   /**
    * Creates the StyleState on the first call and returns the same object afterward; getStyle
    * returns null until this has been called.
    */
   public final StyleState ensureStyle() {
      if (this.style == null) {
         this.style = new StyleState();
      }

      return this.style;
   }

   public final StyleState getStyle() {
      return this.style;
   }

   public final String getId() {
      return this.elementId;
   }

   public final void setId(String id) {
      this.elementId = id;
   }

   public final RectF getBounds() {
      return this.bounds;
   }

   public void applyRect(SvgAttribute name, RectF rectValue) throws SvgException {
      DebugLog.logDebug(MESSAGES[0] + name.name() + MESSAGES[1] + this.getClass().getName());
   }

   public void applyFloat(SvgAttribute name, float floatValue) throws SvgException {
      DebugLog.logDebug(MESSAGES[0] + name.name() + MESSAGES[1] + this.getClass().getName());
   }

   /**
    * Stores the caller's RectF reference, so later changes to that rectangle show through
    * getBounds.
    */
   public final void setBounds(RectF bounds) {
      this.bounds = bounds;
   }

   static {
      MESSAGES = new String[]{decodeString(toKeyChars("")), decodeString(toKeyChars(""))};
   }

   // Decodes an obfuscated string constant with a 5-character XOR key
   private static String decodeString(char[] value) {
      for(int i = 0; value.length > i; ++i) {
         char c = value[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 25;
               break;
            case 1:
               key = 77;
               break;
            case 2:
               key = 8;
               break;
            case 3:
               key = 87;
               break;
            default:
               key = 1;
         }

         value[i] = (char)(c ^ key);
      }

      return (new String(value)).intern();
   }

   private static char[] toKeyChars(String key) {
      char[] keyChars = key.toCharArray();
      if (keyChars.length == 1) {
         keyChars[0] = (char)(keyChars[0] ^ 1);
      }

      return keyChars;
   }
}
