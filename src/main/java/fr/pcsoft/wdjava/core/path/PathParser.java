/*
 * Fills a PathExpression from a path string, scanning it char by char and binding each finished
 * segment. Until a root exists, segments are looked up with WDIndirection. A hit in lookup 5
 * becomes the weakly held root, and a hit in lookup 4 becomes the context for the next lookup.
 * After the root, segments become element steps, or property steps after "..". "[n]" adds an index
 * step, and a tab ends parsing with the target property name. Any failure throws ParseException.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * {@link fr.pcsoft.wdjava.core.path.PathExpression} parser.
 */
final class PathParser {
	
	/**
	 * Current parser result.
	 */
	final PathExpression expression;

	// Last target for path expression.

	private WDObjet current = null;
	/**
	 * Set by ".." and consumed by the next bound segment, which must then name a known property.
	 */
	private boolean expectProperty = false;

	private boolean bindSegment(String name) {
		PathStep newCurrent = null;
		WDObjet tmp = null;
		// Returns false when the name cannot be resolved; callers decide whether that is fatal.
		if (expression.root != null) {
			if (expectProperty) {
				final EWDPropriete property = EWDPropriete.findProperty(name,null);
				if (property != null) {
					newCurrent = new PropertyStep(property);
				}else
					return false;
				expectProperty = false;
			} else {
				newCurrent = new ElementStep(name);
			}
		} else {
			// A ".." before the root is found cannot be honoured, so the segment fails.
			if(expectProperty)
				return false;
			if (current == null) {
				tmp = WDIndirection.get2(name, 5);
				// current changes only when the lookup 5 attempt fails. A lookup 4 hit records
				// nothing on the expression; it only narrows later lookups.
				if (tmp == null && (current = WDIndirection.get2(name, 4)) == null)
					return false;
			} else {
				tmp = WDIndirection.rechercherVariableDans(name, current, 5);
				if (tmp == null && (current = WDIndirection.rechercherVariableDans(name,
						current, 4)) == null)
					return false;
			}
		}

		if (newCurrent != null) {
			if (expression.steps == null) {
				expression.steps = new LinkedList<>();
			}
			expression.steps.add(newCurrent);
		} else if (tmp != null)
			expression.root = new WeakReference<>(tmp);

		return true;
	}

	final void parse(String _source) throws ParseException {
		final StringBuilder sb = new StringBuilder();
		final String source = _source.trim();
		final int max = source.length();
		char c;
		for (int i = 0; i < max; ++i) {
			c = source.charAt(i);
			// A tab flushes the pending segment and takes the rest of the string as the property
			// name. For example, "x.y\tName" binds "y", then looks up "Name". It returns directly,
			// so the end-of-source checks below do not run.
			if (c == '\t') {
				final String name = sb.toString();
				if (name.isEmpty() || bindSegment(name)) {
					sb.setLength(0);
				} else
					throw new ParseException(
							messages[2] + name
							+ messages[5], 0);
				
				final String next = source.substring(i+1);
				expression.property  = fr.pcsoft.wdjava.core.EWDPropriete.findProperty(next,null);
				if(expression.property==null)
		            throw new ParseException(messages[6]+next+messages[5], i);
				return;
			}
			switch (c) {
				case '[': {
					final int end = source.indexOf(']', i + 1);
					if (end >= 0) {
						final String name = sb.toString();
						if (!name.isEmpty() && bindSegment(name)) {
							sb.setLength(0);
						}
						if (!parseIndex(source.substring(i + 1, end))) {
							throw new ParseException(messages[1], i);
						}
						// The loop's ++i then moves past ']', so "t[3]" adds IndexStep(3) after
						// binding "t".
						i = end;
						continue;
					}
					throw new ParseException(messages[0], i);
				}
				case ':':
				case '.': {
					boolean _escaped = expectProperty;
					// A leading ':' is skipped, so ":a.b" parses like "a.b".
					if (c == ':' && i == 0) {
						continue;
					}
					// The second dot is consumed here, so "a..b" binds "a" and then treats "b" as
					// a property.
					if (c == '.' && i < max - 1 && source.charAt(i + 1) == '.' && !expectProperty) {
						// a double dot: the next segment is a property
						_escaped = true;
						++i;
					}
					final String name = sb.toString();
					// While no root is found, a failed name keeps its dot and grows. If "a" is not
					// a variable, "a.b" is retried as the single name "a.b".
					if (!name.equals("")) {
						if (bindSegment(name)) {
							sb.setLength(0);
						} else if (c != '.' || expression.root != null)								
							throw new ParseException(messages[2] + name
									+ messages[5], 0);
						else sb.append('.');
					}
					expectProperty = _escaped;
					continue;
				}
			}
			sb.append(c);
		}

		final String name = sb.toString();
		// The last segment must bind, and the whole path must have produced a root.
		if (!name.equals("") && !bindSegment(name)) {
			throw new ParseException(messages[2] + name
					+ messages[4], source.length());

		} else if (expression.root == null) {
			throw new ParseException(messages[3], source.length());
		}
	}
		
	/**
	 * Constructor
	 */
	PathParser(PathExpression _expression) {
		expression = _expression;
		current = null;
		expectProperty = false;
	}

	/**
	 * Returns false for text that is not an int, such as "x" or " 2", and the caller turns that
	 * into a ParseException.
	 */
	private boolean parseIndex(String source) throws ParseException {
		try {
			int _index = Integer.parseInt(source);
			IndexStep newCurrent = new IndexStep(_index);
			if (expression.steps == null) {
				expression.steps = new LinkedList<PathStep>();
			}
			expression.steps.add(newCurrent);
		} catch (final NumberFormatException e) {
			// not specifically handled
			return false;
		}
		return true;
	}
	
	private static final String[] messages = {
		decode(prepareKey("")), decode(prepareKey("")),
		decode(prepareKey("")), decode(prepareKey("")),
		decode(prepareKey("")), decode(prepareKey("")),
		decode(prepareKey(""))};
    // Decodes an obfuscated string
    private static String decode(char[] key){
    	final int len = key.length;
    	for(int i=0;len>i;i++) {
    		final int mod = i % 5;
    		key[i] ^= (mod == 0 ? 4 : mod == 1 ? 5 : mod == 2 ? 100 : mod == 3 ? 103 : 111);
    	}
    	return new String(key).intern();
    }
    
	  private static char[] prepareKey(String s) {
			char[] chars = s.toCharArray();
			if(chars.length== 1)
				chars[0] ^= 0x6f;
			return chars;
		}    
}
