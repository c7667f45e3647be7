/*
 * A single-method interface for an action run by execute, which takes no arguments and returns
 * nothing.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public interface WsdlVisitor
{
	public abstract void execute();
}
