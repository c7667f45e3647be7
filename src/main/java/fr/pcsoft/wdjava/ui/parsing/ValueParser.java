/*
 * Cursor parser over a trimmed string that reads numbers, SVG units, function names, quoted text
 * and tokens. Each parse method reads from position and either advances past what it consumed or
 * leaves position where it was on failure; readToken only peeks. Failure is signalled by NaN,
 * Integer.MIN_VALUE, null or false, so callers can try alternatives in turn. nextChar returns -1
 * at the end, which never matches a digit, letter or delimiter.
 */
package fr.pcsoft.wdjava.ui.parsing;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;

final class ValueParser {
	private String text;
	
	private int length = 0;
	
	/**
	 * Index of the next char to read, from 0 up to length.
	 */
	protected int position = 0;

	/**
	 * Scans an optional sign, integer digits, a fraction and an exponent, with xn_ marking the end
	 * of the last accepted part, then passes only text up to xn_ to Base64Codec.parseDouble. For
	 * '-1.5e3px' the parsed text is '-1.5e3' and position stops at 'p'. For '1e+' an incomplete
	 * exponent is dropped, so '1' is parsed and position stops at 'e'. A lone '-' returns NaN.
	 */
	public final float parseFloat() {
		if ( isAtEnd() ) {
			return Float.NaN;
		}
		int startPos = position;
		int c_ = text.charAt(startPos);
		if ( c_ == '-' || c_ == '+' ) {
			c_ = nextChar();
		}
		int xn_ = startPos;
		if ( Character.isDigit(c_) ) {
			xn_ = position + 1;
			for (;;) {
				c_ = nextChar();
				if ( !Character.isDigit(c_) ) {
					break;
				}
				xn_ = position + 1;
			}
		}
		if ( c_ == '.' ) {
			xn_ = position + 1;
			for (;;) {
				c_ = nextChar();
				if ( !Character.isDigit(c_) ) {
					break;
				}
				xn_ = position + 1;
			}
		}
		int ch_ = c_;
		if ( ch_ == 'e' || ch_ == 'E' ) {
			ch_ = nextChar();
			if ( ch_ == '-' || ch_ == '+' ) {
				ch_ = nextChar();
			}
			if ( Character.isDigit(ch_) ) {
				xn_ = position + 1;
				for (;;) {
					ch_ = nextChar();
					if ( !Character.isDigit(ch_) ) {
						break;
					}
					xn_ = position + 1;
				}
			}
		}
		position = startPos;
		if ( xn_ == position ) {
			return Float.NaN;
		}
		String strval_ = text.substring(position,xn_);
		position = xn_;
		float result_ = (float) Base64Codec.parseDouble(strval_);		
		return result_;
	}

	public final boolean peekLetter() {
		if ( isAtEnd() ) {
			return false;
		}
	    int ch_ = text.charAt(position);
		return isLetter(ch_);
	}

	/**
	 * '%' is one char; any other unit must be exactly two chars that SvgUnit.getUnitFromName
	 * resolves. 'px' advances by 2, while an unknown pair returns null without moving.
	 */
	public final SvgUnit parseUnit() {
		if ( isAtEnd() ) { 
			return null;
		}
		
		int ch_ = text.charAt( position );
	    switch ( ch_ ) {
	    	case '%':
	    		position++;
	    		return SvgUnit.percent;
	    	default:
	    		int endPos_ = position + 2;
	    	    if ( endPos_ <= length ) {
    		    	SvgUnit unit_ = SvgUnit.getUnitFromName( text.substring(position, endPos_) );
	    			if ( unit_ != null ) {
	    				position+=2;
	    			}
	    			return unit_;
	    		}
	    }
		return null;
	}

	public final boolean hasText() {
		return text != null;
	}

	/**
	 * For 'rotate (45)', returns 'rotate' and leaves position after '('. Without a '(' it restores
	 * position and returns null. A bare '(' succeeds with an empty name.
	 */
	public final String parseFunctionName() {
		// function should match "letters, whitespaces, '('"
		if (isAtEnd()) {
			return null;
		}
		
		int startPos = position;

		// Match any number of letters, then any number of whitespaces.
		int xn_;
		int ch_ = text.charAt(startPos);
		for (;;) {
			if ( isLetter(ch_) ) {
				ch_ = nextChar();
			} else {
				break;
			}
		}
	    xn_ = position;
	    for (;;) {
	    	if ( StringUtils.isWhitespace(ch_) ) {
	    		ch_ = nextChar();
	    	} else {
	    		break;
	    	}
		}

		// Should end with a '('.
		if (ch_ == '(') {
			position++;
			return text.substring(startPos,xn_);
		}

		position = startPos;
		return null;
	}

	/**
	 * Skips whitespace and at most one comma before the number. On failure it restores position to
	 * before the separator, so ' , x' consumes nothing.
	 */
	public final float tryParseFloat() {
		int startPos_ = position;
		skipSeparator();
		float f_ = parseFloat();
		if ( !Float.isNaN(f_)  ) {
		    return f_;
		} else {
			position = startPos_;
			return Float.NaN;
		}
	}

	/**
	 * Same scan as parseFloat without fraction or exponent: '+12a' yields 12 with position at 'a'.
	 * Integer.MIN_VALUE means no digit followed the optional sign.
	 */
	public final int parseInt() {
		if ( isAtEnd() ) {
			return Integer.MIN_VALUE;
		}
	    int startPos = position;
	    int xn_ = startPos;
	    int c_ = text.charAt(startPos);
	    if ( c_ == '-' || c_ == '+' ) {
	    	c_ = nextChar();
	    }
	    if ( Character.isDigit(c_) ) {
	      	xn_ = position+1;
	        c_ = nextChar();
	        while ( Character.isDigit(c_) ) {
	        	xn_ = position+1;
	          	c_ = nextChar();
	        }
	    }
	    position = startPos;
	    if ( xn_ == position ) {
	    	return Integer.MIN_VALUE;
	    }
	    String strval_ = text.substring(position,xn_);
	    position = xn_;
	    int result_ = Base64Codec.stringToInt(strval_);
	    return (int) result_;
	}

