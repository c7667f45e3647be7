/*
 * The two SOAP binding styles; their declaration order fixes their ordinals, RPC first.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * The style of a SOAP binding: parameters wrapped in an element named after the operation (RPC) or the body as a document.
 */
public enum BindingStyle
{
	RPC,
	DOCUMENT
}
