/*
 * Parses text carrying escape-character (27) codes into calls on a StyleListener: plain runs go to
 * appendText, and each code becomes an applyStyle call for colours, bold, italic, underline,
 * strikethrough, font size, font name, images or links. parseMarkup walks the text from escape to
 * escape and hands each code to parseCode, which dispatches to parseStyleTag or parseLink and
 * returns the index of the code's last character. A malformed code raises MarkupException, and
 * parseMarkup then keeps it as literal text. Helpers map colours to one-letter codes both ways,
 * strip the codes, and split off a separator-delimited segment.
 */
package fr.pcsoft.wdjava.ui.richtext;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

public class MarkupParser
{

	/**
	 * Le caractère d'échappement utilisé dans les textes
	 */
	static final char ESCAPE_CHAR = 27;
	private static final String EMPTY = "";
	/**
	 * TOKENS[0] ends an image code, and TOKENS[1] is the message logged for an unknown colour
	 * letter.
	 */
	private static final String[] TOKENS = { decode(prepare("")),
			decode(prepare("")) };
	private static final char CHAR_G = 'G';
	private static final char CHAR_B = 'B';
	private static final char CHAR_I = 'I';
	private static final char CHAR_S = 'S';
	private static final char CHAR_T = 'T';
	private static final char CHAR_PLUS = '+';
	private static final char CHAR_MINUS = '-';
	private static final char CHAR_P = 'P';
	private static final char CHAR_C = 'C';
	private static final char CHAR_F = 'F';
	private static final char CHAR_H = 'H';
	public static final String TAG_C = decode(prepare(""));
	public static final String TAG_LOWER_I = decode(prepare(""));
	public static final String TAG_P = decode(prepare(""));
	public static final String SEPARATOR = decode(prepare(""));
	public static final String TAG_U = decode(prepare(""));
	public static final String TAG_A = decode(prepare(""));
	public static final String TAG_O = decode(prepare(""));
	public static final String TAG_D = decode(prepare(""));
	public static final String TAG_F = decode(prepare(""));
	public static final String TAG_LOWER_X = decode(prepare(""));
	public static final String TAG_LOWER_J = decode(prepare(""));
	public static final String TAG_LOWER_G = decode(prepare(""));
	public static final String TAG_LOWER_S = decode(prepare(""));
	public static final String TAG_LOWER_R = decode(prepare(""));
	public static final String TAG_LOWER_Q = decode(prepare(""));
	public static final String TAG_I = decode(prepare(""));
	public static final String TAG_J = decode(prepare(""));
	public static final String TAG_G = decode(prepare(""));
	public static final String TAG_LOWER_T = decode(prepare(""));
	/**
	 * When either of these two tokens appears right after T or F, a three-value colour follows
	 * instead of a colour letter.
	 */
	private static final String IGNORE_TOKEN_1 = decode(prepare(""));
	private static final String IGNORE_TOKEN_2 = decode(prepare(""));
	/**
	 * Lance l'analyse du texte grâce au récepteur qui reçoit les informations des parties trouvées (texte / style de texte...)
	 * 
	 * @param text le texte à analyser
	 * @param receiver le récepteur des informations
	 */
	static final void parseMarkup(String text,StyleListener receiver)
	{
		if(StringUtils.isEmpty(text))
			return;

		int len = text.length();
		int offset = 0;
		int esc = text.indexOf(ESCAPE_CHAR);
		while(offset<len)
		{
			// An escape in the last position cannot start a code, so it is appended with
			// everything after offset by the else branch.
			if(esc>=0&&esc!=len-1)
			{
				if(esc>offset)
				{
					receiver.appendText(text.substring(offset,esc));
				}
				try
				{
					// On interprète le code
					offset = parseCode(text,esc,receiver)+1;
					// parseCode returns the index of the code's last character, so offset lands
					// one past it; e.g. for "ab" + ESC + "PG+cd", the escape is at index 2, the
					// code ends at the '+' (index 5), bold is switched on and "cd" is appended
					// next.
					esc = text.indexOf(ESCAPE_CHAR,offset);
				}
				catch(MarkupException e)
				{
					// On passe au code suivant
					offset = esc;
					// Setting offset back to the failed escape keeps it in the text, so the escape
					// and the characters after it are appended verbatim with the next plain run.
					esc = text.indexOf(ESCAPE_CHAR,esc+1);
				}
			}
			else
			{
				// Le reste n'a pas de code
				receiver.appendText(text.substring(offset));
				break;
			}
		}
	}

