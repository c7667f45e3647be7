/*
 * Adds item creation and collapsing or expanding the list to the field component contract.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.ChampComponent;

public interface ComboBoxApi extends ChampComponent {

     Object creerItem(String s, String s1);

     void enroule();

     void deroule();

}
