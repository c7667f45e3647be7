/*
 * Walks a CursorCollection through the ParcoursBase machinery and adds one check. Each element the
 * traversal reaches must be an instance of the collection's element class. If it is not, an error
 * is raised whose message is built from the element's type name and the expected class's simple
 * name.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursBase;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class CursorTraversal extends ParcoursBase {
	private static final String errorMessage = decodeString(toCharKey(""));

	/**
	 * Supplies getElementClass() for the check. CursorCollection.createParcours passes the same
	 * object here and as the IWDCollection given to the base class.
	 */
	final CursorCollection outer;
	@Override
	protected void checkElementType() {
		super.checkElementType();

		// L'élément courant doit être du type des éléments de la collection.
		if (!outer.getElementClass().isInstance(current)) {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage( errorMessage, current.getNomType(), outer.getElementClass().getSimpleName()));
		}
	}

	CursorTraversal(CursorCollection pCollectionParente, IWDCollection pCollection, WDObjet pCondition, WDObjet pNumeroPremierElement, WDObjet pNumeroDernierElement, boolean pPremierTrouve, boolean pFiltre) {
		super(pCollection, pCondition, pNumeroPremierElement, pNumeroDernierElement, pPremierTrouve, pFiltre);
		this.outer = pCollectionParente;
	}

	/**
	 * Each char is XORed in place with one of five masks, chosen by its index modulo 5, and the
	 * result is interned.
	 */
	private static String decodeString(char[] chars) {
		int length = chars.length;
		int index = 0;
		while (length > index) {
			final char current = chars[index];
			final int position = index % 5;
			final char mask;
			if (position != 0) {
				if (position != 1) {
					if (position != 2) {
						if (position != 3) {
							mask = 'q';
						} else {
							mask = 'C';
						}
					} else {
						mask = '\u0012';
					}
				} else {
					mask = '\f';
				}
			} else {
				mask = 's';
			}
			chars[index] = (char) (current ^ mask);
			index++;
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ '\u0071');
		}
		return chars;
	}
}
