/*
 * Converts and adjusts colour values between several integer encodings: raw values with red in the
 * low byte, packed ARGB ints, and HSL triples. It also parses colour strings, formats "#RRGGBB"
 * labels and derives palette, lighter, darker, inverted and blended colours. Raw values reach the
 * ARGB form through resolveColor or toColorProvider, which try ColorProvider.fromValue first and
 * otherwise swap the bytes with swapToArgb. toRawColor goes the other way. Palette colours are
 * built with rgbToHsl and hslToRgb, and fixed labels come from the encodedStrings table built when
 * the class is initialised. Two pieces of static state are shared by every caller: COLOR_CACHE,
 * which maps colour values to weakly held ColorProvider instances, and the automatic palette
 * counter used by getPaletteColor.
 */
package fr.pcsoft.wdjava.ui.color;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.NumericValue;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.NumberUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class ColorUtils
{
    /**
     * Palette kinds accepted as the teinte argument of getPaletteColor: STANDARD and INVERTED both
     * use STANDARD_PALETTE, INVERTED also turns on the lightness remapping, and GABARIT reads the
     * project palette; any other value, PALETTE_NONE included, keeps EMPTY_PALETTE.
     */
    public static final int    PALETTE_INVERTED            = 2;

    public static final int    PALETTE_NONE                = 0;

    public static final int    PALETTE_STANDARD            = 1;

    public static final int    PALETTE_GABARIT             = 3;

    /**
     * Number of passes over a palette before the lightness variants repeat: paletteColor takes
     * (indice / palette.length) % PALETTE_CYCLE, so passes 0 to 10 each give a distinct variant.
     */
    private static final int   PALETTE_CYCLE               = 11;

    /**
     * Passes 1 up to this value make the base colour lighter; later passes make it progressively
     * darker.
     */
    private static final int   PALETTE_STEPS_MAX           = 2;

    /**
     * Lightness step, in HSL percent, that paletteColor adds or removes per pass despite the name:
     * pass 2 adds 9, pass 4 removes 9.
     */
    private static final double HUE_STEP                  = 4.5;

    /**
     * Upper bound on the derived lightness for the normal palette; LUM_LIMIT_INVERTED is the bound
     * when the inverted effect is on.
     */
    private static final double LUM_LIMIT                 = 92;

    private static final double LUM_LIMIT_INVERTED        = 99;

    /**
     * Used by paletteColor as the lower bound of the derived lightness, not of the saturation: 10
     * for the normal palette, SAT_LIMIT_INVERTED (80) for the inverted one, so inverted colours
     * stay between 80 and 99 lightness.
     */
    private static final double SAT_LIMIT                 = 10;

    private static final double SAT_LIMIT_INVERTED        = 80;

    /**
     * Default palette chosen by getPaletteColor when teinte matches none of the switch cases.
     */
    private static final int[] EMPTY_PALETTE = new int[] {};

    private static final int[] STANDARD_PALETTE = new int[] {};

    /**
     * Next zero-based palette slot handed out when getPaletteColor is called with indice 0; it
     * only grows, so successive automatic calls walk the palette and then its lightness variants.
     */
    private static int paletteCounter = 0;

    // Cache des couleurs déjà créées (références faibles indexées par valeur de couleur)
    public static final HashMap COLOR_CACHE = new HashMap<>(16);

    /**
     * Returns a ColorProvider for an ARGB value, reusing a live instance from COLOR_CACHE when one
     * exists so equal colours share one object while it is still referenced elsewhere; otherwise
     * it creates one and records it under the same key.
     */
    public static final ColorProvider cachedColor(int couleur)
    {
        // The int is boxed so it can key the raw HashMap; equal values give equal keys, so a
        // second store for the same colour replaces the first entry.
        Integer clef = new Integer(couleur);
        WeakReference reference = (WeakReference) COLOR_CACHE.get(clef);
        if (reference != null)
        {
            // The weak reference may already have been cleared by the garbage collector, in which
            // case the lookup falls through and a fresh provider replaces the dead entry.
            ColorProvider provider = (ColorProvider) reference.get();
            if (provider != null)
            {
                return provider;
            }
        }
        // The new provider is held strongly by the local variable until it is returned, so it
        // cannot be collected before the caller receives it.
        ColorProvider provider = new ColorProvider(couleur);
        COLOR_CACHE.put(clef, new WeakReference<>(provider));

        // Purge périodique des entrées dont la couleur a été libérée
        if (COLOR_CACHE.size() % 5 == 0)
        {
            // The sweep runs only when the map size, taken after the insertion, is a multiple of
            // five (5, 10, 15 entries and so on), which bounds the cost of scanning while still
            // dropping entries whose providers were collected.
            Iterator iterator = COLOR_CACHE.keySet().iterator();
            while (iterator.hasNext())
            {
                Integer cle = (Integer) iterator.next();
                if (((WeakReference) COLOR_CACHE.get(cle)).get() == null)
                {
                    // Removing through the iterator is what lets entries be dropped during the
                    // loop; calling COLOR_CACHE.remove here would break the iteration.
                    iterator.remove();
                }
            }
        }
        return provider;
    }

    /**
     * Converts a raw value whose low byte is red into opaque ARGB by swapping the red and blue
     * bytes and forcing alpha to 0xFF; any high byte of the input is discarded. For example
     * 0x0000FF becomes 0xFFFF0000.
     */
    public static final int swapToArgb(int couleur)
    {
        int resultat = (couleur & 0xFF0000) >> 16 | 0xFF << 24 | 0xFF00 & couleur | (couleur & 0xFF) << 16;
        return resultat;
    }

    /**
     * Each channel is masked to eight bits before shifting, so out-of-range values wrap rather
     * than spill into the next byte: 300 becomes 44.
     */
    private static final int packArgb(int r, int g, int b, int a)
    {
        return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF) << 0;
    }

    /**
     * Inverse of swapToArgb: swaps the red and blue bytes of an ARGB value and leaves the top byte
     * at zero, so 0xFF112233 gives 0x332211. A fully transparent input (alpha 0) is mapped to
     * 0xFFFFFFFF instead of being swapped.
     */
    public static final int swapRedBlue(int couleur)
    {
        int valeur;
        if (alpha(couleur) == 0)
        {
            // 0xFFFFFFFF is the int -1.
            valeur = 0xFFFFFFFF;
        }
        else
        {
            valeur = (couleur & 0xFF) << 16 | 0xFF00 & couleur | (couleur & 0xFF0000) >> 16;
        }

        return valeur;
    }

    /**
     * The shift binds tighter than the mask, so this is (couleur >> 24) & 0xFF; the mask removes
     * the sign bits copied in by the arithmetic shift, giving 0 to 255 even for negative ints.
     */
    public static final int alpha(int couleur)
    {
        return couleur >> 24 & 0xFF;
    }

    public static final int red(int couleur)
    {
        return couleur >> 16 & 0xFF;
    }

    public static final int green(int couleur)
    {
        return couleur >> 8 & 0xFF;
    }

    public static final int blue(int couleur)
    {
        return couleur >> 0 & 0xFF;
    }

    /**
     * Cette fonction convertit une couleur au format RGB (HtmlColor) dans un tableau d'entiers ([0 à 359] [0 à 100] [0 à 100])
     * soit une teinte comprise entre 0 degré et 359 degrés, une saturation entre 0 et 100% et une luminosité entre 0 et 100%
     */
    public static int[] rgbToHsl(int rgb)
    {
        // Only the low 24 bits are read, so alpha has no effect on the result.
        int rComponent = (rgb >> 16) & 0xFF;
        int gComponent = (rgb >> 8) & 0xFF;
        int bComponent = (rgb >> 0) & 0xFF;

        double rNormalized = rComponent / 255D;
        double gNormalized = gComponent / 255D;
        double bNormalized = bComponent / 255D;

        double h = 0;
        double s = 0;
        double l = 0;

        double max = Math.max(rNormalized, Math.max(gNormalized, bNormalized));
        double min = Math.min(rNormalized, Math.min(gNormalized, bNormalized));
        // calcul is the chroma (max - min) and total is max + min; lightness is their mean, in the
        // range 0 to 1.
        double calcul = (max - min);
        double total = (max + min);
        l = total / 2;

        // With equal channels the chroma is zero; taking this branch avoids dividing by calcul
        // below.
        if (max == min)
        {
            // couleur grise
            h = 0;
            s = 0;
        }
        else
        {
            // couleur
            s = l <= 0.5 ? calcul / total : calcul / (2 - total);
            // Each rN2 value is how far that channel lies below the maximum as a fraction of the
            // chroma, so the channel holding the maximum gets 0.
            double r2 = (max - rNormalized) / calcul;
            double g2 = (max - gNormalized) / calcul;
            double b2 = (max - bNormalized) / calcul;

            // The sector depends on which channel holds the maximum; the red case adds 6 (360
            // degrees) so it stays non-negative. Pure red 0xFF0000 gives b2 = g2 = 1 and h = 360,
            // which the modulo below turns into 0, with s = 100 and l = 50.
            if (rNormalized == max)
            {
                h = (b2 + 6 - g2) * 60;
            }
            else if (gNormalized == max)
            {
                h = (r2 + 2 - b2) * 60;
            }
            else
            {
                h = (g2 + 4 - r2) * 60;
            }
        }

        // Ramène la teinte dans l'intervalle [0, 360[
        h = (int) Math.round(h < 0 ? h + 360 : h) % 360;

        // Saturation and lightness are rounded to whole percent; the clamp in the return keeps
        // them within 0 to 100.
        s = (int) Math.round(s * 100);
        l = (int) Math.round(l * 100);

        return new int[] { (int) h, (int) Math.max(0, Math.min(s, 100)), (int) Math.max(0, Math.min(l, 100)) };
    }

    /**
     * Computes one RGB channel, 0 to 255, from the HSL intermediates p and q and a hue in degrees:
     * a rising ramp below 60, q up to 180, a falling ramp up to 240, and p beyond. hslToRgb
     * offsets the hue by +120 and -120 for red and blue, so the input may lie one turn outside 0
     * to 360 and is shifted back by a single 360.
     */
    private static int hueToChannel(double p, double q, double hue)
    {
        double resultat;

        // Bornage de la valeur de calcul
        if (hue > 360d)
        {
            hue -= 360d;
        }
        else if (hue < 0d)
        {
            hue += 360d;
        }

        // p is the default, covering hues from 240 up to 360.
        resultat = p;

        if (hue < 60d)
        {
            resultat = p + ((q - p) * hue) / 60d;
        }
        else if (hue < 180d)
        {
            resultat = q;
        }
        else if (hue < 240d)
        {
            resultat = p + ((q - p) * (240d - hue)) / 60d;
        }

        // Bornage et renvoi du résultat
        int valeur = (int) Math.round(resultat * 255d);
        // Rounding p and q values near 0 or 1 can give results just outside 0 to 255, so the value
        // is clamped before it is returned.
        if (valeur < 0)
        {
            valeur = 0;
        }
        else if (valeur > 255)
        {
            valeur = 255;
        }

        return valeur;
    }

    /**
     * Cette fonction convertit un spectre de couleur HSL donné sous la forme de 3 entiers : teinte [0 à 359],
     * luminosité [0 à 100] et saturation [0 à 100] en une valeur couleur opaque de type RGB (HtmlColor)
     */
    public static int hslToRgb(int h2, int l2, int s2)
    {
        // Note the argument order: hue, then lightness, then saturation, which differs from the
        // order of the array returned by rgbToHsl.
        double p, q;

        // Calcul du code couleur
        int rComponent = 0, gComponent = 0, bComponent = 0;

        // With zero saturation every channel equals the lightness scaled to 0 to 255 with integer
        // division, e.g. l2 = 50 gives 127 for red, green and blue.
        if (s2 == 0)
        {
            // cas d'une couleur grise
            rComponent = Math.max(0, Math.min(255, (l2 * 255) / 100));
            bComponent = rComponent;
            gComponent = bComponent;
        }
        else
        {
            double h = h2;
            double l = l2 / (double) 100;
            double s = s2 / (double) 100;

            // q and p are the upper and lower channel levels for this lightness and saturation.
            // For h = 0, l = 50, s = 100: q = 1 and p = 0, so red (hue 120) is 255, green (hue 0)
            // is 0 and blue (hue -120, shifted to 240) is 0, giving 0xFFFF0000.
            q = (l <= 0.5 ? s * l + l : l + s - s * l);
            p = l * 2D - q;

            // Calcul des 3 composantes de couleur RVB
            rComponent = hueToChannel(p, q, h + 120D);
            gComponent = hueToChannel(p, q, h);
            bComponent = hueToChannel(p, q, h - 120D);
        }

        // The alpha byte is always forced to 0xFF, so the result is opaque whatever the input.
        return ((rComponent & 0xFF) << 16) | 0xFF000000 | ((gComponent & 0xFF) << 8) | ((bComponent & 0xFF) << 0);
    }

    /**
     * Cette méthode retourne une couleur de palette en fonction de l'indice et du type de palette. Chaque couleur de
     * la palette donne une gamme de 11 variantes plus ou moins lumineuses
     */
    public static final int getPaletteColor(int indice, int teinte)
    {
        // indice is one-based, so 1 selects slot 0. The value 0 means "no index": the current
        // palette counter is used and then incremented, so each such call yields the next slot.
        int teinteModifiee = indice - 1;
        if (teinteModifiee == -1)
        {
            // Sans indice particulier, on prend la couleur suivante du compteur de palette
            teinteModifiee = paletteCounter;
            paletteCounter = teinteModifiee + 1;
        }

        int[] palette = EMPTY_PALETTE;
        boolean effetInversion = false;
        switch (teinte)
        {
            case PALETTE_STANDARD:
                palette = STANDARD_PALETTE;
                break;
            case PALETTE_INVERTED:
                palette = STANDARD_PALETTE;
                effetInversion = true;
                break;
            case PALETTE_GABARIT:
                // The GABARIT palette is read from the project information on every call, not
                // stored here.
                palette = AppContext.getInstance().getProjectInfo().getPaletteCouleurGabarit();
                break;
        }

        // teinteModifiee can exceed the palette length; paletteColor maps such slots onto
        // lightness variants of the base colours.
        return paletteColor(palette, teinteModifiee, effetInversion);
    }

    /**
     * Maps a zero-based slot to a colour. Slots inside the palette are returned as stored unless
     * the inverted effect is on; slots beyond it reuse palette[indice % length] with a lightness
     * shift chosen by the pass number. Derived colours come back from hslToRgb and are therefore
     * opaque.
     */
    public static final int paletteColor(int[] palette, int indice, boolean effetInversion)
    {
        // Negative slots are treated as slot 0.
        if (indice < 0)
        {
            indice = 0;
        }

        int resultat = 0;
        // The direct path returns the stored value unchanged, alpha included; only the derived
        // path goes through the HSL round trip.
        if (indice < palette.length && !(effetInversion))
        {
            // On reprend directement la couleur de la palette
            resultat = palette[indice];
        }
        else
        {
            // Cas de l'utilisation en boucle de la palette de couleurs
            int couleur = palette[indice % palette.length];
            // The base colour's HSL form supplies the hue and saturation, which are kept; only the
            // lightness is changed.
            int[] valeurCouleur = rgbToHsl(couleur);

            // Pass number of the slot, e.g. with a ten-colour palette slot 23 uses palette[3] on
            // pass 2, and slot 113 uses palette[3] on pass 11 % 11 = 0, repeating the original
            // colour.
            int effetCycle = (indice / palette.length) % PALETTE_CYCLE;

            if (effetCycle == 0 && !(effetInversion))
            {
                // Première itération : aucune modification de couleur n'est nécessaire
                resultat = couleur;
            }
            else
            {
                // On joue sur la luminosité
                double valeur = valeurCouleur[2];
                // Passes 1 and 2 add 4.5 per pass; passes 3 to 10 subtract 4.5 per pass beyond 2.
                // For a base lightness of 50, pass 2 gives 59 and pass 3 gives 45.5, truncated to
                // 45 when passed to hslToRgb. When inverted, pass 0 keeps the base lightness and
                // only the clamps below change it.
                if (effetCycle <= PALETTE_STEPS_MAX)
                {
                    valeur = valeurCouleur[2] + HUE_STEP * effetCycle;
                }
                else
                {
                    valeur = valeurCouleur[2] - HUE_STEP * (effetCycle - PALETTE_STEPS_MAX);
                }
                // Clamping is applied after the step, so with the inverted effect a base lightness
                // of 50 on pass 0 is raised to 80, and any value above 99 is lowered to 99.
                double limiteSaturation = effetInversion ? SAT_LIMIT_INVERTED : SAT_LIMIT;
                double limiteLuminosite = effetInversion ? LUM_LIMIT_INVERTED : LUM_LIMIT;
                if (valeur >= limiteLuminosite)
                {
                    valeur = limiteLuminosite;
                }
                if (valeur < limiteSaturation)
                {
                    valeur = limiteSaturation;
                }
                // Arguments follow hslToRgb's order of hue, lightness, saturation, so the HSL
                // array is read as indexes 0, 2, 1.
                resultat = hslToRgb(valeurCouleur[0], (int) valeur, valeurCouleur[1]);
            }
        }

        return resultat;
    }

    /**
     * Cette fonction résout une couleur puis en crée l'étiquette hexadécimale "#RRGGBB".
     */
    public static final String resolveHexColor(int couleur)
    {
        // Resolves the value first, so raw values, provider values and the two values resolveColor
        // leaves untouched all give labels from their ARGB bytes.
        return toHexColor(resolveColor(couleur));
    }

    /**
     * Turns a value into the ARGB int used for drawing. When ColorProvider.fromValue recognises
     * the value, that provider's colour is used; otherwise the value is treated as raw with red in
     * the low byte and swapped into opaque ARGB.
     */
    public static int resolveColor(int couleurResolue)
    {
        // -2 and -16777215 skip both conversions and are returned as they are.
        if (couleurResolue != -2 && couleurResolue != -16777215)
        {
            // On effectue les conversions spéciales sur les couleurs "métier"
            ColorProvider provider = ColorProvider.fromValue(couleurResolue);
            if (provider != null)
            {
                return provider.getColor();
            }
            else
            {
                // Cas d'utilisation d'une couleur brute - conversion en format couleur interne Java
                couleurResolue = swapToArgb(couleurResolue);
            }
        }
        return couleurResolue;
    }

    /**
     * Cette méthode convertit un entier couleur en chaîne hexadécimale "#RRGGBB".
     */
    public static final String toHexColor(int couleur)
    {
        // Builds "#" plus two lower-case hex digits per channel; alpha is ignored. For example
        // 0xFF0A0B0C gives "#0a0b0c".
        StringBuilder sb = new StringBuilder(7);

        sb.append('#');
        String sr = Integer.toHexString(red(couleur));
        // Integer.toHexString drops leading zeros, so single-digit channels are padded to keep the
        // label seven characters long.
        if (sr.length() == 1)
        {
            sb.append('0');
        }
        sb.append(sr);
        sr = Integer.toHexString(green(couleur));
        if (sr.length() == 1)
        {
            sb.append('0');
        }
        sb.append(sr);
        sr = Integer.toHexString(blue(couleur));
        if (sr.length() == 1)
        {
            sb.append('0');
        }
        sb.append(sr);

        return sb.toString();
    }

    /**
     * Numeric objects are resolved and formatted as "#rrggbb"; any other object is returned
     * through its own string form. When avecTransparence is set and the resolved colour has alpha
     * 0, a fixed label from the string table is returned instead of a hex code.
     */
    public static String colorToString(WDObjet objet, boolean avecTransparence)
    {
        NumericValue valeur = objet.checkType(NumericValue.class);
        if (valeur != null)
        {
            int couleur = resolveColor(valeur.getInt());
            if (avecTransparence && alpha(couleur) == 0)
            {
                return encodedStrings[287];
            }
            return toHexColor(couleur);
        }
        return objet.getString();
    }

    /**
     * Cette fonction convertit une chaine caractère (décrivant un code couleur) en code couleur entier Java.<br>
     * <br>
     * Sont possibles :
     * <ul>
     * <li>#RGB</li>
     * <li>#RRGGBB</li>
     * <li>une notation à trois composantes séparées par des virgules</li>
     * <li>un nom de couleur connu</li>
     * </ul>
     */
    public static final int parseColor(String chaine)
    {
        // Matching is case-insensitive because the input is upper-cased first. Strings that match
        // no supported form, and empty strings, end at the error call below.
        String chaineMaj = chaine.toUpperCase();
        int nCaracteres = chaineMaj.length();

        if (!(StringUtils.isEmpty(chaineMaj)))
        {
            char car = chaineMaj.charAt(0);
            if (car == '#')
            {
                // Only lengths 4 and 7 are handled after "#"; any other length falls through to
                // the error.
                if (nCaracteres == 4)
                {
                    // Couleur HTML abrégée : chaque composante est doublée (#FFF devient #FFFFFF)
                    StringBuilder sbValeur = new StringBuilder(2);
                    // The first digit is doubled to form the red byte, so "#F00" gives red 0xFF.
                    char carCourant = chaineMaj.charAt(1);
                    sbValeur.append(carCourant);
                    sbValeur.append(carCourant);
                    int rouge = (int) NumberUtils.parseHex(sbValeur.toString());
                    carCourant = chaineMaj.charAt(2);
                    sbValeur.setCharAt(0, carCourant);
                    sbValeur.setCharAt(1, carCourant);
                    sbValeur.append(carCourant);
                    sbValeur.append(carCourant);
                    int vert = (int) NumberUtils.parseHex(sbValeur.toString());
                    carCourant = chaineMaj.charAt(3);
                    sbValeur.setCharAt(0, carCourant);
                    sbValeur.setCharAt(1, carCourant);
                    sbValeur.append(carCourant);
                    sbValeur.append(carCourant);
                    int bleu = (int) NumberUtils.parseHex(sbValeur.toString());
                    return packArgb(rouge, vert, bleu, 0xFF);
                }
                if (nCaracteres == 7)
                {
                    // On est dans le cas d'une couleur HTML non abrégée
                    int rouge = (int) NumberUtils.parseHex(chaineMaj.substring(1, 3));
                    int vert = (int) NumberUtils.parseHex(chaineMaj.substring(3, 5));
                    int bleu = (int) NumberUtils.parseHex(chaineMaj.substring(5, 7));
                    // Each pair of digits is one byte and alpha is forced to 0xFF, so "#1A2B3C"
                    // gives 0xFF1A2B3C.
                    return packArgb(rouge, vert, bleu, 0xFF);
                }
            }
            else if (chaineMaj.startsWith(encodedStrings[62]))
            {
                // On teste si la chaine fournie respecte bien les critères d'une expression à trois composantes
                int[] valeurs = new int[3];
                // currentChannel indexes valeurs (0 to 2) and sbValeur collects the digits of the
                // component being read.
                int currentChannel = 0;
                char carCourant = 0;
                StringBuilder sbValeur = new StringBuilder(3);
                // Scanning starts at index 4, just after the four-character prefix tested above.
                int i = 4;
                while (i < nCaracteres)
                {
                    carCourant = chaineMaj.charAt(i);
                    if (Character.isDigit(carCourant))
                    {
                        sbValeur.append(carCourant);
                    }
                    else
                    {
                        // Any non-digit ends the current component, whose collected digits are
                        // converted to an int.
                        valeurs[currentChannel] = Base64Codec.stringToInt(sbValeur.toString());
                        if (carCourant == '%')
                        {
                            // A trailing percent scales the value to 0 to 255 with truncation,
                            // e.g. 50% gives 127, and i is advanced past the '%' so the following
                            // separator is the character tested next.
                            valeurs[currentChannel] = (int) (valeurs[currentChannel] / 100.0 * 255);
                            i++;
                        }
                        // A comma is accepted only after the first and second components; a third
                        // comma goes to the else branch and ends the parse.
                        if (chaineMaj.charAt(i) == ',' && currentChannel < 2)
                        {
                            currentChannel++;
                            sbValeur.setLength(0);
                        }
                        else
                        {
                            // Success needs a ')' that closes the third component and is the last
                            // character; components are not range-checked here, so packArgb keeps
                            // only their low eight bits.
                            if (chaineMaj.charAt(i) == ')' && currentChannel == 2 && i == nCaracteres - 1)
                            {
                                return packArgb(valeurs[0], valeurs[1], valeurs[2], 0xFF);
                            }
                            // Any other separator, or a ')' that is misplaced, stops the scan and
                            // leads to the error call.
                            break;
                        }
                    }
                    i++;
                }
            }
            else
            {
                // tentative de parsage du nom de couleur seul
                String[] chaines = encodedStrings;
                // Each pair maps a colour name (column 0) to a colour string (column 1); some
                // names share the same value string. The table is rebuilt on every call that
                // reaches this branch.
                String[][] colornames = {
                        { chaines[247], chaines[209] },
                        { chaines[166], chaines[133] },
                        { chaines[61], chaines[77] },
                        { chaines[145], chaines[206] },
                        { chaines[53], chaines[23] },
                        { chaines[116], chaines[196] },
                        { chaines[22], chaines[117] },
                        { chaines[7], chaines[235] },
                        { chaines[185], chaines[164] },
                        { chaines[184], chaines[253] },
                        { chaines[38], chaines[257] },
                        { chaines[208], chaines[276] },
                        { chaines[233], chaines[201] },
                        { chaines[9], chaines[266] },
                        { chaines[174], chaines[47] },
                        { chaines[43], chaines[161] },
                        { chaines[160], chaines[146] },
                        { chaines[258], chaines[40] },
                        { chaines[55], chaines[189] },
                        { chaines[26], chaines[259] },
                        { chaines[180], chaines[77] },
                        { chaines[212], chaines[59] },
                        { chaines[274], chaines[60] },
                        { chaines[242], chaines[19] },
                        { chaines[125], chaines[282] },
                        { chaines[170], chaines[282] },
                        { chaines[124], chaines[153] },
                        { chaines[0], chaines[106] },
                        { chaines[127], chaines[237] },
                        { chaines[148], chaines[18] },
                        { chaines[28], chaines[262] },
                        { chaines[249], chaines[223] },
                        { chaines[182], chaines[25] },
                        { chaines[275], chaines[52] },
                        { chaines[197], chaines[102] },
                        { chaines[3], chaines[232] },
                        { chaines[222], chaines[71] },
                        { chaines[27], chaines[71] },
                        { chaines[198], chaines[72] },
                        { chaines[35], chaines[218] },
                        { chaines[31], chaines[118] },
                        { chaines[192], chaines[13] },
                        { chaines[188], chaines[221] },
                        { chaines[236], chaines[221] },
                        { chaines[217], chaines[195] },
                        { chaines[213], chaines[203] },
                        { chaines[200], chaines[255] },
                        { chaines[155], chaines[90] },
                        { chaines[138], chaines[151] },
                        { chaines[256], chaines[149] },
                        { chaines[191], chaines[177] },
                        { chaines[94], chaines[230] },
                        { chaines[251], chaines[10] },
                        { chaines[32], chaines[238] },
                        { chaines[156], chaines[238] },
                        { chaines[286], chaines[139] },
                        { chaines[79], chaines[65] },
                        { chaines[91], chaines[245] },
                        { chaines[100], chaines[239] },
                        { chaines[252], chaines[246] },
                        { chaines[285], chaines[128] },
                        { chaines[178], chaines[216] },
                        { chaines[202], chaines[29] },
                        { chaines[254], chaines[64] },
                        { chaines[244], chaines[250] },
                        { chaines[224], chaines[205] },
                        { chaines[193], chaines[267] },
                        { chaines[48], chaines[207] },
                        { chaines[76], chaines[63] },
                        { chaines[42], chaines[74] },
                        { chaines[108], chaines[85] },
                        { chaines[6], chaines[273] },
                        { chaines[97], chaines[165] },
                        { chaines[134], chaines[165] },
                        { chaines[96], chaines[95] },
                        { chaines[82], chaines[37] },
                        { chaines[83], chaines[122] },
                        { chaines[263], chaines[265] },
                        { chaines[123], chaines[140] },
                        { chaines[1], chaines[140] },
                        { chaines[154], chaines[279] },
                        { chaines[271], chaines[110] },
                        { chaines[175], chaines[280] },
                        { chaines[181], chaines[173] },
                        { chaines[240], chaines[2] },
                        { chaines[4], chaines[151] },
                        { chaines[11], chaines[135] },
                        { chaines[34], chaines[126] },
                        { chaines[204], chaines[51] },
                        { chaines[113], chaines[93] },
                        { chaines[157], chaines[261] },
                        { chaines[172], chaines[73] },
                        { chaines[248], chaines[45] },
                        { chaines[70], chaines[129] },
                        { chaines[162], chaines[281] },
                        { chaines[137], chaines[163] },
                        { chaines[243], chaines[115] },
                        { chaines[49], chaines[24] },
                        { chaines[176], chaines[89] },
                        { chaines[14], chaines[39] },
                        { chaines[186], chaines[158] },
                        { chaines[167], chaines[214] },
                        { chaines[219], chaines[54] },
                        { chaines[141], chaines[228] },
                        { chaines[264], chaines[101] },
                        { chaines[179], chaines[56] },
                        { chaines[171], chaines[33] },
                        { chaines[109], chaines[88] },
                        { chaines[120], chaines[132] },
                        { chaines[234], chaines[41] },
                        { chaines[30], chaines[136] },
                        { chaines[144], chaines[183] },
                        { chaines[278], chaines[231] },
                        { chaines[112], chaines[260] },
                        { chaines[75], chaines[211] },
                        { chaines[225], chaines[66] },
                        { chaines[190], chaines[131] },
                        { chaines[111], chaines[227] },
                        { chaines[104], chaines[80] },
                        { chaines[143], chaines[241] },
                        { chaines[84], chaines[210] },
                        { chaines[142], chaines[98] },
                        { chaines[169], chaines[147] },
                        { chaines[20], chaines[194] },
                        { chaines[284], chaines[44] },
                        { chaines[78], chaines[119] },
                        { chaines[105], chaines[215] },
                        { chaines[272], chaines[150] },
                        { chaines[269], chaines[87] },
                        { chaines[283], chaines[46] },
                        { chaines[99], chaines[277] },
                        { chaines[220], chaines[58] },
                        { chaines[107], chaines[58] },
                        { chaines[187], chaines[57] },
                        { chaines[68], chaines[270] },
                        { chaines[67], chaines[5] },
                        { chaines[92], chaines[15] },
                        { chaines[130], chaines[103] },
                        { chaines[36], chaines[121] },
                        { chaines[17], chaines[12] },
                        { chaines[229], chaines[69] },
                        { chaines[81], chaines[16] },
                        { chaines[50], chaines[8] },
                        { chaines[21], chaines[86] },
                        { chaines[168], chaines[226] },
                        { chaines[114], chaines[199] },
                        { chaines[268], chaines[152] },
                };
                int nCouleurs = colornames.length;
                for (int i = 0; i < nCouleurs; i++)
                {
                    // Comparison is exact against the upper-cased input, so names must match
                    // without extra spaces.
                    if (chaineMaj.equals(colornames[i][0]))
                    {
                        // The value string is parsed recursively, so it must itself be in one of
                        // the forms handled above.
                        return parseColor(colornames[i][1]);
                    }
                }
            }
        }

        // Reached for every input that no branch returned from; the message is built with the
        // original input, and 0 is returned if raiseError returns normally.
        WDErreurManager.raiseError(MessageBundles.getFormattedMessage(encodedStrings[159], chaine));
        return 0;
    }

    /**
     * Prefers the lighter shade from ColorShades; when it has none, 64 is added to each RGB
     * channel with a cap at 255 and alpha kept, e.g. 0xFF202020 gives 0xFF606060. The result is
     * shared through cachedColor.
     */
    public static ColorProvider getLighterColor(int couleur)
    {
        ColorProvider provider = ColorShades.getLighter(couleur);
        if (provider == null)
        {
            return cachedColor(packArgb(Math.min(255, red(couleur) + 64), Math.min(255, green(couleur) + 64), Math.min(255, blue(couleur) + 64), alpha(couleur)));
        }
        return provider;
    }

    /**
     * Mirror of getLighterColor: falls back to subtracting 64 from each channel with a floor at 0,
     * so 0xFF202020 gives 0xFF000000.
     */
    public static final ColorProvider getDarkerColor(int couleur)
    {
        ColorProvider provider = ColorShades.getDarker(couleur);
        if (provider == null)
        {
            return cachedColor(packArgb(Math.max(0, red(couleur) - 64), Math.max(0, green(couleur) - 64), Math.max(0, blue(couleur) - 64), alpha(couleur)));
        }
        return provider;
    }

    /**
     * Replaces each RGB channel with 255 minus itself and keeps alpha, so 0xFF102030 gives
     * 0xFFEFDFCF.
     */
    public static int invertColor(int couleur)
    {
        int resultat = (alpha(couleur) & 0xFF) << 24 | ((255 - red(couleur)) & 0xFF) << 16 | ((255 - green(couleur)) & 0xFF) << 8;
        return ((255 - blue(couleur)) & 0xFF) << 0 | resultat;
    }

    /**
     * Same choice as resolveColor, but the result is returned as a cached ColorProvider, and the
     * two values that resolveColor leaves untouched are also converted here.
     */
    public static ColorProvider toColorProvider(int couleur)
    {
        ColorProvider provider = ColorProvider.fromValue(couleur);
        if (provider != null)
        {
            return provider;
        }
        return cachedColor(swapToArgb(couleur));
    }

    /**
     * Converts a provider's ARGB colour back to the raw layout with red in the low byte, via
     * swapRedBlue.
     */
    public static int toRawColor(ColorProvider provider)
    {
        return swapRedBlue(provider.getColor());
    }

    /**
     * Linear per-channel interpolation from couleur1 (ratio 0) to couleur2 (ratio 1), alpha
     * included, with truncation toward zero. For example opaque black and opaque white at 0.5 give
     * 127.5, stored as 127, so the result is 0xFF7F7F7F.
     */
    public static int blendColors(int couleur1, int couleur2, float ratio)
    {
        // The end ratios return the inputs unchanged, skipping float rounding.
        if (ratio == 0.0F)
        {
            return couleur1;
        }
        if (ratio == 1.0F)
        {
            return couleur2;
        }
        float complement = 1.0F - ratio;
        int bleu = (int) (blue(couleur1) * complement + blue(couleur2) * ratio);
        int vert = (int) (green(couleur1) * complement + green(couleur2) * ratio);
        int rouge = (int) (red(couleur1) * complement + red(couleur2) * ratio);
        int opacite = (int) (alpha(couleur1) * complement + alpha(couleur2) * ratio);
        // Each channel is capped at 255 before packing.
        return ((opacite > 255 ? 255 : opacite) & 0xFF) << 24 | ((rouge > 255 ? 255 : rouge) & 0xFF) << 16
                | ((vert > 255 ? 255 : vert) & 0xFF) << 8 | 0xFF & (bleu > 255 ? 255 : bleu);
    }

    /**
     * The arguments are passed to blendColors in swapped order, so pourcentage is the weight of
     * couleur1: 100 returns couleur1 and 0 returns couleur2. The result is a new provider, not one
     * from COLOR_CACHE.
     */
    public static ColorProvider mixColors(int couleur1, int couleur2, int pourcentage)
    {
        return new ColorProvider(blendColors(couleur2, couleur1, pourcentage / 100.0F));
    }

    /**
     * Shifts every RGB channel by the same amount, pourcentage of 255, clamping each to 0 to 255
     * and keeping alpha. For example +10 on 0xFF808080 adds about 25.5, truncated to 153 per
     * channel, giving 0xFF999999; -100 gives black.
     */
    public static final int adjustBrightness(int couleur, int pourcentage)
    {
        int opacite = couleur >> 24 & 0xFF;
        double delta = pourcentage * 2.55;
        int rouge = (int) ((couleur >> 16 & 0xFF) + delta);
        int vert = (int) ((couleur >> 8 & 0xFF) + delta);
        int bleu = (int) ((couleur & 0xFF) + delta);
        if (rouge < 0)
        {
            rouge = 0;
        }
        else if (rouge > 255)
        {
            rouge = 255;
        }
        if (vert < 0)
        {
            vert = 0;
        }
        else if (vert > 255)
        {
            vert = 255;
        }
        if (bleu < 0)
        {
            bleu = 0;
        }
        else if (bleu > 255)
        {
            bleu = 255;
        }
        // After the clamps above every channel lies in 0 to 255, so the shifts and the OR cannot
        // mix bytes.
        return bleu | (rouge << 16 | opacite << 24 | vert << 8);
    }

    /**
     * Uses the weighted luma 0.299 R + 0.587 G + 0.114 B; the test holds when luma is at least
     * half of 255, so a grey of 128 counts as light and 127 does not. Alpha is ignored.
     */
    public static final boolean isLightColor(final int couleur)
    {
        return (1 - (0.299 * red(couleur) + 0.587 * green(couleur) + 0.114 * blue(couleur)) / 255) <= 0.5;
    }

    /**
     * Checks only the RGB bytes, so a fully transparent white also matches; isBlack does the same
     * for black.
     */
    public static final boolean isWhite(final int couleur)
    {
        return red(couleur) == 255 && green(couleur) == 255 && blue(couleur) == 255;
    }

    public static final boolean isBlack(final int couleur)
    {
        return red(couleur) == 0 && green(couleur) == 0 && blue(couleur) == 0;
    }

    /**
     * Unlike isWhite and isBlack, this compares the whole int, so alpha must be 0xFF: -1 is
     * 0xFFFFFFFF and -16777216 is 0xFF000000.
     */
    public static final boolean isOpaqueBlackOrWhite(int couleur)
    {
        return couleur == -1 || couleur == -16777216;
    }

    /**
     * Converts to HSL, adds hue degrees and saturation and lightness percent, then converts back
     * and keeps the original alpha. For example 0xFFFF0000 with lum -25 goes from (0, 100, 50) to
     * (0, 100, 25), where q = 0.5 and p = 0, so red rounds to 128 and the result is 0xFF800000.
     */
    public static final int adjustHsl(int couleur, int hue, int sat, int lum)
    {
        int[] composantesContinue = rgbToHsl(couleur);

        // Modification de la couleur sur chaque composante voulue
        composantesContinue[0] = Math.max(0, Math.min(360, (composantesContinue[0] + hue) % 360));
        // The hue uses Java's remainder, which keeps the sign, so a sum of -20 stays -20 and is
        // then clamped to 0 rather than wrapped to 340. Saturation and lightness are clamped to 0
        // to 100.
        composantesContinue[1] = Math.max(0, Math.min(100, composantesContinue[1] + sat));
        composantesContinue[2] = Math.max(0, Math.min(100, composantesContinue[2] + lum));

        // Retour dans l'espace RGB et conservation de l'alpha d'origine
        couleur = hslToRgb(composantesContinue[0], composantesContinue[2], composantesContinue[1]) & 0x00FFFFFF | (couleur >> 24 & 0xFF) << 24;
        return couleur;
    }

    /**
     * Transforms the array in place, XOR-ing each char with one of five constants chosen by its
     * position modulo 5, then returns the interned string; the caller's array is overwritten.
     */
    private static String decipher(char[] chars)
    {
        int length = chars.length;
        for (int i = 0; length > i; i++)
        {
            char c = chars[i];
            switch (i % 5)
            {
                case 0:
                    chars[i] = (char) (c ^ 0x3E);
                    break;
                case 1:
                    chars[i] = (char) (c ^ 0x17);
                    break;
                case 2:
                    chars[i] = (char) (c ^ 0x78);
                    break;
                case 3:
                    chars[i] = (char) (c ^ 0x3b);
                    break;
                case 4:
                    chars[i] = (char) (c ^ 0x5d);
                    break;
            }
        }
        return new String(chars).intern();
    }

    /**
     * Arrays of exactly one char get an extra XOR with 0x5D before decipher applies its own
     * position-0 constant; longer and empty arrays are passed on unchanged.
     */
    private static char[] prepareChars(String text)
    {
        char[] chars = text.toCharArray();
        if (chars.length == 1)
        {
            chars[0] ^= 0x5D;
        }
        return chars;
    }

    /**
     * Filled during class initialisation, after the earlier static fields. It is read only inside
     * method bodies, so it is populated by the time any of them can run. The positions of its
     * entries are fixed, since parseColor, colorToString and the colour-name table look them up by
     * index.
     */
    private static final String[] encodedStrings = { decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")), decipher(prepareChars("")),
            decipher(prepareChars(""))};

}
