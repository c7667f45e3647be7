package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class WsElementTask extends CollectionTraversal
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void prepareElement()
	{
		super.prepareElement();
		
		WDWSEntiteXSD entiteXsd = element.checkType( WDWSEntiteXSD.class );
		if( entiteXsd == null )
		{
			WDErreurManager.raiseError( MessageBundles.getFormattedMessage( errorMessage, element.getNomType(), Base64Codec.getMessage( 2005 ) ) );
		}
		else
		{
			// The element type differs from the list's: rebuild the element's value
			if ( entiteXsd.getElementType() != elementList.elementType )
			{
				entiteXsd.context = elementList.outer.context;
				entiteXsd.elementType = elementList.elementType;
				entiteXsd.value.release();
				entiteXsd.value = null;
				entiteXsd.createValue();
			}
		}
	}

	WsElementTask( XsdElementList _xsdElementList, IWDCollection _oColl, WDObjet _oVariable, WDObjet _oRang, WDObjet _oCle, boolean _bEnCascadeSurCollection, boolean _bEnCascadeSurElementDansCollection )
	{
		super( _oColl, _oVariable, _oRang, _oCle, _bEnCascadeSurCollection, _bEnCascadeSurElementDansCollection );

		elementList = _xsdElementList;
	}

	/**
	 * Decodes an obfuscated constant.
	 */
	private static String unscramble( char[] _chars )
	{
		for( int i = 0; i < _chars.length; i++ )
		{
			int key;
			switch( i % 5 )
			{
				case 0:
					key = 121;
					break;
				case 1:
					key = 116;
					break;
				case 2:
					key = 107;
					break;
				case 3:
					key = 70;
					break;
				default:
					key = 20;
					break;
			}
			_chars[ i ] = (char) ( _chars[ i ] ^ key );
		}
		return new String( _chars ).intern();
	}

	private static char[] toChars( String _value )
	{
		char[] chars = _value.toCharArray();
		if( chars.length == 1 )
			chars[ 0 ] ^= 20;
		return chars;
	}

	/** The enclosing element list. */
	final XsdElementList elementList;

	/** The Constant errorMessage. */
	private final static String errorMessage = unscramble( toChars( "" ) );
}
