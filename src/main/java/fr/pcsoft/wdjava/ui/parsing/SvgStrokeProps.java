/*
 * Holds the fill, stroke, clip and mask values for an element. applyLength files each SvgValue by
 * its attribute's switch-map index. release runs the base release and then the four clear helpers,
 * each of which disposes its value and nulls the field.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class SvgStrokeProps extends SvgPropertyBase {

	public SvgValue										fillPaint		= null;
	public SvgValue										strokePaint		= null;
	public SvgValue										clipPaint		= null;
	public SvgValue										maskPaint		= null;
	
	private static final String							TAG				= decodeChars( toCharKey( "" ) );	
	
	/**
	 * Unmatched attributes are dropped after a debug log of their name, and nothing is thrown. A
	 * repeated attribute overwrites the stored field.
	 */
	@Override
	public void applyLength(SvgAttribute attribute, SvgValue value) throws SvgException {
		// The cases are the indexes of the attribute switch map, not ordinals
		switch( SvgAttributeSwitchMap.attributeIndex[ attribute.ordinal() ] ) {
			case 12:
				fillPaint = value;
				break;
				
			case 13:
				strokePaint = value;
				break;
				
			case 14:
				clipPaint = value;
				break;
				
			case 15:
				maskPaint = value;
				break;
				
			default:
				DebugLog.logDebug( TAG + attribute.name() );
				break;
		}
	}

	/**
	 * The value is disposed before the field is cleared, because afterwards it can no longer be
	 * reached from here. A null field is skipped, so calling twice does nothing more.
	 */
	private void clearFill() {
		if( this.fillPaint != null ) {
			this.fillPaint.dispose();
			this.fillPaint = null;
		}
	}
	
	private void clearStroke() {
		if( this.strokePaint != null ) {
			this.strokePaint.dispose();
			this.strokePaint = null;
		}
	}
	
	private void clearClip() {
		if( this.clipPaint != null ) {
			this.clipPaint.dispose();
			this.clipPaint = null;
		}
	}
	
	private void clearMask() {
		if( this.maskPaint != null ) {
			this.maskPaint.dispose();
			this.maskPaint = null;
		}
	}
	
	@Override
	public void release() {
		// Base state goes first, then fill, stroke, clip and mask.
		super.release();
		clearFill();
		clearStroke();
		clearClip();
		clearMask();				
	}

	private static String decodeChars(char[] chars) {
		int nbChars = chars.length;
		for( int i = 0; nbChars > i; i++ ) {
			switch( i % 5 ) {
				case 0:
					chars[ i ] = (char)(chars[ i ] ^ 89);
				break;

				case 1:
					chars[ i ] = (char)(chars[ i ] ^ 12);
				break;

				case 2:
					chars[ i ] = (char)(chars[ i ] ^ 109);
				break;

				case 3:
					chars[ i ] = (char)(chars[ i ] ^ 66);
				break;

				default:
					chars[ i ] = (char)(chars[ i ] ^ 26);
				break;
			}
		}
		return new String( chars ).intern();
	}

	private static char[] toCharKey(String key) {
		char[] keyChars = key.toCharArray();
		if( keyChars.length == 1 ) {
			keyChars[ 0 ] = (char)(keyChars[ 0 ] ^ 26);
		}
		return keyChars;
	}
		
}
