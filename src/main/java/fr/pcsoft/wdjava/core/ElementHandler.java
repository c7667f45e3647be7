/*
 * One abstract method, so a lambda or a method reference can serve as the handler.
 */
package fr.pcsoft.wdjava.core;

/**
 * Something done with each element of a set in turn (for instance each member of a class).
 */
public interface ElementHandler<T>
{
	void setValue(T element);
}
