package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public interface WsElement
{
	String getDescription();
	
	Class getType();
	
	WDObjet getObject();
	
	WsElement getParent();
	
	boolean isReadOnly();
	
	boolean isEmpty();
	
	void setResult( WDObjet object );
	
	void setText( String text );
	
	boolean isValid();
	
	void close();
	
	boolean accepts( Object value );

	void reset();
	
	String getName();
	
	Object getValue();

	void setName( String name );

	/**
	 * A new element of the same name, type and value.
	 */
	WsElement copy();

	/**
	 * Takes the content of another element in place of its own.
	 */
	void replaceWith( WsElement other );
}