	/**
	 * Advances by one unless already at the end and returns the new current char, or -1 once past
	 * the last char; position never exceeds length.
	 */
	protected int nextChar() {
		if ( isAtEnd() == false ) {
			position++;
			if ( isAtEnd() == false ) {
				return text.charAt(position);
			}
		}
		return -1;
	}

	/**
	 * Accepts either quote char and needs the same char to close. "'ab'c" returns ab with position
	 * at c. An unclosed quote restores position and returns null, and no escapes are recognised.
	 */
	public String parseQuoted() {
		if ( isAtEnd() ) {
			return null;
		}
	    int startPos_ = position;
	    char startChar_ = text.charAt( startPos_ );
	    if ( startChar_ == '\'' ||  startChar_ == '\"' ) {
	      int ch_ = nextChar();
	      while ( ch_ != -1 && ch_ != startChar_) {
		    ch_ = nextChar();
	      }
	      if ( ch_ == -1 ) {
	  	      position = startPos_;
	    	  return null;
	      } 
	      position++;
	      return text.substring( startPos_+1, position-1 );
	    }
	    return null;
	}

	/**
	 * Reads up to ender_, whitespace or the end without consuming the stopper: 'abc;d' with ';'
	 * returns abc and leaves position at ';'. Returns null when the first char is already
	 * whitespace or ender_.
	 */
	public final String parseUntil(char ender_) {
		if ( isAtEnd() ) {
			return null;
		}
	    char firstChar_ = text.charAt( position );
		if ( StringUtils.isWhitespace( firstChar_  ) ||  
			 firstChar_ == ender_ ) {
			return null;
		}
	    int startPos_ = position;
	    int ch_ = nextChar();
	    while ( ch_ != -1 && ch_ != ender_ && StringUtils.isWhitespace( ch_ ) == false ) {
	    	ch_ = nextChar();
	    }
	    return  text.substring( startPos_, position );
	}

	/**
	 * Returns everything from position onward and moves position to the end.
	 */
	public String rest() {
		if ( isAtEnd() ) {
			return null;
		}
		int startPos_ = position;
		position = length;
	    return text.substring( startPos_ );
	}

	public final void reset() {
		text = null;
		length = 0;
		position = 0;
	}

	/**
	 * Case-sensitive; advances only on a full match. It reads text directly, so it needs input set
	 * and cannot be used after reset.
	 */
	public final boolean matchLiteral( String literal_ ) {
	    int len_ =  literal_.length();
	    if ( position <= text.length()-len_ ) {
	    	String xn = text.substring( position, position+len_ );
	        if (  xn.equals( literal_ ) ) {
	        	position += len_;
	            return true;
	        }
	    }
	    return false;
	}

	public ValueParser(String input) {
		setInput(input);
	}

	/**
	 * Input is trimmed, so positions count from the first non-blank char; a null input throws from
	 * String.trim.
	 */
	public final void setInput(String input) {
		text = input.trim();
		length = text.length();
		position = 0;
	}

	public final boolean isAtEnd() {
		return position >= length;
	}
	
	/**
	 * Consumes one '0' or '1'. False comes back both for '0' and for a missing bit, and position
	 * moves only in the first case.
	 */
	public final boolean parseBit() {
		if ( isAtEnd() ) {
			return false;
		}
	    char ch_ = text.charAt( position );
	    if ( ch_ == '0' || ch_ == '1' ) {
	    	position++;
	    	return (ch_ == '1');
	    }
	    return false;
	}

	public final int readChar() {
		if ( isAtEnd() ) {
			return -1;
		}
		int ch_ = text.charAt( position );
		position++;
	    return ch_;
	}
  
	public final void skipWhitespace() {
		while (isAtEnd() == false && StringUtils.isWhitespace( text.charAt( position ) ) ) {
			position++;
		}
	}

	public final boolean consumeChar(char ch_) {
		if ( isAtEnd() == false && text.charAt( position ) == ch_) {
			position++;
			return true;
		}
		return false;
	}

	/**
	 * Peeks only: returns the chars up to the next whitespace but restores position, so the caller
	 * must advance itself.
	 */
	public final String readToken() {
		int startPos_ = position;
		while (  isAtEnd() == false && StringUtils.isWhitespace( text.charAt( position ) ) == false ) {
			position++;
		}
		String result_ = text.substring( startPos_, position );
		position = startPos_;
	    return result_;
	}

	/**
	 * '12px' gives a value with its unit, '12' a unitless SvgValue, and a non-number returns null
	 * without moving.
	 */
	public final SvgValue parseSize() {
		float f_ = parseFloat();
		if ( Float.isNaN(f_) ) {
			return null;
		}
		SvgUnit unit_ = parseUnit();
		return (unit_ != null ? new SvgValue(f_, unit_) : new SvgValue(f_) );
	}

	public final boolean isLetter(int c) {
	  return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	/**
	 * Consumes whitespace, then at most one comma with the whitespace after it; returns true only
	 * when a comma was taken.
	 */
	public final boolean skipSeparator() {
		skipWhitespace();
		if ( consumeChar(',')  ) {
			skipWhitespace();
			return true;
		}
		return false;
	}
}
