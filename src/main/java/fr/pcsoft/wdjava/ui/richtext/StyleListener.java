package fr.pcsoft.wdjava.ui.richtext;

/**
 * Interface pour être notifié lors du parcours du texte (par {@link MarkupParser#parseMarkup(String, StyleListener)}).
 * 
 *
 */
public interface StyleListener
{
	/**
	 * Cette méthode est appelée lors de la rencontre d'un texte classique.
	 * 
	 * @param pText le texte trouvé
	 */
	void appendText(String pText);
	/**
	 * Cette méthode est appelée lors de la rencontre d'un style de texte de type Vrai ou Faux.
	 * 
	 * @param pStyle le style
	 * @param pOnOff la valeur du style (true si on rencontre l'ouverture de style / false si on rencontre la fermeture du style)
	 */
	void applyStyle(StyleType pStyle,boolean pOnOff);
	/**
	 * Cette méthode est appelée lors de la rencontre d'un style de texte de de type Couleur.
	 * 
	 * @param pStyle le style
	 * @param pColor la couleur demandée
	 */
	void applyStyle(StyleType pStyle,int pColor);
	/**
	 * Cette méthode est appelée lors de la rencontre d'un style de texte de de type Décimal. 
	 * 
	 * @param pStyle le style
	 * @param pValue la valeur demandée
	 */
	void applyStyle(StyleType pStyle,double pValue);
	/**
	 * Cette méthode est appelée lors de la rencontre de l'ouverture d'un style de texte de type Texte
	 * 
	 * @param pStyle le style
	 * @param pValue la valeur demandée
	 */
	void applyStyle(StyleType pStyle,String pValue);
	/**
	 * Cette méthode est appelée lors de la rencontre de l'ouverture d'un style de texte de type tableau de texte
	 * (comme le style LINK).
	 * 
	 * @param pStyle le style
	 * @param pValues les valeurs demandées
	 */
	void applyStyle(StyleType pStyle,String...pValues); 
}
