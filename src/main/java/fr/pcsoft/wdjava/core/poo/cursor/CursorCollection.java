package fr.pcsoft.wdjava.core.poo.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.CollectionBase;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomSource;
import fr.pcsoft.wdjava.core.utils.RangeException;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class CursorCollection<T extends CursorOwner, E extends CursorElement> extends CollectionBase {

	/**
	 * Liste des messages.
	 */
	private static final String[] messages = { decodeString(toCharKey("")), decodeString(toCharKey("")), decodeString(toCharKey("")), decodeString(toCharKey("")) };

	/**
	 * Liste des éléments.
	 */
	protected ArrayList<E> elements = null;
	/**
	 * Propriétaire de la collection.
	 */
	private T owner = null;

	/**
	 * Constructeur.
	 * @param pOwner propriétaire de la collection.
	 */
	protected CursorCollection( T pOwner ) {
		owner = pOwner;

		fillFromCursor( openCursor( pOwner ) );
	}

	public final Iterator<E> iterator() {
		return elements != null ? elements.iterator() : null;
	}

	/**
	 * Remplit la collection à partir du curseur fourni, puis ferme le curseur.
	 * @param pCursor curseur contenant les éléments.
	 */
	private final void fillFromCursor( Cursor pCursor ) {
		if( null != pCursor ) {
			try {
				elements = new ArrayList<E>( pCursor.getCount() );

				for( pCursor.moveToFirst(); !pCursor.isAfterLast(); pCursor.moveToNext() ) {
					elements.add( readElement( pCursor ) );
				}
			}
			finally {
				CursorUtils.closeCursor( pCursor );
			}
		}
	}

	protected abstract E readElement( Cursor pCursor );

	protected abstract Cursor openCursor( T pOwner );

	@Override
	public long getNbElementTotal() {
		return elements != null ? elements.size() : 0;
	}

	@Override
	public void moveElementForward( int pPosDeplacement, int pNouvellePos ) {
		try {
			ListUtils.moveForward( elements, Base64Codec.toIndex( pPosDeplacement ), Base64Codec.toIndex( pNouvellePos ) );
		}
		catch( RangeException e ) {
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[1], "", String.valueOf( getNbElementTotal() ), String.valueOf( e.getIndex() ) ) );
		}
	}

	@Override
	public void moveElementBackward( int pPosDeplacement, int pNouvellePos ) {
		try {
			ListUtils.moveBackward( elements, Base64Codec.toIndex( pPosDeplacement ), Base64Codec.toIndex( pNouvellePos ) );
		}
		catch( RangeException e ) {
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[1], "", String.valueOf( getNbElementTotal() ), String.valueOf( e.getIndex() ) ) );
		}
	}

	@Override
	public int addElement( WDObjet pElement, int pPosition ) {
		insertElement( pElement, new WDEntier4( (int) getNbElementTotal() + 1 ), pPosition );
		return 0;
	}

	@Override
	public int insertElements( int pNumeroElement, WDObjet[] pElements ) {
		// Non supporté
		WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[0], getNomType() ) );
		return 0;
	}

	@Override
	public int insertElementsInContext( WDContext pContexte, int pId, int pNumeroElement, WDObjet[] pElements ) {
		// Non supporté
		WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[0], getNomType() ) );
		return 0;
	}

	@Override
	public void setElement( int pNumeroElement, WDContext pElement ) {
		// Non supporté
		WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[0], getNomType() ) );
	}

	@Override
	public int removeElement( WDObjet pNumeroElementASupprimer ) {
		int iPos = (int)pNumeroElementASupprimer.getInt() - 1;
		final long lNbElementsTotal = getNbElementTotal();

		if( iPos < 0 ) {
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[2] ) );
		}

		if( iPos < 0 || iPos >= lNbElementsTotal ) {
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[3], String.valueOf( iPos + 1 ), String.valueOf( lNbElementsTotal ) ) );
		}

		final CursorElement element = elements.remove( iPos );

		// Signalement de la suppression dans le parent.
		if( element != null && element.getRowId() >= 0 ) {
			owner.getItems().add( element.newBuilder().build() );
		}

		return 1;
	}

	@Override
	public void insertElement( WDObjet pElement, WDObjet pNumeroAInserer, int pPosition ) {
		CursorElement cursorElement = pElement.checkType( getElementClass() );

		if( cursorElement != null ) {
			if( this.elements == null ) {
				this.elements = new ArrayList<E>();
			}

			int iPos = (int)Math.max( 0, Math.min( pNumeroAInserer.getInt() - 1, getNbElementTotal() ) );

			// Bit 1 : insertion de l'élément lui-même, sinon d'une copie.
			if( ( pPosition & 1 ) > 0 ) {
				this.elements.add( iPos, (E)cursorElement );
			}
			else {
				this.elements.add( iPos, (E)cursorElement.getClone() );
			}
		}
		else {
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( messages[0], pElement.getNomType() ) );
		}
	}

	@Override
	public void removeAllElements() {
		if( elements != null ) {
			for( int i = elements.size() - 1; i >= 0; i-- ) {
				final CursorElement element = elements.remove( i );

				// Signalement de la suppression dans le parent.
				if( element != null && element.getRowId() >= 0 ) {
					owner.getItems().add( element.newBuilder().build() );
				}
			}

			elements = null;
		};
	}

	public void clearElements() {
		if( elements != null ) {
			elements.clear();
		};
	}

	@Override
	public WDObjet getElementByKey( String pNumeroElem, boolean pbVariant ) {
		return get( Base64Codec.parseIndex( pNumeroElem ) );
	}

	@Override
	public void shuffleElements() {
		if( elements != null ) {
			Collections.shuffle( elements, RandomSource.random );
		}
	}

	@Override
	public WDObjet getElementByIndice( long pNumeroElem ) {
		return pNumeroElem >= 0 && pNumeroElem < getNbElementTotal() ? elements.get( (int)pNumeroElem ) : null;
	}

	@Override
	public void reverseElements() {
		if( elements != null ) {
			Collections.reverse( elements );
		}
	}

	@Override
	public IWDParcours createParcours( WDObjet pCondition, WDObjet pNumeroPremierElement, WDObjet pNumeroDernierElement, WDObjet pCasse, boolean pPremierTrouve, boolean pFiltre ) {
		return new CursorTraversal( this, this, pCondition, pNumeroPremierElement, pNumeroDernierElement, pPremierTrouve, pFiltre );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOrdered() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void razVariable() {
		// Rien à faire.
	}

	@Override
	public abstract Class<E> getElementClass();

	@Override
	public void release() {
		if( elements != null ) {
			for( E element : elements ) {
				element.release();
			}

			elements.clear();
			elements = null;
		}
	}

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
							mask = '\u0010';
						} else {
							mask = '\u000b';
						}
					} else {
						mask = '\u007f';
					}
				} else {
					mask = '\u001c';
				}
			} else {
				mask = '[';
			}
			chars[index] = (char) (current ^ mask);
			index++;
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ '\u0010');
		}
		return chars;
	}
}