	/**
	 * Sépare le premier segment délimité par {@link #SEPARATOR} du reste du texte.
	 * 
	 * @param text le texte à découper
	 * @return le segment et le reste du texte, ou null si aucun segment n'est trouvé
	 */
	public static final String[] splitPair(String text)
	{
		if(hasMarkup(text)==false)
		{
			return null;
		}

		int pos = text.indexOf(SEPARATOR);
		if(pos<0)
		{
			return null;
		}
		StringBuffer sb = new StringBuffer(EMPTY);
		int len = SEPARATOR.length();
		int lastPos = 0;
		String title = null;
		boolean separatorFound = false;
		// Each separator starts a pair: the text before it goes to the rest, and if a closing
		// separator follows, the enclosed segment is dropped, with only the first such segment
		// kept as title. E.g. with the separator written as S, "aSxSbSySc" gives title x and rest
		// "abc".
		while(pos!=-1)
		{
			sb.append(text.substring(lastPos,pos));
			lastPos = pos+len;
			int pos2 = text.indexOf(SEPARATOR,lastPos);
			if(pos2!=-1)
			{
				// Correspond au titre
				if(separatorFound==false)
				{
					separatorFound = true;
					title = text.substring(lastPos,pos2);
				}
				lastPos = pos2+len;
			}
			pos = text.indexOf(SEPARATOR,lastPos);
		}
		sb.append(text.substring(lastPos));
		// A lone separator with no closing one leaves title unset, so null is returned even though
		// the rest was rebuilt.
		if(separatorFound==false)
		{
			return null;
		}
		return new String[] { title,sb.toString() };
	}

	/**
	 * Retourne la valeur de la couleur à partir de son code caractère.
	 * 
	 * @param color le code de la couleur
	 * @return la couleur
	 */
	public static final int colorForCode(char color)
	{
		// codeForColor maps these same values back to the same letters, except that it also
		// returns 'T' for 0xFF000000.
		switch(color)
		{
		case 'R':
			return ColorUtils.resolveColor(0xFF);
		case 'r':
			return ColorUtils.resolveColor(0x80);
		case 'G':
			return ColorUtils.resolveColor(0xC0C0C0);
		case 'g':
			return ColorUtils.resolveColor(0x808080);
		case 'J':
			return ColorUtils.resolveColor(0xFFFF);
		case 'j':
			return ColorUtils.resolveColor(0x8080);

		case 'b':
			return ColorUtils.resolveColor(0x800000);
		case 'm':
			return ColorUtils.resolveColor(0x800080);
		case 'v':
			return ColorUtils.resolveColor(0x8000);
		case 'c':
			return ColorUtils.resolveColor(0x808000);
		case 'M':
			return ColorUtils.resolveColor(0xFF00FF);
		case 'B':
			return ColorUtils.resolveColor(0xFF0000);
		case 'T':
			return ColorUtils.resolveColor(0xFFFFFFFF);
		case 'N':
			return ColorUtils.resolveColor(0x0);
		case 'C':
			return ColorUtils.resolveColor(0xFFFF00);
		case 'V':
			return ColorUtils.resolveColor(0xFF00);
		case 'W':
			return ColorUtils.resolveColor(0xFFFFFF);
		}
		// On retourne la couleur par défaut.
		DebugLog.log(TOKENS[1], null);
		return ColorProvider.getCurrent().getColor();
	}

	/**
	 * Retire les codes couleurs du texte pour retourner le texte brut.
	 * 
	 * @param text le texte contenant (ou non) les codes couleurs
	 * @return le texte sans les codes couleurs
	 */
	public static final String stripMarkup(String text)
	{
		// Text without any escape, including null, is returned unchanged without parsing;
		// otherwise only the appendText runs are kept, so malformed codes stay in the result.
		if(hasMarkup(text)==true)
		{
			final PlainTextBuilder builder = new PlainTextBuilder();
			parseMarkup(text,builder);
			text = builder.toString();
		}
		return text;
	}

	/**
	 * Retourne le code caractère décrivant la couleur
	 * 
	 * @param color la couleur
	 * @return le code correspondant
	 */
	public static final char codeForColor(int color)
	{
		if(color==0x0)
		{
			return 'N';
		}
		switch(color)
		{
		case 0xFF0000:
			return 'B';
		case 0x800000:
			return 'b';

		case 0xFF00FF:
			return 'M';
		case 0x800080:
			return 'm';

		case 0xFFFF00:
			return 'C';
		case 0x808000:
			return 'c';

		case 0xFF00:
			return 'V';
		case 0x8000:
			return 'v';

		case 0xFF:
			return 'R';
		case 0x80:
			return 'r';

		case 0xFFFF:
			return 'J';
		case 0x8080:
			return 'j';

		case 0xFFFFFF:
			return 'W';
		case 0xC0C0C0:
			return 'G';
		case 0x808080:
			return 'g';
		case 0xFFFFFFFF:
		case 0xFF000000:
			return 'T';
		}
		// Colours missing from the table give the char 4, which colorForCode does not recognise
		// and would answer with the default colour.
		return 0x4;
	}

