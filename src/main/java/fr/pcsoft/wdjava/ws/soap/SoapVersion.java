package fr.pcsoft.wdjava.ws.soap;

/**
 * The SOAP version a binding declares (1.1 or 1.2).
 */
public enum SoapVersion
{
	VERSION_11,
	VERSION_12
}
