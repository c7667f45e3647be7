/*
 * Adapts a WDCombo to the shared style handler: it counts as clickable and never editable, and
 * applyStyle exchanges frames, background and text colour with ComboStyleInfo objects. applyStyle
 * first copies the owner's current look into its second argument, then applies the set values of
 * the first and repaints.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ComboStyleInfo;
import fr.pcsoft.wdjava.ui.champs.StyleHandler;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

class ComboDisplayHandler extends StyleHandler {

    private static final String componentName = decodeString(toKeyChars(""));

    final WDCombo owner;

    @Override
    public boolean hasSelection() {
        // An index of 0 or below counts as no selection; 1 or more counts as selected.
        return owner.getIndiceSelection() >= 1;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void applyStyle(ComboStyleInfo comboStyleInfo, ComboStyleInfo info) {
        // The copy runs before anything is applied, so info receives the old look; a null info
        // skips it.
        if(info != null) {
            info.outerFrame      = this.owner.outerFrame;
            info.innerFrame      = this.owner.innerFrame;
            // Colour slot 2 holds the background; with no provider there, info keeps its previous
            // background.
            ColorProvider provider = (ColorProvider) this.owner.colors.getColor(2);
            if (provider != null) {
                info.backgroundColor = provider.getColor();
            }
            info.textColor = this.owner.getCompLibelle().getCurrentTextColor();
        }
        if (comboStyleInfo.outerFrame != null) {
            this.owner.setCadreExterieur(comboStyleInfo.outerFrame, 0, 0, 0, 0);
        }
        if (comboStyleInfo.innerFrame != null) {
            this.owner.setCadreInterne(comboStyleInfo.innerFrame);
        }
        // Zero means unset for both colours, so a colour whose value is 0 can never be applied.
        if(comboStyleInfo.backgroundColor != 0) {
            this.owner.colors.setColor(2, ColorUtils.cachedColor(comboStyleInfo.backgroundColor));
        }
        if(comboStyleInfo.textColor != 0) {
            ViewUtils.setTextColor(this.owner.getCompLibelle(), ColorUtils.resolveColor(comboStyleInfo.textColor));
        }
        this.owner.repeindreChamp();
    }

    @Override
    public String getComponentName() {
        return MessageBundles.getFormattedSecondaryMessage(componentName, new String[0]);
    }

    ComboDisplayHandler(WDCombo wdCombo, Champ champ) {
        super(champ);
        this.owner = wdCombo;
    }

    /**
     * Each char is XORed with a key picked by its position modulo 5; the array is changed in place
     * and the result interned.
     */
    private static String decodeString(char[] chars) {
        int l = chars.length;

        for (int i = 0; l > i; ++i) {
            switch (i % 5) {
                case 0:
                    chars[i] = (char)(chars[i] ^ 121);
                    break;
                case 1:
                    chars[i] = (char)(chars[i] ^ 40);
                    break;
                case 2:
                    chars[i] = (char)(chars[i] ^ 113);
                    break;
                case 3:
                    chars[i] = (char)(chars[i] ^ 10);
                    break;
                default:
                    chars[i] = (char)(chars[i] ^ 80);
            }
        }

        return (new String(chars)).intern();
    }

    private static char[] toKeyChars(String s) {
        char[] chars = s.toCharArray();
        // Only a one-char input is changed here, using the key decodeString applies at positions
        // 4, 9, and so on.
        if (chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 80);
        }

        return chars;
    }

}
