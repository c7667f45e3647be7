/*
 * A SOAP client for one WSDL document. invoquerMethode looks up the binding operation, converts
 * each XSD entity's WsElement tree into nested SoapObjects in the client's namespace, and sends
 * the request over HTTP to the address set through ..Adresse, or the document name if none is set.
 * It then rebuilds the response body as a WsElement tree inside a WDWSEntiteXSD that has no schema
 * type. Errors are signalled through WDErreurManager, and the method returns null.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.soap.SoapHttpTransport;
import fr.pcsoft.wdjava.ws.soap.SoapRequest;
import fr.pcsoft.wdjava.ws.soap.StringValue;
import fr.pcsoft.wdjava.ws.soap.WsCompositeElement;
import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.ws.wsdl.WsdlBindingOperation;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;

import java.util.List;

import org.ksoap2clone.serialization.SoapObject;

/**
 * A client of the web service a WSDL document describes: calls one of its operations with XSD entities
 * as parameters and gives the response body as an XSD entity. The address is the document's unless set
 * (..Adresse).
 */
public class WDWSClient extends WDObjet
{
	private WsdlDocument definition;
	private final String namespace;
	/**
	 * Stays null until PROP_ADRESSE is set; while null, each call goes to the document name.
	 */
	private String adresse = null;

	public WDWSClient(WsdlDocument definition, String namespace)
	{
		this.definition = definition;
		this.namespace = namespace;
	}

	public final WsdlDocument getDefinition()
	{
		return definition;
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		// Only the address is handled here; every other property goes to WDObjet.
		if (propriete == EWDPropriete.PROP_ADRESSE)
			adresse = valeur.getString();
		else
			super.setProp(propriete, valeur);
	}

	/**
	 * Calls the operation: each parameter is a child of the request body. The result holds the element
	 * the response body holds, null (the error signalled) when the call fails.
	 */
	public WDObjet invoquerMethode(String nom, WDWSEntiteXSD... parametres)
	{
		// definition is dereferenced here, so this must not be called after release.
		WsdlBindingOperation operation = definition.findBindingOperation(nom);
		if (operation == null)
		{
			WDErreurManager.signalError(nom);
			return null;
		}
		SoapRequest requete = new SoapRequest(operation, null, null);
		// Parameters become children of the body in the order given.
		for (WDWSEntiteXSD parametre : parametres)
			ajouter(requete.getBody(), parametre.getWsElement());
		try
		{
			// A new transport for each call, so a change of address applies from the next call.
			new SoapHttpTransport(adresse != null ? adresse : definition.getDocumentName()).send(requete);
		}
		catch (WSException e)
		{
			WDErreurManager.signalError(e.getMessage());
			return null;
		}
		// The response is wrapped in a nameless structure so its top element is reached by name,
		// through getElement.
		WsCompositeElement corps = new WsCompositeElement();
		Object reponse = requete.getEnvelope().bodyIn;
		// When the body is not a SoapObject, the result is an empty structure.
		if (reponse instanceof SoapObject)
			corps.addChild(lire(((SoapObject) reponse).getName(), reponse));
		// With no schema type, getElement on the result finds children only by name and never
		// creates missing ones.
		WDWSEntiteXSD res = new WDWSEntiteXSD(definition, (SoapNode) null);
		res.element = corps;
		return res;
	}

	private void ajouter(SoapObject parent, WsElement element)
	{
		if (element instanceof WsCompositeElement)
		{
			WsCompositeElement structure = (WsCompositeElement) element;
			// Each structure becomes a SoapObject in the client's namespace, filled recursively
			// before it is attached to its parent.
			SoapObject objet = new SoapObject(namespace, element.getName());
			for (Object enfant : (List<?>) structure.getValue())
				ajouter(objet, (WsElement) enfant);
			parent.addProperty(element.getName(), objet);
		}
		else
		{
			// An empty element or a null value is sent as an empty string, so the property is
			// still present.
			WDObjet valeur = element.isEmpty() ? null : element.getObject();
			parent.addProperty(element.getName(), valeur != null ? valeur.getString() : "");
		}
	}

	/**
	 * An element of the response: a structure for an object, else a text value.
	 */
	private static WsElement lire(String nom, Object valeur)
	{
		WsElement element;
		// Recursive: each property keeps its name, and nested SoapObjects become nested
		// structures.
		if (valeur instanceof SoapObject)
		{
			SoapObject objet = (SoapObject) valeur;
			WsCompositeElement structure = new WsCompositeElement();
			for (int i = 0; i < objet.getPropertyCount(); i++)
				structure.addChild(lire(objet.getPropertyName(i), objet.getProperty(i)));
			element = structure;
		}
		else
		{
			// Any other value is read as text through toString, and a null value stays null.
			element = new StringValue();
			element.setText(valeur != null ? valeur.toString() : null);
		}
		element.setName(nom);
		return element;
	}

	@Override
	public String getString()
	{
		// Also "" after release.
		return definition != null ? definition.getDocumentName() : "";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// A client variable cannot be assigned, so any assignment raises an error named by its
		// type.
		WDErreurManager.raiseError(getNomType());
	}

	public void release()
	{
		// Drops the document; after this only getString remains usable, and it returns "".
		definition = null;
	}
}
