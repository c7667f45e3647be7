/*
 * Lists four message-exchange patterns plus NONE; their declaration order fixes each constant's
 * ordinal.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/**
 * The exchange pattern of a portType operation, from the order of its input and output messages.
 */
public enum OperationStyle
{
	NONE,
	ONE_WAY,
	REQUEST_RESPONSE,
	SOLICIT_RESPONSE,
	NOTIFICATION
}
