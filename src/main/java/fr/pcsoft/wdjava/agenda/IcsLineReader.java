/*
 * Reads ICS content lines one at a time through LineReader and splits each into a name, parameters
 * and a value, stored in a PendingValue. Lines whose names match constants[3] and constants[2]
 * push and pop a stack of component names. A version line sitting directly inside a single
 * outermost constants[0] entry sets mVersion. The stack and mVersion persist across calls, and
 * mVersion changes the escaping, quoting and list rules for all later lines. Until it is set,
 * mVersion is null and the non-V1_0 rules apply.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.LineReader;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

final class IcsLineReader extends LineReader
{

	private static final String[] constants = { decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")) };
	private final List<String> stack;
	private CalendarVersion mVersion;

	public IcsLineReader(Reader cs)
	{
		super(cs);
		mVersion = null;
		stack = new ArrayList<String>();
	}

	/**
	 * Returns false at end of input and true after filling result. Throws ParseFailure when no
	 * unquoted ':' gives the line a value.
	 */
	public boolean parseLine(PendingValue result) throws IOException, ParseFailure
	{
		String newline = nextLine();
		if (newline == null)
		{
			return false;
		}
		StringBuilder data = new StringBuilder();
		int len = newline.length();
		String name = null;
		char previous = 0;
		AgendaKeys bucket = null;
		String key = null;
		String value = null;
		boolean inString = false;
		for (int i = 0; i < len; i++)
		{
			char current = newline.charAt(i);
			// Gestion des séquences d'échappement
			if (previous != 0)
			{
				if (previous == '\\')
				{
					if (current == '\\')
					{
						data.append(current);
					}
					else if ((current == 'n') || (current == 'N'))
					{
						data.append(constants[1]);
					}
					else if ((current == '"') && (mVersion != CalendarVersion.V1_0))
					{
						data.append(current);
					}
					else if ((current == ';') && (mVersion == CalendarVersion.V1_0))
					{
						data.append(current);
					}
					else
					{
						// An unknown escape pair is kept verbatim, so a backslash followed by x
						// stays as both chars.
						data.append(previous);
						data.append(current);
					}
					previous = 0;
				}
				else if (previous == '^')
				{
					if (current == '^')
					{
						data.append(current);
					}
					else if (current == 'n')
					{
						data.append(constants[1]);
					}
					else if (current == '\'')
					{
						data.append('"');
					}
					else
					{
						data.append(previous);
						data.append(current);
					}
					previous = 0;
				}
			}
			else
			{
				if ((current == '\\') || ((current == '^') && (mVersion != CalendarVersion.V1_0)))
				{
					previous = current;
				}
				else if (((current == ';') || (current == ':')) && !inString)
				{
					if (name == null)
					{
						name = data.toString();
					}
					else
					{
						String keyValue = data.toString();
						if (mVersion == CalendarVersion.V1_0)
						{
							keyValue = StringUtils.normalizeValue(keyValue);
						}
						if (bucket == null)
						{
							bucket = new AgendaKeys();
						}
						bucket.add(key, keyValue);
						key = null;
					}
					data.setLength(0);
					if (current == ':')
					{
						// A ':' as the last char gives an empty value.
						value = (i < (len - 1)) ? newline.substring(i + 1) : "";
						// Le reste de la ligne est la valeur, même si elle contient ':' ou ';'
						break;
					}
				}
				else if ((current == ',') && !inString && (mVersion != CalendarVersion.V1_0))
				{
					// Outside V1_0, a ',' stores one part of a parameter value. The key is not
					// reset, so every part is added under the same key.
					if (bucket == null)
					{
						bucket = new AgendaKeys();
					}
					bucket.add(key, data.toString());
					data.setLength(0);
				}
				else if ((current == '=') && (key == null))
				{
					// Only the first '=' of a parameter sets its key; any later '=' goes into the
					// value.
					key = data.toString();
					if (mVersion == CalendarVersion.V1_0)
					{
						key = StringUtils.normalizeName(key);
					}
					data.setLength(0);
				}
				else if ((current == '"') && (mVersion != CalendarVersion.V1_0))
				{
					// Quote chars only toggle quoting and are not copied into the data.
					inString = !inString;
				}
				else
				{
					data.append(current);
				}
			}
		}
		if ((name != null) && (value != null))
		{
			if (constants[3].equalsIgnoreCase(name))
			{
				// Component names are compared upper-cased. A closing line removes the last
				// matching entry and everything above it, so closing B on [A, B, C] leaves [A].
				// When nothing matches, the stack is unchanged.
				stack.add(value.toUpperCase());
			}
			else if (constants[2].equalsIgnoreCase(name))
			{
				int index = stack.lastIndexOf(value.toUpperCase());
				if (index >= 0)
				{
					stack.subList(index, stack.size()).clear();
				}
			}
			else if (constants[4].equalsIgnoreCase(name))
			{
				int bf = stack.indexOf(constants[0]);
				// The version is taken only when constants[0] is on the stack exactly once and on
				// top. That line is then consumed and the next line is parsed in its place. An
				// unknown version falls through and is returned like any other line.
				if ((bf >= 0) && (bf == stack.lastIndexOf(constants[0])) && (bf == (stack.size() - 1)))
				{
					CalendarVersion version = CalendarVersion.get(value);
					if (version != null)
					{
						mVersion = version;
						return parseLine(result);
					}
				}
			}
			result.name = name;
			result.value = value;
			result.parameters = bucket;
			return true;
		}
		throw new ParseFailure(newline, getLineNumber());
	}

	public final CalendarVersion getVersion()
	{
		return mVersion;
	}
	
	/**
	 * XORs each char in place with a key picked by its index modulo 5, then interns the result.
	 */
	private final static String decrypt(char[] _line)
	{
		for (int i = 0,len=_line.length;len>i;i++)
			_line[i]^=((char)((i%5)!=0?((i%5)!=1?((i%5)!=2?((i%5)!=3?120:119):104):55):115));
		return new String(_line).intern();
	}
	
	/**
	 * Only a one-char array is XORed here before decrypt runs.
	 */
	private final static char[] toChars(String _line)
	{
		char[] arrayOfChar = _line.toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] = ((char)(arrayOfChar[0]^(char)120));
		}
		return arrayOfChar;
	}
}
