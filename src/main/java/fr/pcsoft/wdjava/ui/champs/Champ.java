package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIComponent;

/**
 * A field as the runtime helpers see it (layouts, input pictos); {@link WDChamp} is the field.
 */
public interface Champ extends UIComponent
{
}
