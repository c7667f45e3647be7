/*
 * Exposes only the name under which an output message reference is looked up.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * A named output message reference, matched by name against a portType operation's output.
 */
public interface OutputMatch
{
	String getName();
}