	public static final boolean hasMarkup(String text)
	{
		if(text==null)
		{
			return false;
		}
		// null counts as having no markup, which lets stripMarkup and splitPair accept null input.
		return text.indexOf(ESCAPE_CHAR)>=0;
	}

	/**
	 * Reads the letter after the escape at offset and returns the index of the code's last
	 * character. T and F set the foreground or background colour, P and H delegate, and B reads an
	 * image reference; any other letter, or reading past the end of the text, becomes
	 * MarkupException.
	 */
	private static final int parseCode(String pText,int offset,StyleListener pBuilder) throws MarkupException
	{
		int to = offset;

		try
		{
			switch(pText.charAt(++to))
			{
			case CHAR_T:
			case CHAR_F:
				StyleType style = pText.charAt(to)==CHAR_F ? StyleType.BACKGROUND : StyleType.FOREGROUND;
				final int startPos = ++to;
				try
				{
					// The three values begin 4 characters past startPos and end at ')'; each is
					// masked to 0–255 and packed under full alpha, e.g. 255, 128 and 0 give
					// 0xFFFF8000.
					if(pText.indexOf(IGNORE_TOKEN_1,startPos)==startPos||pText.indexOf(IGNORE_TOKEN_2,startPos)==startPos)
					{
						// Couleur donnée par ses trois composantes
						to = startPos+4;
						int to2 = pText.indexOf(')',to);
						if(to2>startPos)
						{
							String[] rgbValues = StringUtils.split(pText.substring(to,to2));
							if(rgbValues.length==3)
							{
								int color = 0xFF<<24; // L'alpha
								color = color|(Base64Codec.stringToInt(rgbValues[0])&0xFF)<<16;
								color = color|(Base64Codec.stringToInt(rgbValues[1])&0xFF)<<8;
								color = color|(Base64Codec.stringToInt(rgbValues[2])&0xFF)<<0;
								pBuilder.applyStyle(style,color);
								to = to2;
								break;
							}
						}
						// Any other shape after a prefix, such as no ')' or a value count other
						// than three, rejects the whole code.
						throw new MarkupException(null);
					}

					// Otherwise a single letter names the colour, and to stays on it so that it
					// counts as the code's last character.
					pBuilder.applyStyle(style,MarkupParser.colorForCode(pText.charAt(to)));
				}
				catch(IndexOutOfBoundsException ibe)
				{
					throw ibe;
				}
				break;
			case CHAR_P:
				return parseStyleTag(pText,to+1,pBuilder);
			case CHAR_H:
				return parseLink(pText,to+1,pBuilder);
			case CHAR_B:
				// BN and BB carry an image reference that runs up to TOKENS[0]; N selects IMAGE
				// and B selects IMAGE_BIN, and end+1 is returned as the last index.
				int pos = to+1;
				if(pos<pText.length()
						&&(pText.charAt(pos)=='N'||pText.charAt(pos)==CHAR_B))
				{
					int end = pText.indexOf(TOKENS[0],pos+1);
					if(end>0)
					{
						StyleType type = pText.charAt(pos++)=='N' ? StyleType.IMAGE : StyleType.IMAGE_BIN;
						pBuilder.applyStyle(type,pText.substring(pos,end));
						return end+1;
					}
				}
				// code d'image invalide : on continue sur le cas par défaut
			default:
				throw new MarkupException(null);
			}
		}
		catch(IndexOutOfBoundsException ibe2)
		{
			throw new MarkupException(null);
		}
		return to;
	}

	/**
	 * Takes everything from offset up to the next escape as the link arguments and reports them
	 * only when the split gives exactly four values; any other count is dropped without error. A
	 * missing closing escape, or one right at offset, raises MarkupException.
	 */
	private static int parseLink(String pText,int offset,StyleListener pBuilder) throws MarkupException, IndexOutOfBoundsException
	{
		String token = Character.valueOf(ESCAPE_CHAR).toString()+EMPTY;
		int pos = pText.indexOf(token,offset);
		if(pos>offset)
		{
			String[] args = StringUtils.split(pText.substring(offset,pos));
			if(args!=null)
			{
				if(args.length==4)
				{
					pBuilder.applyStyle(StyleType.LINK,args);
				}
			}
		}
		else
		{
			throw new MarkupException(null);
		}
		return pos+token.length()-1;
	}

