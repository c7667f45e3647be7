package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.font.FontInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class PrintFont implements FontInfo {
	private static final int FONT_UNITS= 1000;

	private static final String STRINGS[]= { decode1(toCharArray("")),
		decode1(toCharArray("")
	), };

	/*
	 * La police sous-jacente.
	 */
	private BaseFont font;
	/*
	 * Le style courant de la police.
	 */
	protected int style = 0;
	/*
	 * La taille de la police.
	 */
	protected int size = 12;
	/*
	 * L'espacement de la police.
	 */
	private double spacing = 0;

	public BaseFont getFont() {
		return font;
	}
	
	PrintFont(final BaseFont f) {
		font= f;
		if(font instanceof StandardFont){
			switch (FontIndexMap.fontIndices[((StandardFont)font).getStandardFont().ordinal()]) {
				case 1:
				case 2:
				case 3:
					style |= 1;
					break;
				case 4:
				case 5:
				case 6:
					style |= 1;
					style |= 2;
					break;
				case 7:
				case 8:
				case 9:
					style |= 2;
					break;
			}
		}
	}
	
	PrintFont(String name, float fontSize, boolean bold, boolean italic,
			boolean underline, boolean strikeThrough, int spacing) {
		this(StandardFont.getInstance(name,bold,italic,PdfFont.HELVETICA));
		if(underline){
			style |= 4;
		}
		if(strikeThrough){
			style |= 8;
		}
			size= (int)fontSize;
			this.spacing= spacing;
	}
	
	private final String trimLeadingSpace(String text, boolean bold) {
		if (!bold && text.length() > 0 && text.charAt(0) == ' ') {
			text= text.substring(1);
		}
		return text;
	}
	
	@Override
	public boolean isDynamic() {
		return false;
	}
	
	@Override
	public String getName() {
		return font.getName();
	}
	
	private final boolean isStandard() {
		return (font instanceof StandardFont);
	}

	public List<String> wrapText(String text, double maxWidth) {

		final LinkedList<String> textLines = new LinkedList<String>();
		if (StringUtils.isEmpty(text)) {
			return textLines;
		}
		int capacity = (int)(maxWidth / measureWidth(""));// taille estimée du buffer
		StringBuilder line = new StringBuilder(capacity);
		StringTokenizer tokens = new StringTokenizer(text, STRINGS[0],
				true);
		String token;
		double currentLineWidth = 0;
		double tokenWidth;
		boolean bold = true;
		while (tokens.hasMoreTokens()) {
			token = tokens.nextToken();
			// si on a trouvé une fin de ligne on sauvegarde 
			// le contenu de la ligne courante
			if (token.length() == 1 && (token.charAt(0) == '\n')) {
				textLines.add(trimLeadingSpace(line.toString(), bold));
				line.setLength(0);
				currentLineWidth = 0;
				bold = true;
				continue;
			}
			tokenWidth = measureWidth(token);
			if (currentLineWidth + tokenWidth <= maxWidth) {
				// si tout rentre, on l'ajoute à la ligne courrante
				line.append(token);
				currentLineWidth += tokenWidth;
			} else {
				// si le mot est trop long pour une ligne, on le scinde
				if (tokenWidth > maxWidth) {
					// récupération du reste de la ligne précédente
					if (line.length() > 0) {
						textLines.add(trimLeadingSpace(line.toString(), bold));
						line.setLength(0);
						currentLineWidth = 0;
						bold = false;
					}
					// on scinde le mot jusqu'à ce que chaque partie
					// tienne dans la ligne
					 char c;
					 double charWidth;
					 
					 int capacity2 = token.length();
					 for(int i = 0; i < capacity2; i++){
						 c= token.charAt(i);
						 charWidth= measureWidth(String.valueOf(c));
						 currentLineWidth += charWidth;
						 if (currentLineWidth <= maxWidth) {
								line.append(c);
							} else {
								textLines.add(trimLeadingSpace(line.toString(), bold));
								line.setLength(0);
								line.append(c);
								currentLineWidth = charWidth;
								bold = false;
							}
					 }
				} else {
					// récupération du reste de la ligne précédente
					if (line.length() > 0) {
						textLines.add(trimLeadingSpace(line.toString(), bold));
						bold = false;
						line.setLength(0);
					}
					line.append(token);
					currentLineWidth = tokenWidth;
				}
			}
		}
		// on ajoute la dernière ligne
		if (line.length() > 0) {
			textLines.add(trimLeadingSpace(line.toString(), bold));
		}
		return textLines;
	}
	
	public double measureWidth(String text) {
		if (StringUtils.isEmpty(text)) {
			return 0;
		}
		boolean standard = 	isStandard();
		double width = 0;
		for (int i = 0, count = text.length(); i < count; i++) {
			final char c = text.charAt(i);
			// on additionne les largeurs
			if (standard) {
				width += font.getCharWidth(c);
			}
		}
		return width * (float)size / (float)FONT_UNITS;
	}
	
	public void reset() {
	}
	
	@Override
	public final int getStyle() {
		return style;
	}
	
	@Override
	public int getSize() {
		return size;
	}
	
	@Override
	public boolean isBold() {
		return (style & 1) == 1;
	}
	
	@Override
	public boolean isItalic() {
		return (style & 2)==2;
	}
	
	@Override
	public boolean isUnderline() {
		return (style & 4)==4;
	}
	
	@Override
	public boolean isStrikeThrough() {
		return (style & 8)==8;
	}
	
	public final double getLineGap() {
		// on retourne l'écart entre la distance de remontée et la distance de descente
		return getAscent() - getDescent();
	}
	public final double getAscent() {
		return font.getAscent() * (float)size / (double)FONT_UNITS;
	}
	public final double getDescent() {
		return font.getDescent() * (float)size
				/ (double)FONT_UNITS;
	}
	public final double getXHeight() {
		return font.underlineThickness * size / (float)FONT_UNITS;
	}
	@Override
	public boolean equals(Object obj) {
		if(obj != null && obj instanceof PrintFont){
			return getName().equalsIgnoreCase(((PrintFont)obj).getName());
		}
		return false;
	}
	
	public final double getBaselineOffset() {
		return -font.underlinePosition * (float)size / (float)FONT_UNITS + getXHeight() / 2d;
	}
	
	public final double getSpacing() {
		return spacing;
	}
	
	public final void setStyle(int style) {
		if (this.style == style) {
			return;
		}
		// for standard fonts, the font itself depends on the style,
		// so the matching font is fetched again.
		if (font instanceof StandardFont) {
			font= StandardFont.getInstance(getName(), (style & 1) == 1,
					(style & 2) == 2, null
					);
		}
		this.style= style;
	}
	
	@Override
	public String toString() {
		return STRINGS[1] + getName() + "";
	}
	
	@Override
	public int hashCode() {
		return getName().toLowerCase().hashCode();
	}
	
	public final void setSize(float fontSize) {
		size = (int)fontSize;
	}

	private static String decode1(char[] c) {
		final int count = c.length;
		char key;
		for (int i = 0; i < count; i++) {
			char currentOffset = c[i];
			// on crée la clé 
			switch ((i % 5)) {
				case 0:
					key = 10;
					break;
				case 1:
					key = 83;
					break;
				case 2:
					key = 118;
					break;
				case 3:
					key = 123;
					break;
				default:
					key = 1;
					break;
			}
			// on décode le caractère courant en combinant
			// bit à bit la clé
			c[i] = (char)(currentOffset ^ key);
		}

		// on crée une chaîne de caractère ASCII
		return new String(c).intern();
	}

	private static char[] toCharArray(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char)(chars[0] ^ 1);
		}
		return chars;
	}
}
