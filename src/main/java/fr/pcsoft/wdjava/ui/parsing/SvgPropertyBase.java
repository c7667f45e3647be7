/*
 * Element type that carries a transform matrix, a fill rule, a label and a hidden flag read from
 * string attributes, and that accepts only StopElement children. applyString picks a case through
 * SvgAttributeMaps.codes, indexed by the attribute's ordinal. release lets the superclass release
 * the children and style before it clears its own fields.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.DebugLog;

abstract class SvgPropertyBase extends SvgBaseNode implements SvgMatrixHolder {
   private static final String[] MESSAGES;
   public Matrix transform;
   public LineCap fillRule;
   public String label;
   public boolean hidden = false;

   @Override
   public void applyString(SvgAttribute name, String stringValue) throws SvgException {
      // codes maps each attribute ordinal to a small case number; an attribute mapped to anything
      // other than 16, 17 or 18 only triggers DebugLog.fail and returns without changing any
      // state.
      switch (SvgAttributeMaps.codes[name.ordinal()]) {
         case 16:
            // Exactly two strings are accepted, compared case-sensitively; any other value throws
            // SvgException and leaves hidden as it was.
            if (stringValue.equals(MESSAGES[4])) {
               this.hidden = false;
               return;
            }

            if (stringValue.equals(MESSAGES[1])) {
               this.hidden = true;
               return;
            }

            throw new SvgException(MESSAGES[3]);
         case 17:
            try {
               // valueOf needs the exact name of a LineCap constant, and a mismatch is rethrown as
               // SvgException; a null string throws NullPointerException, which is not caught
               // here.
               this.fillRule = LineCap.valueOf(stringValue);
               return;
            } catch (IllegalArgumentException e) {
               throw new SvgException(MESSAGES[0]);
            }
         case 18:
            this.label = stringValue;
            return;
         default:
            DebugLog.fail(MESSAGES[2] + name.name());
            return;
      }
   }

   // Only stop elements are accepted as children
   @Override
   public void addChild(SvgChild child) throws SvgException {
      // The check runs before super.addChild, so a rejected child leaves the list as it was, and
      // no list is created if there was none.
      if (!(child instanceof StopElement)) {
         throw new SvgException(MESSAGES[5]);
      }

      super.addChild(child);
   }

   @Override
   public void setTransform(Matrix newTransform) {
      this.transform = newTransform;
   }

   @Override
   public void release() {
      super.release();
      this.transform = null;
      this.fillRule = null;
      this.label = null;
   }

   @Override
   public Matrix getTransform() {
      return this.transform;
   }

   public final String getLabel() {
      return this.label;
   }

   static {
      MESSAGES = new String[]{decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars(""))};
   }

   // Decodes an obfuscated string constant with a 5-character XOR key
   private static String decodeString(char[] value) {
      for(int i = 0; value.length > i; ++i) {
         char c = value[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 75;
               break;
            case 1:
               key = 116;
               break;
            case 2:
               key = 50;
               break;
            case 3:
               key = 62;
               break;
            default:
               key = 98;
         }

         value[i] = (char)(c ^ key);
      }

      return (new String(value)).intern();
   }

   private static char[] toKeyChars(String key) {
      char[] keyChars = key.toCharArray();
      if (keyChars.length == 1) {
         keyChars[0] = (char)(keyChars[0] ^ 98);
      }

      return keyChars;
   }
}
