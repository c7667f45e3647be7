/*
 * Holds the position, size and offset lengths parsed for an element. applyLength stores each
 * incoming SvgValue in the field that its attribute's switch-map index selects. release lets the
 * base class release its own state first, then disposes and clears every field.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgSizeProps extends SvgPropertyBase {

	public SvgValue										xValue			= null;
	public SvgValue										yValue			= null;
	public SvgValue										widthValue		= null;
	public SvgValue										heightValue		= null;
	public SvgValue										offsetValue		= null;

	private final static String[]						TAGS			= new String[] {
										decodeChars( toCharKey( "" ) )
	,									decodeChars( toCharKey( "" ) )
									};

	/**
	 * An attribute with no case here is not stored; its name is only logged at debug level, and
	 * the caller sees no error.
	 */
	@Override
	public void applyLength(SvgAttribute attribute, SvgValue value) throws SvgException {
		// The cases are the indexes of the attribute switch map, not ordinals
		switch( SvgAttributeSwitchMap.attributeIndex[ attribute.ordinal() ] ) {
		case 19:
			yValue = value;
			break;

		case 20:
			offsetValue = value;
			break;

		case 9:
			widthValue = value;
			break;

		case 10:
			heightValue = value;
			break;

		case 11:
			// Only this attribute rejects negatives: 0 is accepted, while -1 throws SvgException
			// and leaves xValue as it was.
			if( value.getValue() >= 0f ) {
				xValue = value;
			} else {
				throw new SvgException( TAGS[ 1 ] );
			}
			break;

		default:
			DebugLog.logDebug( TAGS[ 0 ] + attribute.name() );
			break;
		}
	}

	@Override
	public void release() {
		// Each field is disposed and then nulled, so a second release finds nothing left to
		// dispose.
		super.release();
		if( widthValue != null ) {
			widthValue.dispose();
			widthValue = null;
		}
		if( heightValue != null ) {
			heightValue.dispose();
			heightValue = null;
		}
		if( xValue != null ) {
			xValue.dispose();
			xValue = null;
		}
		if( yValue != null ) {
			yValue.dispose();
			yValue = null;
		}
		if( offsetValue != null ) {
			offsetValue.dispose();
			offsetValue = null;
		}
	}

	private static String decodeChars(char[] chars) {
		int nbChars = chars.length;
		for( int i = 0; nbChars > i; i++ ) {
			switch( i % 5 ) {
				case 0:
					chars[ i ] = (char)(chars[ i ] ^ 32);
				break;

				case 1:
					chars[ i ] = (char)(chars[ i ] ^ 27);
				break;

				case 2:
					chars[ i ] = (char)(chars[ i ] ^ 20);
				break;

				case 3:
					chars[ i ] = (char)(chars[ i ] ^ 127);
				break;

				default:
					chars[ i ] = (char)(chars[ i ] ^ 111);
				break;
			}
		}
		return new String( chars ).intern();
	}

	private static char[] toCharKey(String key) {
		char[] keyChars = key.toCharArray();
		if( keyChars.length == 1 ) {
			keyChars[ 0 ] = (char)(keyChars[ 0 ] ^ 111);
		}
		return keyChars;
	}

}
