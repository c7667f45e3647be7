/*
 * Viewport node that holds optional width, height, x and y lengths and a viewBox rectangle, set
 * through the typed apply hooks, alongside its children. Length attributes are routed by
 * SvgAttributeMaps.codes. The string hook passes its value to the owning document's setTitle, and
 * only when this node is that document's root viewport. release disposes the four lengths after
 * the children have been released.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.RectF;
import fr.pcsoft.wdjava.core.debug.DebugLog;

public final class SvgViewport extends SvgBaseNode {
   private static final String[] MESSAGES;
   private RectF viewBox;
   /**
    * Each length stays null until applyLength sets it, and release checks for null before
    * disposing.
    */
   SvgValue width = null;
   SvgValue height = null;
   SvgValue x = null;
   SvgValue y = null;

   @Override
   public void release() {
      super.release();
      this.viewBox = null;
      if (this.width != null) {
         this.width.dispose();
         this.width = null;
      }

      if (this.height != null) {
         this.height.dispose();
         this.height = null;
      }

      if (this.x != null) {
         this.x.dispose();
         this.x = null;
      }

      if (this.y != null) {
         this.y.dispose();
         this.y = null;
      }

   }

   @Override
   public void applyString(SvgAttribute name, String stringValue) throws SvgException {
      // Any attribute other than version only fails a debug assertion; nothing is thrown and
      // nothing is stored.
      boolean isVersion = name == SvgAttribute.version;

      DebugLog.assertTrue(isVersion, MESSAGES[2] + name.name());
      if (name == SvgAttribute.version) {
         SvgDocument document = this.getDocument();
         DebugLog.assertNotNull(document, MESSAGES[0]);
         if (document != null) {
            SvgViewport viewport = document.getRootViewport();

            // assertSame only reports a mismatch; the if statement that follows decides whether
            // the title is set.
            DebugLog.assertSame(viewport, this, MESSAGES[1]);
            // Only the root viewport of the document carries the value
            if (viewport == this) {
               document.setTitle(stringValue);
            }
         }
      }

   }

   @Override
   public void applyLength(SvgAttribute name, SvgValue lengthValue) throws SvgException {
      // Codes 1, 2, 5 and 6 store width, height, x and y; codes 3 and 4 and any other code only
      // log through DebugLog.fail.
      switch (SvgAttributeMaps.codes[name.ordinal()]) {
         case 1:
            this.width = lengthValue;
            return;
         case 2:
            this.height = lengthValue;
            return;
         case 3:
         case 4:
         default:
            DebugLog.fail(MESSAGES[2] + name.name());
            return;
         case 5:
            this.x = lengthValue;
            // The value is stored before its sign is checked, so applying -5 leaves x at -5 and
            // also throws SvgException, while 0 is accepted; y follows the same steps.
            if (lengthValue.getValue() < 0.0F) {
               throw new SvgException(MESSAGES[4]);
            }
            break;
         case 6:
            this.y = lengthValue;
            if (lengthValue.getValue() < 0.0F) {
               throw new SvgException(MESSAGES[3]);
            }
      }
   }

   @Override
   public void applyRect(SvgAttribute name, RectF rectValue) throws SvgException {
      // Only viewBox is stored; any other attribute fails a debug assertion and is ignored.
      boolean isViewBox = name == SvgAttribute.viewBox;

      DebugLog.assertTrue(isViewBox, MESSAGES[2] + name.name());
      if (name == SvgAttribute.viewBox) {
         this.viewBox = rectValue;
      }
   }

   public final RectF getViewBox() {
      return this.viewBox;
   }

   static {
      MESSAGES = new String[]{decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars(""))};
   }

   // Decodes an obfuscated string constant with a 5-character XOR key
   private static String decodeString(char[] value) {
      for(int i = 0; value.length > i; ++i) {
         char c = value[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 55;
               break;
            case 1:
               key = 97;
               break;
            case 2:
               key = 80;
               break;
            case 3:
               key = 9;
               break;
            default:
               key = 114;
         }

         value[i] = (char)(c ^ key);
      }

      return (new String(value)).intern();
   }

   private static char[] toKeyChars(String key) {
      char[] keyChars = key.toCharArray();
      if (keyChars.length == 1) {
         keyChars[0] = (char)(keyChars[0] ^ 114);
      }

      return keyChars;
   }
}