	private static final int parseStyleTag(String pText,int offset,StyleListener pBuilder) throws MarkupException, IndexOutOfBoundsException
	{
		int to = offset;
		char startTag = pText.charAt(to);
		boolean multipleFontNames = false;
		switch(startTag)
		{
		case 'S':
			if(pText.charAt(++to)==CHAR_PLUS)
			{
				pBuilder.applyStyle(StyleType.UNDERLINE,true);
			}
			else
			{
				if(pText.charAt(to)==CHAR_MINUS)
				{
					pBuilder.applyStyle(StyleType.UNDERLINE,false);
				}
				else
				{
					throw new MarkupException(null);
				}
			}
			break;
		case 'B':
			if(pText.charAt(++to)==CHAR_PLUS)
			{
				pBuilder.applyStyle(StyleType.STRIKETHROUGH,true);
			}
			else
			{
				if(pText.charAt(to)==CHAR_MINUS)
				{
					pBuilder.applyStyle(StyleType.STRIKETHROUGH,false);
				}
				else
				{
					throw new MarkupException(null);
				}
			}
			break;
		case 'I':
			if(pText.charAt(++to)==CHAR_PLUS)
			{
				pBuilder.applyStyle(StyleType.ITALIC,true);
			}
			else
			{
				if(pText.charAt(to)==CHAR_MINUS)
				{
					pBuilder.applyStyle(StyleType.ITALIC,false);
				}
				else
				{
					throw new MarkupException(null);
				}
			}
			break;
		case 'G':
			if(pText.charAt(++to)==CHAR_PLUS)
			{
				pBuilder.applyStyle(StyleType.BOLD,true);
			}
			else
			{
				if(pText.charAt(to)==CHAR_MINUS)
				{
					pBuilder.applyStyle(StyleType.BOLD,false);
				}
				else
				{
					throw new MarkupException(null);
				}
			}
			break;
		case 'T':
			// The size runs up to the next 'T', which is returned as the last index; e.g. "PT12T"
			// reports 12.0. Without a closing 'T', substring throws and parseCode turns that into
			// MarkupException.
			int startText = to+1;
			int to2 = pText.indexOf('T',startText);
			if(startText>0)
			{
				double td = Base64Codec.parseDouble(pText.substring(startText,to2));
				pBuilder.applyStyle(StyleType.FONT_SIZE,td);
				return to2;
			}
			throw new MarkupException(null);
		case 'C':
			multipleFontNames = true;
			to++;
			// on continue sur la lecture du nom de police
		case '(':
			// With C the name ends at the first ',' and the index of the following ')' is
			// returned, so "C(Arial,Sans)" reports Arial and skips the other names; with '(' alone
			// the name ends at ')'.
			int end = pText.indexOf(multipleFontNames ? ',' : ')',to);
			if(end>to)
			{
				pBuilder.applyStyle(StyleType.FONT_NAME,pText.substring(to+1,end));
				if(multipleFontNames==true)
				{
					end = pText.indexOf(')',end);
					if(end<0)
					{
						throw new MarkupException(null);
					}
				}
				return end;
			}
			throw new MarkupException(null);
		default:
			throw new MarkupException(null);
		}
		return to;
	}

	/**
	 * Décode un token.
	 * 
	 * @param encodedToken le token à décoder
	 * @return le texte résultant du décodage
	 */
	private static String decode(char[] encodedToken)
	{
		// Works in place on the array, XOR-ing each char with a key picked by index modulo 5, and
		// interns the result so equal tokens share one String.
		int len = encodedToken.length;
		for(int i = 0; len>i; i++)
		{
			char c = encodedToken[i];
			int key = 0xFFFFFFFF;
			switch(i%5)
			{
			case 0:
				key = 0x6D;
				break;
			case 1:
				key = 0x2C;
				break;
			case 2:
				key = 0x52;
				break;
			case 3:
				key = 0x5A;
				break;
			case 4:
				key = 0x12;
				break;
			}
			encodedToken[i] = (char)(c^key);
		}

		return new String(encodedToken).intern();
	}

	/**
	 * Prépare les caractères d'un token avant décodage.
	 * 
	 * @param pToken le token
	 * @return les caractères correspondants.
	 */
	private static char[] prepare(String pToken)
	{
		// A one-char token is XOR-ed once here in addition to the pass in decode; longer tokens
		// are passed on as their char array.
		char[] token = pToken.toCharArray();
		if(token.length == 1)
		{
			token[0] = (char)(token[0]^0x12);
		}
		return token;
	}
}
