package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.ui.dessin.peintre.LineCap;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineDash;
import fr.pcsoft.wdjava.ui.dessin.peintre.LineJoin;

class StrokeEnumMaps {

    static final int[] joinMap = new int[LineJoin
            .values().length];
    static final int[] dashMap = new int[LineDash
            .values().length];
    static final int[] capMap = new int[LineCap
            .values().length];

    static {
        try {
            joinMap[LineJoin.MITER
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            joinMap[LineJoin.ROUND
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            joinMap[LineJoin.BEVEL
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[LineDash.CONTINUOUS
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[LineDash.DASH
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[LineDash.DOTTED
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dashMap[LineDash.DOT_AND_DASH
                    .ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            capMap[LineCap.BUTT
                    .ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            capMap[LineCap.ROUNDED
                    .ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            capMap[LineCap.SQUARE
                    .ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
