/*
 * Declares a cursor over records of type T, with methods to position it, read the current or an
 * indexed record, report its size and state, and close or commit it.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public interface Navigator<T> {
	WDObjet evaluate(BindingTarget _target);
	
	Object getAt(int _index);
	
	void reset();
	
	void select(String select);
	
	StorageType getCursor();
		
	void seek(int _positionEnreg);
	
	void seekByName(String name);
	

	boolean hasMore();
	
	int count();
	
	boolean isEmpty();
	


	String getKey();
	
	void moveNext();
	
	void movePrevious();
	
	void reopen();
	
	T fetch();
	
	int getPosition();
	
	void close();
	
	void commit() throws WDException;
	
	boolean isDirty();
}
