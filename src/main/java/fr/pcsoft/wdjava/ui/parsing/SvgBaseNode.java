/*
 * Keeps an ordered list of child nodes for elements that contain others. The list is created on
 * the first addChild or supplied whole through setChildren, and getChildren hands out the live
 * list or an empty one. release releases the element's own state, then each child in order, and
 * drops the list.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

abstract class SvgBaseNode extends SvgElement implements ParentNode {
   private static final String MESSAGE;
   private LinkedList<SvgChild> children = null;

   /**
    * Meant for a node that has no children yet, which DebugLog.assertTrue checks. A LinkedList
    * argument becomes the node's storage as is, any other list is copied, and a null argument
    * throws NullPointerException from the LinkedList constructor.
    */
   public final void setChildren(List<SvgChild> children) {
      DebugLog.assertTrue(this.children == null || this.children.size() == 0, MESSAGE);
      if (!(children instanceof LinkedList)) {
         children = new LinkedList<>(children);
      }

      this.children = (LinkedList<SvgChild>)children;
   }

   /**
    * Returns null only when no list exists; an existing but empty list, for example after
    * setChildren with an empty list, makes getLast throw NoSuchElementException.
    */
   public final SvgChild getLastChild() {
      return this.children != null ? this.children.getLast() : null;
   }

   @Override
   public void release() {
      super.release();
      if (this.children != null) {
         for (SvgChild child : this.children) {
            child.release();
         }

         this.children.clear();
         this.children = null;
      }

   }

   @Override
   public List<SvgChild> getChildren() {
      // Returns the node's own list rather than a copy, so changes made by the caller alter the
      // children; the empty fallback list is immutable.
      return this.children == null ? Collections.emptyList() : this.children;
   }

   @Override
   public void addChild(SvgChild child) throws SvgException {
      if (this.children == null) {
         this.children = new LinkedList<>();
      }

      this.children.add(child);
   }

   public final int getChildCount() {
      return this.children != null ? this.children.size() : 0;
   }

   static {
      MESSAGE = decodeString(toKeyChars(""));
   }

   // Decodes an obfuscated string constant with a 5-character XOR key
   private static String decodeString(char[] value) {
      for(int i = 0; value.length > i; ++i) {
         char c = value[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 100;
               break;
            case 1:
               key = 41;
               break;
            case 2:
               key = 51;
               break;
            case 3:
               key = 110;
               break;
            default:
               key = 28;
         }

         value[i] = (char)(c ^ key);
      }

      return (new String(value)).intern();
   }

   private static char[] toKeyChars(String key) {
      char[] keyChars = key.toCharArray();
      if (keyChars.length == 1) {
         keyChars[0] = (char)(keyChars[0] ^ 28);
      }

      return keyChars;
   }
}
