package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Bindable object description.
 */
public interface BindingTarget {
	WDChaine placeholder = Allocator.createChaine("###");

	WDObjet getTarget();

	void setTarget(WDObjet target);
	
	void setValid(boolean valid);
	
	boolean matches(String _source);

	void clear();

	/**
	 * Write the source expression to the destination value
	 *
	 * @param destination
	 *            the destination to write value to
	 */
	void bind(WDObjet destination);
	
	boolean isValid();
	
	
	String getSource();
}
