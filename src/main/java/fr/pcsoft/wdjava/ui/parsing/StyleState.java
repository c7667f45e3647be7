/*
 * Holds the stroke, fill, text, font and visibility properties of one parsed SVG element, plus a
 * bit mask, changedFlags, that records which properties were set explicitly. Each setter stores
 * its value and ORs one or more bits into the mask, and hasFlag tests those bits; setters only add
 * bits and never clear them. getDefault lazily builds one shared instance with base values and
 * every bit set, and release leaves that instance untouched. clone returns a copy with its own
 * dash array and font family list, while paint and length objects stay shared with the source.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.dessin.peintre.CapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.JoinStyle;
import java.util.LinkedList;
import java.util.List;

final class StyleState implements Cloneable {
   private static final String LOG_TAG;
   /**
    * Single-bit masks for changedFlags; the 21 values are the distinct powers of two from 1 to
    * 1048576, so they can be combined with | and tested together through hasFlag.
    */
   static final long FLAG_DASHES = 256L;
   static final long FLAG_STROKE_PAINT = 1L;
   static final long FLAG_TEXT = 4096L;
   static final long FLAG_DASH_OFFSET = 8192L;
   static final long FLAG_TEXT_PAINT = 1048576L;
   static final long FLAG_STROKE_WIDTH = 512L;
   static final long FLAG_MITER_LIMIT = 128L;
   static final long FLAG_SHADOW_PAINT = 2048L;
   static final long FLAG_LINE_JOIN = 64L;
   static final long FLAG_FILL_PAINT = 4L;
   static final long FLAG_FILL_OPACITY = 2L;
   static final long FLAG_FONT_SIZE = 16384L;
   static final long FLAG_SCALE = 262144L;
   static final long FLAG_TEXT_ANCHOR = 131072L;
   static final long FLAG_CLIP = 16L;
   static final long FLAG_FONT_FAMILY = 1024L;
   static final long FLAG_FONT_WEIGHT = 8L;
   static final long FLAG_OPACITY = 65536L;
   static final long FLAG_VISIBLE = 32L;
   static final long FLAG_FONT_STYLE = 32768L;
   static final long FLAG_ANTI_ALIAS = 524288L;
   /**
    * Numeric font weights on the usual CSS scale; WEIGHT_NORMAL is the value getDefault assigns to
    * fontWeight.
    */
   public static final int WEIGHT_NORMAL = 400;
   public static final int WEIGHT_BOLD = 700;
   public static final int UNSET = -1;
   public static final int UNIT_VALUE = 1;
   public static final String EMPTY_TEXT;
   /**
    * Shared base state, built on the first getDefault call; isDefault compares against it by
    * identity.
    */
   private static StyleState defaultInstance;
   boolean visible;
   float scale;
   List<String> fontFamilies;
   float strokeOpacity;
   SvgValue[] dashArray;
   float opacity;
   CapStyle lineCap;
   JoinStyle lineJoin;
   SvgValue strokeWidth;
   boolean antiAlias;
   Disposable strokePaint;
   float fillOpacity;
   Disposable textPaint;
   int fontStyle;
   Disposable fillPaint;
   SvgValue fontSize;
   SvgValue dashOffset;
   Disposable shadowPaint;
   int fontWeight;
   int textAnchor;
   float miterLimit;
   // Bit set of the properties explicitly set on this state
   long changedFlags = 0L;

   /**
    * Disposes the held paint and length objects and drops the other references. A second call is
    * harmless because each disposed field is set to null and checked for null first.
    */
   public void release() {
      // The shared default state is never released
      if (!this.isDefault()) {
         if (this.strokePaint != null) {
            this.strokePaint.dispose();
            this.strokePaint = null;
         }

         if (this.fillPaint != null) {
            this.fillPaint.dispose();
            this.fillPaint = null;
         }

         if (this.fontSize != null) {
            this.fontSize.dispose();
            this.fontSize = null;
         }

         this.lineCap = null;
         this.lineJoin = null;
         this.dashArray = null;
         this.strokeWidth = null;
         // The list is emptied before it is dropped; clone gives each copy its own list, so
         // releasing a clone does not empty the source state's families.
         if (this.fontFamilies != null) {
            this.fontFamilies.clear();
            this.fontFamilies = null;
         }

         if (this.dashOffset != null) {
            this.dashOffset.dispose();
            this.dashOffset = null;
         }

         if (this.textPaint != null) {
            this.textPaint.dispose();
            this.textPaint = null;
         }

      }
   }

   /**
    * Like the other setters, stores the value by reference without copying and marks its bit (512
    * here); the bit stays set even if null is passed later.
    */
   public final void setStrokeWidth(SvgValue width) {
      this.strokeWidth = width;
      this.changedFlags |= 512L;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      try {
         StyleState state = (StyleState)super.clone();

         if (this.dashArray != null) {
            state.dashArray = this.dashArray.clone();
         }

         if (this.fontFamilies != null) {
            state.fontFamilies = new LinkedList<>(this.fontFamilies);
         }

         return state;
      } catch (CloneNotSupportedException e) {
         // If cloning is refused, logs the exception and returns a fresh state with no flags set
         // instead of propagating it.
         DebugLog.log(LOG_TAG, e);
         return new StyleState();
      }
   }

   public final void setLineCap(CapStyle cap) {
      this.lineCap = cap;
      this.changedFlags |= 32L;
   }

   public final void setDashArray(SvgValue[] dashes) {
      this.dashArray = dashes;
      this.changedFlags |= 256L;
   }

   /**
    * Builds the shared instance on the first call and returns the same object afterward. Its
    * changedFlags of -1 has all 64 bits set, so hasFlag on it returns true for any non-zero mask,
    * for example hasFlag(256).
    */
   static final StyleState getDefault() {
      if (defaultInstance == null) {
         defaultInstance = new StyleState();
         defaultInstance.changedFlags = -1L;
         defaultInstance.strokePaint = Handle.DEFAULT;
         defaultInstance.scale = 1.0F;
         defaultInstance.fillPaint = null;
         defaultInstance.fillOpacity = 1.0F;
         defaultInstance.fontSize = new SvgValue(1.0F);
         defaultInstance.lineCap = CapStyle.BUTT;
         defaultInstance.lineJoin = JoinStyle.MITER;
         defaultInstance.miterLimit = 4.0F;
         defaultInstance.dashArray = null;
         defaultInstance.strokeWidth = new SvgValue(0.0F);
         defaultInstance.strokeOpacity = 1.0F;
         defaultInstance.shadowPaint = Handle.DEFAULT;
         defaultInstance.fontFamilies = null;
         defaultInstance.dashOffset = new SvgValue(12.0F, SvgUnit.pt);
         defaultInstance.fontWeight = WEIGHT_NORMAL;
         defaultInstance.fontStyle = 0;
         defaultInstance.textAnchor = 0;
         defaultInstance.visible = true;
         defaultInstance.antiAlias = true;
         defaultInstance.textPaint = Handle.DEFAULT;
         defaultInstance.opacity = 1.0F;
      }

      return defaultInstance;
   }

   /**
    * Sets four font-related fields in one call; 61440 is 4096 + 8192 + 16384 + 32768, so four bits
    * are marked together.
    */
   public final void setFont(List<String> families, int style, SvgValue dashOffset, int weight) {
      this.fontFamilies = families;
      this.fontStyle = style;
      this.fontWeight = weight;
      this.dashOffset = dashOffset;
      this.changedFlags |= 61440L;
   }

   public final void setFontSize(SvgValue size) {
      this.fontSize = size;
      this.changedFlags |= 16L;
   }

   public final void setStrokeOpacity(float opacity) {
      this.strokeOpacity = opacity;
      this.changedFlags |= 1024L;
   }

   public final void setFontFamilies(List<String> fontFamilies) {
      this.fontFamilies = fontFamilies;
      this.changedFlags |= 4096L;
   }

   /**
    * Restores visibility, stroke opacity, text paint and opacity to the values getDefault uses,
    * but leaves changedFlags alone, so any bits set earlier for these properties stay set.
    */
   public final void reset() {
      this.visible = true;
      this.strokeOpacity = 1.0F;
      this.textPaint = Handle.DEFAULT;
      this.opacity = 1.0F;
   }

   public final void setStrokePaint(Disposable paint) {
      this.strokePaint = paint;
      this.changedFlags |= 1L;
   }

   public final void setVisible(boolean yes) {
      this.visible = yes;
      this.changedFlags |= 131072L;
   }

   public final void setDashOffset(SvgValue dashOffset) {
      this.dashOffset = dashOffset;
      this.changedFlags |= 8192L;
   }

   public final void setShadowPaint(Disposable paint) {
      this.shadowPaint = paint;
      this.changedFlags |= 2048L;
   }

   public final void setFillPaint(Disposable paint) {
      this.fillPaint = paint;
      this.changedFlags |= 4L;
   }

   public final void setFontWeight(int fontWeight) {
      this.fontWeight = fontWeight;
      this.changedFlags |= 16384L;
   }

   public final void setTextPaint(Disposable textPaint) {
      this.textPaint = textPaint;
      this.changedFlags |= 524288L;
   }

   public final void setAntiAlias(boolean antiAlias) {
      this.antiAlias = antiAlias;
      this.changedFlags |= 262144L;
   }

   public final void setLineJoin(JoinStyle join) {
      this.lineJoin = join;
      this.changedFlags |= 64L;
   }

   public final void setScale(float scale) {
      this.scale = scale;
      this.changedFlags |= 2L;
   }

   public final void setFontStyle(int fontStyle) {
      this.fontStyle = fontStyle;
      this.changedFlags |= 32768L;
   }

   public final void setFillOpacity(float opacity) {
      this.fillOpacity = opacity;
      this.changedFlags |= 8L;
   }

   public final void setOpacity(float opacity) {
      this.opacity = opacity;
      this.changedFlags |= 1048576L;
   }

   public final void setMiterLimit(float miterLimit) {
      this.miterLimit = miterLimit;
      this.changedFlags |= 128L;
   }

   public final void setTextAnchor(int textAnchor) {
      this.textAnchor = textAnchor;
      this.changedFlags |= 65536L;
   }

   /**
    * True when any bit of the mask is set. A combined mask such as 512 | 256 answers true when
    * either the stroke width or the dash array was set, and a mask of 0 always gives false.
    */
   public final boolean hasFlag(long flag) {
      return (flag & this.changedFlags) != 0L;
   }

   /**
    * Identity check, so a clone of the default state reports false and release proceeds on it.
    */
   public final boolean isDefault() {
      return this == defaultInstance;
   }

   static {
      // Both strings are built once at class load; defaultInstance starts as null so the first
      // getDefault call creates it.
      LOG_TAG = decodeString(toKeyChars(""));
      EMPTY_TEXT = decodeString(toKeyChars(""));
      defaultInstance = null;
   }

   // Decodes an obfuscated string constant with a 5-character XOR key
   private static String decodeString(char[] value) {
      // Each char is XORed with one of five key values chosen by i % 5, so index 5 reuses the
      // index-0 value; the array passed in is overwritten in place, and the result is interned.
      for(int i = 0; value.length > i; ++i) {
         char c = value[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 29;
               break;
            case 1:
               key = 97;
               break;
            case 2:
               key = 65;
               break;
            case 3:
               key = 23;
               break;
            default:
               key = 92;
         }

         value[i] = (char)(c ^ key);
      }

      return (new String(value)).intern();
   }

   private static char[] toKeyChars(String key) {
      // A one-character input is XORed with 92 before decodeString applies its index-0 value of
      // 29; other lengths pass through unchanged.
      char[] keyChars = key.toCharArray();
      if (keyChars.length == 1) {
         keyChars[0] = (char)(keyChars[0] ^ 92);
      }

      return keyChars;
   }
}
