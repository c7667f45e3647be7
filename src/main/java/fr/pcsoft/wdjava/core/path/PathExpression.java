package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * Path expression made of a root object, a list of steps and a target property.
 * <p>
 * The first segments, separated by '.' or ':', locate the root object. Each following segment selects an element,
 * a segment preceded by ".." selects a property and "[n]" selects an index. A tab followed by a property name sets
 * the property read or written on the bound object.
 */
public final class PathExpression {
	WeakReference<WDObjet> root;

	EWDPropriete property = EWDPropriete.PROP_VALEUR;
	
	LinkedList<PathStep> steps  = null;
	
	/**
	 * Release object properties
	 */
	public final void release(){
		if(root!=null){
			root.clear();
			root=null;
		}
		property = null;
		if(steps!=null){
			for(PathStep step : steps){
				step.release();
			}
			steps.clear();
			steps = null;
		}		
	}	
	
	/**
	 * Resolve a single step of the path
	 * 
	 * @param _root
	 *            the object to resolve the step from
	 * @param startFrom
	 *            the index of the step
	 * @return resolved element, or null if there is no such step
	 */
	public final WDObjet resolveFrom(WDObjet _root, int startFrom)
	{		
		if (steps != null && startFrom >= 0 && startFrom < steps.size()) {
			return steps.get(startFrom).resolve(_root);
		} else
			return null;
	}

	/**
	 * Resolve a path starting a from root to compute target element
	 * 
	 * @param _root
	 *            the object to parse
	 * @return resolved element
	 */
	public final WDObjet resolve(WDObjet _root)
	{
		if (steps != null) {
			for (PathStep node : steps) {
				_root = node.resolve(_root);
			}
		}
		return _root;
	}

	/**
	 * Set the resolved value of the expression into the property of the target
	 * @param target
	 *            the target
	 */
	public void readInto(WDObjet target) {
		final WDObjet value = getRoot() != null ? resolve(getRoot()) : null;
		if (value != null) {
			target.setProp(property, value);
		}
	}

	/**
	 * Assign the property of the target to the resolved value of the expression
	 * @param target
	 *            the target
	 */
	public void writeBack(WDObjet target) {
		final WDObjet value = getRoot() != null ? resolve(getRoot()) : null;
		if (value != null) {
			value.setValeur(target.getProp(property));
		}
	}	
	
	/**
	 * Parses the given source
	 */
	PathExpression(String _source) {
		try {
			PathParser parser = new PathParser(this);
			parser.parse(_source);
		} catch (final ParseException e) {
			WDErreurManager.signalError(MessageBundles.getMessage(messageTemplate,_source));
		}
	}
	
	public final WDObjet resolveAfter(WDObjet root, int startFrom) 
	{		
		if(startFrom==0)
			return resolve(root);
		
		if (steps != null) {
			for (int i=startFrom,max=steps.size(); i < max; i++) {
				root = steps.get(i).resolve(root);
			}
		}
		return root;
	}
	
	public final WDObjet getRoot()
	{
		final WDObjet root;
		WDObjet _root = this.root != null ? this.root.get() : null;
		if (_root != null) {
			root = _root;
		} else {
			root = null;
			this.root = null;
		}
		return root;
	}
	
	private static final String messageTemplate = decode(prepareKey(""));	
	  // Decodes an obfuscated string
	  private static String decode(char[] key){
	    	final int len = key.length;
	    	for(int i=0;len>i;i++) {
	    		final int mod = i % 5;
	    		key[i] ^= (mod == 0 ? 55 : mod == 1 ? 91 : mod == 2 ? 92 : mod == 3 ? 62 : 16);
	    	}
	    	return new String(key).intern();
	    }	  
	  private static char[] prepareKey(String s) {
			char[] chars = s.toCharArray();
			if(chars.length== 1)
				chars[0] ^= 0x10;
			return chars;
		}    
}
