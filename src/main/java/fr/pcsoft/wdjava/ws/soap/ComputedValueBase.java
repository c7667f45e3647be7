/*
 * Base for a value element that a subclass builds on demand by implementing compute.
 */
package fr.pcsoft.wdjava.ws.soap;

/**
 * A value element computed on demand by a subclass (an element made from a schema type).
 */
public abstract class ComputedValueBase
{
	protected abstract WsElement compute();
}
