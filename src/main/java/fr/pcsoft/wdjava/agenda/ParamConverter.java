/*
 * Converts between a text line and a NameValuePair. parse splits the line with StringUtils.split
 * and uses its first two parts as the name and the value. format writes only the value, behind a
 * prefix computed once when the class loads.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Converter for {@link NameValuePair}.
 */
final class ParamConverter implements TextConverter<NameValuePair>
{

	private static final String prefix = decrypt(toChars(""));

	ParamConverter()
	{
		super();
	}
	
	@Override
	public String format(NameValuePair _params)
	{
		// A null pair or an empty value formats as an empty string, so a bare prefix is never
		// produced; the name is never written.
		final String val = _params != null ? _params.getValue() : "";
		return !StringUtils.isEmpty(val) ? prefix + val : "";
	}

	@Override
	public NameValuePair parse(String _line)
	{
		// Missing parts default to empty strings and parts after the second are dropped, so parse
		// always returns a pair.
		String[] data = StringUtils.split(_line);
		final String x = data.length > 0 ? data[0] : "";
		final String y = data.length > 1 ? data[1] : "";
		return new NameValuePair(x, y);
	}

	/**
	 * XORs each char in place with a key picked by its index modulo 5, then interns the result.
	 */
	private final static String decrypt(char[] _line)
	{
		for (int i = 0,len=_line.length;len>i;i++)
			_line[i]^=((char)((i%5)!=0?((i%5)!=1?((i%5)!=2?((i%5)!=3?(0+15):(74-30)):(106-102)):(111-21)):(118-13)));
		return new String(_line).intern();
	}
	
	/**
	 * Only a one-char array is XORed here before decrypt runs.
	 */
	private final static char[] toChars(String _line)
	{
		char[] arrayOfChar = _line.toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] = ((char)(arrayOfChar[0]^(char)(15+0)));
		}
		return arrayOfChar;
	}
}
