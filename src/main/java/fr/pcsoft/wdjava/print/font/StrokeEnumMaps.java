/*
 * Lookup tables that turn each JoinStyle, DashStyle and CapStyle ordinal into a small fixed code,
 * so LineStyle.apply can switch on ints instead of enum constants. Each array gets its length from
 * its enum's values() and is filled once in the static initializer.
 */
package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.ui.dessin.peintre.CapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.DashStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.JoinStyle;

class StrokeEnumMaps {

    /**
     * The index is a JoinStyle ordinal; the value is 1 to 3, or 0 for any constant not assigned
     * below.
     */
    static final int[] joinMap = new int[JoinStyle
            .values().length];
    static final int[] dashMap = new int[DashStyle
            .values().length];
    static final int[] capMap = new int[CapStyle
            .values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is skipped; that slot stays 0 while the other entries are still
        // filled.
        try {
            joinMap[JoinStyle.MITER
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            joinMap[JoinStyle.ROUND
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            joinMap[JoinStyle.BEVEL
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[DashStyle.CONTINUOUS
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[DashStyle.DASH
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[DashStyle.DOTTED
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[DashStyle.DOT_AND_DASH
                    .ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            capMap[CapStyle.BUTT
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            capMap[CapStyle.ROUND
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            capMap[CapStyle.SQUARE
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
