/*
 * Holds a small mutable state record, a text buffer with a count and a position, plus class-level
 * texts built at load by toXorChars over decodeChars. Each instance starts with an empty buffer, a
 * zero count and position, and origin set to fillerText.
 */
package fr.pcsoft.wdjava.database.hf.cache.memory;

final class CacheState {
    static final String prefixText = toXorChars(decodeChars(""));
    static final String suffixText = toXorChars(decodeChars(""));
    static final String emptyText = toXorChars(decodeChars(""));
    static final String fillerText = toXorChars(decodeChars(""));
    static final String baseText = toXorChars(decodeChars(""));
    String buffer = "";
    int count = 0;
    int position = 0;
    String origin;

    /**
     * Accepts a CacheStateBase but ignores it and delegates to the private constructor.
     */
    CacheState(CacheStateBase pBase) {
        this();
    }

    private CacheState() {
        this.origin = fillerText;
    }

    /**
     * Alters only an input of exactly one character, XORing it with 'L'.
     */
    private static char[] decodeChars(String pEncoded) {
        char[] vChars = pEncoded.toCharArray();
        int vLength = vChars.length;
        if (vLength == 1) {
            vChars[0] ^= 'L';
        }

        return vChars;
    }

    /**
     * XORs each character in place with a key that cycles over five values by index, then interns
     * the result.
     */
    private static String toXorChars(char[] pChars) {
        for (int vLength = pChars.length, i = 0; vLength > i; ++i) {
            char vChar = pChars[i];

            switch (i % 5) {
                case 0:
                default:
                    vChar = (char) (vChar ^ 96);
                    break;
                case 1:
                    vChar = (char) (vChar ^ 59);
                    break;
                case 2:
                    vChar = (char) (vChar ^ 50);
                    break;
                case 3:
                    vChar = (char) (vChar ^ 20);
                    break;
                case 4:
                    vChar = (char) (vChar ^ 76);
                    break;
            }

            pChars[i] = vChar;
        }

        return (new String(pChars)).intern();
    }
}
