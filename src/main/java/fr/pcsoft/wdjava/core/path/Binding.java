/*
 * Wraps a raw source string that is split lazily into PathExpression objects on first use. bind
 * reads each resolved path value into a property of the given object, and setTarget writes that
 * property back into each resolved value. The binding becomes invalid when splitting yields no
 * path, and clear releases every expression.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.LinkedList;

/**
 * Binding of a source made of one or more path expressions.
 */
public class Binding implements BindingTarget {
	private LinkedList<PathExpression> expressions;	
	private boolean valid = true;
	private String source;

	public void setValid(boolean valid){
		this.valid = valid;
	}
	
	/**
	 * Returns null when index is past the end; a negative index reaches LinkedList.get, which
	 * throws.
	 */
	public PathExpression getExpression(int index) {
		ensureParsed();
		return expressions != null && expressions.size() > index ? expressions
				.get(index) : null;
	}

	@Override
	public void setTarget(WDObjet v) {
		ensureParsed();
		for (PathExpression expression : expressions)
			expression.writeBack(v);
	}

	@Override
	public boolean isValid() {
		return valid;
	}
	
	public void ensureParsed() {
		if (expressions == null) {
			expressions = new LinkedList<>();
			final String[] paths = StringUtils
					.split(source);
			for (String path : paths) {
				expressions.add(new PathExpression(path));
			}
			setValid(!expressions.isEmpty());
		}
	}

	@Override
	public WDObjet getTarget() {
		// Returns the shared placeholder constant, not a resolved value.
		return placeholder;
	}

	@Override
	public void bind(WDObjet destination) {
		ensureParsed();
		for (PathExpression expression : expressions)
			expression.readInto(destination);
	}
	
	

	/**
	 * Check if specified path match the actual raw binding source. This test
	 * even the partial bindings.
	 *
	 * @param _source
	 *            the binding path string to match
	 * @return true if it match.
	 */
	@Override
	public boolean matches(String _source) {
		if (StringUtils.isEmpty(_source))
			return true;
		_source = StringUtils.normalize(_source, 20, 0);
		String _this = StringUtils.normalize(source, 20, 0);
		// A stored source that starts with ':' still matches a query without it, so "a.b" is
		// compared as ":a.b".
		if (_source.charAt(0) != ':' && _this.startsWith(":"))
			_source = ":" + _source;
		if (_this.equals(_source))
			return true;
		// A prefix counts only at a segment boundary: source "a.b.c" matches "a.b" because the
		// next char is '.', but source "a.bc" does not. Equal strings have already returned, so
		// charAt stays in range.
		if (_this.startsWith(_source)) {
			final char c = _this.charAt(_source.length());
			return c == '.' || c == ':';
		}
		return false;
	}

	/**
	 * Release the binding
	 */
	@Override
	public void clear() {
		source = null;
		if (expressions != null) {
			for (PathExpression expression : expressions) {
				expression.release();
			}
			expressions.clear();
			expressions = null;
		}
	}

	public Binding(String _source) {
		source = _source;
	}

	@Override
	public String getSource() {
		return source;
	}
}
