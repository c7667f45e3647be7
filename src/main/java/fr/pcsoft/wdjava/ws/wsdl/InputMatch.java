/*
 * Exposes only the name under which an input message reference is looked up.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * A named input message reference, matched by name against a portType operation's input.
 */
public interface InputMatch
{
	String getName();
}
