/*
 * Reads a WSDL description from a location and builds a WsdlDocument model from it.
 * parseServiceDescription clears the shared schema cache, loads the root document and hands its
 * root element to parseDefinitions, then runs every deferred link queued during the walk.
 * parseDefinitions sends each child element, by qualified name, to the handlers for types,
 * messages, port types, bindings, services and imports. Those handlers reuse model objects already
 * registered under the same name, or create placeholders, so references and declarations meet on
 * one instance whatever their order. The static schemaCache and the per-instance deferredLinks
 * list are mutable state shared by all the handlers, and parsing schemas or imports can load
 * further documents recursively.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.xml.DocumentBuilderProvider;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.XmlParseException;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapOperation;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapStruct;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapParticle;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapQuery;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapChild;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapSequence;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapExtension;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/** 
 * Cette classe permet de lire un fichier WSDL et d'en extraire ces informations dans une structure interne<br/><br/>
 *
 * Attention ces classes ne sont pas thread-safe et ne peuvent être utilisées pour le parsing simultanément
 * dans plusieurs threads.<br/>
 *
 */
public class WsdlParser
{
	/**
	 * Tag, attribute and namespace strings used to match and read DOM nodes; the static
	 * initializer assigns each one exactly once through decodeString.
	 */
	private static final String inputTag;
	private static final String outputTag;
	public static final String operationNameAttr;
	private static final String encodingStyleAttr;
	private static final String wsdlNamespace;
	private static final String partTag;
	private static final String requiredAttr;
	private static final String soap12Namespace;
	private static final String portTypeTag;
	public static final String sourceTag;
	private static final String bindingTag;
	private static final String operationTag;
	private static final String requestTag;
	public static final String faultAttr;
	private static final String messageTag;
	private static final String importTag;
	private static final String nameAttr;
	private static final String bodyTag;
	private static final String referenceAttr;
	private static final String outputParamTag;
	private static final String bindingOperationTag;
	private static final String schemaTag;
	private static final String soapBindingTag;
	private static final String typeTag;
	private static final String portTag;
	private static final String endpointAttr;
	private static final String headerFaultTag;
	private static final String descriptionAttr;
	public static final String minOccursAttr;
	public static final String unboundedValue;
	private static final String headerTag;
	private static final String definitionsTag;
	private static final String targetAttr;
	private static final String xmlnsAttr;
	private static final String elementTag;
	private static final String attributeTag;
	private static final String typeAttr;
	private static final String serviceRefTag;
	private static final String responseTag;
	private static final String faultMessageTag;
	public static final String maxOccursAttr;
	private static final String targetNamespaceAttr;
	public static final String soapActionAttr;
	public static final String refAttr;
	private static final String messageRefTag;
	private static final String partNameAttr;
	private static final String soap11Namespace;
	private static final String inputRefTag;
	private static final String elementAttr;
	private static final String serviceTagName;
	private static final String faultHandlerAttr;
	private static final String endpointLocalName;
	private static final String faultReferenceTag;
	private static final String schemaNamespace;

	/**
	 * Texts indexed by position: 0 and 1 go to the repeated input/output assertions, 2 to the
	 * import assertion, 3 is logged on a failed reflective instantiation, 4, 6 and 8 are looked up
	 * through MessageBundles, 5 is compared with the required attribute and 7 is placed between a
	 * load error and the parser's message.
	 */
	private static final String[] messages;

	/**
	 * Qualified names that the dispatch loops compare with each child's QName through equals, so a
	 * child matches only when both its namespace and its local name agree.
	 */
	private static final XmlQualifiedName definitionsQName;
	private static final XmlQualifiedName serviceQName;
	private static final XmlQualifiedName bindingQName;
	private static final XmlQualifiedName portTypeQName;
	private static final XmlQualifiedName portQName;
	private static final XmlQualifiedName bodyQName;
	private static final XmlQualifiedName headerQName;
	private static final XmlQualifiedName operationQName;
	private static final XmlQualifiedName inputQName;
	private static final XmlQualifiedName outputQName;
	private static final XmlQualifiedName messageRefQName;
	private static final XmlQualifiedName responseQName;
	private static final XmlQualifiedName faultQName;
	private static final XmlQualifiedName faultBindingQName;
	private static final XmlQualifiedName faultRefQName;
	private static final XmlQualifiedName schemaRefQName;
	public static final XmlQualifiedName targetNamespaceQName;
	private static final XmlQualifiedName soap11BodyQName;
	private static final XmlQualifiedName soap12BodyQName;
	private static final XmlQualifiedName soap11HeaderQName;
	private static final XmlQualifiedName soap12HeaderQName;
	private static final XmlQualifiedName soap11OperationQName;
	private static final XmlQualifiedName soap12OperationQName;
	private static final XmlQualifiedName soap11FaultQName;
	private static final XmlQualifiedName soap12FaultQName;
	public static final XmlQualifiedName schemaQName;
	public static final XmlQualifiedName targetNsQName;

	/**
	 * The order in this block matters: every string field must be assigned before the QNames built
	 * from it, and schemaCache is created here once per class load.
	 */
	static
	{
		// Each value goes through toCharArray and then decodeString, which returns an interned
		// string.
		inputTag = decodeString(toCharArray(""));
		outputTag = decodeString(toCharArray(""));
		operationNameAttr = decodeString(toCharArray(""));
		encodingStyleAttr = decodeString(toCharArray(""));
		wsdlNamespace = decodeString(toCharArray(""));
		partTag = decodeString(toCharArray(""));
		requiredAttr = decodeString(toCharArray(""));
		soap12Namespace = decodeString(toCharArray(""));
		portTypeTag = decodeString(toCharArray(""));
		sourceTag = decodeString(toCharArray(""));
		bindingTag = decodeString(toCharArray(""));
		operationTag = decodeString(toCharArray(""));
		requestTag = decodeString(toCharArray(""));
		faultAttr = decodeString(toCharArray(""));
		messageTag = decodeString(toCharArray(""));
		importTag = decodeString(toCharArray(""));
		nameAttr = decodeString(toCharArray(""));
		bodyTag = decodeString(toCharArray(""));
		referenceAttr = decodeString(toCharArray(""));
		outputParamTag = decodeString(toCharArray(""));
		bindingOperationTag = decodeString(toCharArray(""));
		schemaTag = decodeString(toCharArray(""));
		soapBindingTag = decodeString(toCharArray(""));
		typeTag = decodeString(toCharArray(""));
		portTag = decodeString(toCharArray(""));
		endpointAttr = decodeString(toCharArray(""));
		headerFaultTag = decodeString(toCharArray(""));
		descriptionAttr = decodeString(toCharArray(""));
		minOccursAttr = decodeString(toCharArray(""));
		unboundedValue = decodeString(toCharArray(""));
		headerTag = decodeString(toCharArray(""));
		definitionsTag = decodeString(toCharArray(""));
		targetAttr = decodeString(toCharArray(""));
		xmlnsAttr = decodeString(toCharArray(""));
		elementTag = decodeString(toCharArray(""));
		attributeTag = decodeString(toCharArray(""));
		typeAttr = decodeString(toCharArray(""));
		serviceRefTag = decodeString(toCharArray(""));
		responseTag = decodeString(toCharArray(""));
		faultMessageTag = decodeString(toCharArray(""));
		maxOccursAttr = decodeString(toCharArray(""));
		targetNamespaceAttr = decodeString(toCharArray(""));
		soapActionAttr = decodeString(toCharArray(""));
		refAttr = decodeString(toCharArray(""));
		messageRefTag = decodeString(toCharArray(""));
		partNameAttr = decodeString(toCharArray(""));
		soap11Namespace = decodeString(toCharArray(""));
		inputRefTag = decodeString(toCharArray(""));
		elementAttr = decodeString(toCharArray(""));
		serviceTagName = decodeString(toCharArray(""));
		faultHandlerAttr = decodeString(toCharArray(""));
		endpointLocalName = decodeString(toCharArray(""));
		faultReferenceTag = decodeString(toCharArray(""));
		schemaNamespace = decodeString(toCharArray(""));
		messages = new String[] {
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
				decodeString(toCharArray("")),
		};
		// Each WSDL-level QName pairs wsdlNamespace with one tag string; this pairing, and not the
		// field names, decides which handler a child element reaches in parseDefinitions and the
		// other dispatch loops.
		definitionsQName = new XmlQualifiedName(wsdlNamespace,definitionsTag);
		serviceQName = new XmlQualifiedName(wsdlNamespace,portTypeTag);
		bindingQName = new XmlQualifiedName(wsdlNamespace,typeAttr);
		portTypeQName = new XmlQualifiedName(wsdlNamespace,elementTag);
		portQName = new XmlQualifiedName(wsdlNamespace,portTag);
		bodyQName = new XmlQualifiedName(wsdlNamespace,xmlnsAttr);
		headerQName = new XmlQualifiedName(wsdlNamespace,serviceTagName);
		operationQName = new XmlQualifiedName(wsdlNamespace,bindingOperationTag);
		inputQName = new XmlQualifiedName(wsdlNamespace,operationTag);
		outputQName = new XmlQualifiedName(wsdlNamespace,faultReferenceTag);
		messageRefQName = new XmlQualifiedName(wsdlNamespace,messageRefTag);
		responseQName = new XmlQualifiedName(wsdlNamespace,serviceRefTag);
		faultQName = new XmlQualifiedName(wsdlNamespace,faultMessageTag);
		// These three QNames share the local name schemaTag but each has its own namespace;
		// isSchemaElement accepts a root that matches any one of them.
		faultBindingQName = new XmlQualifiedName(decodeString(toCharArray("")),schemaTag);
		faultRefQName = new XmlQualifiedName(decodeString(toCharArray("")),schemaTag);
		schemaRefQName = new XmlQualifiedName(decodeString(toCharArray("")),schemaTag);
		targetNamespaceQName = new XmlQualifiedName(wsdlNamespace,targetNamespaceAttr);
		// SOAP 1.1 and 1.2 variants are built in pairs so that each dispatch loop can accept
		// either version by testing both members of a pair.
		soap11BodyQName = new XmlQualifiedName(soap11Namespace,portTag);
		soap12BodyQName = new XmlQualifiedName(soap12Namespace,portTag);
		soap11HeaderQName = new XmlQualifiedName(soap11Namespace,operationTag);
		soap12HeaderQName = new XmlQualifiedName(soap12Namespace,operationTag);
		soap11OperationQName = new XmlQualifiedName(soap11Namespace,messageTag);
		soap12OperationQName = new XmlQualifiedName(soap12Namespace,messageTag);
		soap11FaultQName = new XmlQualifiedName(soap11Namespace,outputTag);
		soap12FaultQName = new XmlQualifiedName(soap12Namespace,outputTag);
		schemaQName = new XmlQualifiedName(schemaNamespace,endpointAttr);
		targetNsQName = new XmlQualifiedName(schemaNamespace,targetNamespaceAttr);
		// Created once and shared by every parser instance; parseServiceDescription empties it at
		// the start of each call.
		schemaCache = new HashMap<String, SoapOperation>();
	}
	
	/**
	 * Types complexes à lier une fois l'analyse terminée
	 */
	private LinkedList<WsdlVisitor> deferredLinks = null;

	/**
	 * Le cache des schemas déjà analysés, indexés par nom de document
	 */
	private static Map<String, SoapOperation> schemaCache;
		
	/**
	 * Builds or completes one WsdlBinding. A binding already registered under the same name, for
	 * instance one that parseEndpointBinding created when a port referenced it first, is reused so
	 * earlier references keep pointing at the same object. The port type named by the refAttr
	 * QName is then linked, and the children supply the SOAP version, the style and each operation
	 * binding.
	 */
	private final void parsePortTypeElement(final WsdlDefinition definition, final Element soapDescription)
																					throws WSException
	{
		WsdlBinding	bindingElement = null;
		
		// When the name attribute is missing, a binding is created under an empty name without any
		// lookup.
		String bindingName = DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription);
		if (bindingName != null)
		{
			// A binding found here gets setDocumentBinding(false), clearing the flag that
			// parseEndpointBinding sets to true on bindings it had to create before their own
			// element was read.
			bindingElement = definition.getSchema().findBinding((Object) bindingName);
			if(bindingElement == null)
				bindingElement = definition.createBindingByName(bindingName);
			else
				bindingElement.setDocumentBinding(false);
		}
		else
			bindingElement = definition.createBindingByName(""); //$NON-NLS-1$
		
		// Associer le portType référencé par le binding
		XmlQualifiedName name = DocumentBuilderProvider.getQNameAttribute(soapDescription, refAttr, null, null);
		// A port type that is not yet declared is created here with setResolved(true);
		// parsePortType calls setResolved(false) on a port type it finds already registered.
		if (name != null)
		{
			// Récupération de la "définition" du PortType associé
			WsdlPortType soapLine = definition.getSchema().findValue(name);
			if (soapLine == null)
			{
				soapLine = definition.createPortType(name);
				soapLine.setResolved(true);
			}
			bindingElement.setPortType(soapLine);
		}

		Element element;
		XmlQualifiedName elementQName;
		
		// Traitement des nœuds enfants
		for(element = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class) ; element != null ; element = DocumentBuilderProvider.getNextSibling(element,Element.class))
		{
			// Children are matched by full qualified name, and a child that matches neither branch
			// is skipped.
			elementQName = DocumentBuilderProvider.getQName(element);

			if(inputQName.equals(elementQName))
					parseOperationBinding(bindingElement,element);
			else if(soap12BodyQName.equals(elementQName) || soap11BodyQName.equals(elementQName))
			{
				final SoapVersion soapVersion;
				// The version is picked by comparing the element's namespace with soap12Namespace,
				// ignoring case; any other namespace that matched the 1.1 QName gives VERSION_11.
				if(elementQName.getNamespace().equalsIgnoreCase(soap12Namespace))
					soapVersion = SoapVersion.VERSION_12;
				else
					soapVersion = SoapVersion.VERSION_11;
				bindingElement.setSoapVersion(soapVersion);
				bindingElement.setStyleName(DocumentBuilderProvider.getAttribute(soapActionAttr, null, element));
			}				
		}
	}
	
	/**
	 * Registers one schema under fileName in the given root and fills it from the schema element's
	 * children. Type and element declarations are dispatched to their parsers, and import-style
	 * children with a location attribute load and parse further schema documents recursively.
	 */
	private final void parseImportedSchema(WsdlRoot soapDefinition, final Element soapDescription, final String fileName) throws WSException
	{
		final SoapOperation schema = soapDefinition.createOperation(fileName);

		// Namespace
		schema.setNamespace(DocumentBuilderProvider.getAttribute(descriptionAttr, null, soapDescription));
		schema.setEncoded(DocumentBuilderProvider.getAttribute(faultAttr, null, soapDescription));

		// The schema is cached before its children are walked, so an import chain that comes back
		// to this file finds it in the cache and does not load it again.
		schemaCache.put(fileName, schema);

		// These names are built from the schema element's own namespace URI, so children are
		// matched in whatever namespace the schema itself uses.
		final XmlQualifiedName soapStyleImportElement = new XmlQualifiedName(soapDescription.getNamespaceURI(), serviceTagName);
		final XmlQualifiedName soapStyleOutputElement = new XmlQualifiedName(soapDescription.getNamespaceURI(), inputTag);
		final XmlQualifiedName restStyleImportElement = new XmlQualifiedName(soapDescription.getNamespaceURI(), soapBindingTag);
		final XmlQualifiedName xsImportElement        = new XmlQualifiedName(soapDescription.getNamespaceURI(), requestTag);
		final XmlQualifiedName xsOutputElement        = new XmlQualifiedName(soapDescription.getNamespaceURI(), responseTag);
		final XmlQualifiedName wrappedElement         = new XmlQualifiedName(soapDescription.getNamespaceURI(), partNameAttr);

		// Traitement des nœuds enfant
		Element element = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class);
		XmlQualifiedName elementQName;
		String fileRef;
		while(element != null)
		{
			elementQName = DocumentBuilderProvider.getQName(element);

			// The three import-style names are used only for their referenceAttr location; every
			// other child is dispatched by name, and unknown names are skipped.
			if(!elementQName.equals(soapStyleImportElement) && !elementQName.equals(soapStyleOutputElement) && !elementQName.equals(restStyleImportElement))
			{
				if(elementQName.equals(xsImportElement))
					// Type complexe
					parseInputMessage(schema, element, false);
				else if(elementQName.equals(xsOutputElement))
					// Type simple
					parseElementEntry(schema, element, false);
				else if(elementQName.equals(wrappedElement))
					// Élément
					parseOperation(schema,element, true);
			}
			else if((fileRef = DocumentBuilderProvider.getAttribute(referenceAttr, null, element)) != null)
			{
				// Chemin sans séparateur : relatif au répertoire du document courant
				if (fileRef.indexOf('/') == -1 && fileRef.indexOf('\\') == -1)
					fileRef = FileNameUtils.extractPart(fileName, 3) + fileRef;

				// Est-ce qu'il faut charger un schéma local ?
				if (schemaCache.get(fileRef)== null)
				{
					// Charger le document de schéma
					Document schema_doc = loadDocument(fileRef);
					// A nested schema goes into the types of the definition that owns
					// soapDefinition, not into soapDefinition itself, and the recursive call
					// caches it under the adjusted fileRef.
					if (isSchemaElement(schema_doc.getDocumentElement()))
						parseImportedSchema(soapDefinition.getDefinition().getTypes(), schema_doc.getDocumentElement(), fileRef);
				}
			}
			// Nœud suivant
			element = DocumentBuilderProvider.getNextSibling(element,Element.class);
		}
	}

	/**
	 * Analyse la déclaration XS d'un élément et l'ajoute au schéma <code>soaperation</code><br/><br/> 
	 * 
	 * @param soaperation le schéma courant
	 * @param soapDescription noeud contenant la description XS de l'élément
	 * @param asWrapped valeur transmise à la création de l'élément
	 * @return l'élément créé
	 */
	private final SoapStruct parseOperation(final SoapOperation soaperation, final Element soapDescription, final boolean asWrapped) throws WSException
	{
		String name = DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription);
		// The element is created under the name attribute's value, which is null when the
		// attribute is missing.
		final SoapStruct soapOperation = soaperation.createElement(name, asWrapped);
		
		// Récupération du type référencé par l'élément
		soapOperation.setNamespace(DocumentBuilderProvider.getQNameAttribute(soapDescription, refAttr, soapDescription.getNamespaceURI(), null));
		
		// Récupération de l'information nécessaire
		name = DocumentBuilderProvider.getAttribute(requiredAttr, null, soapDescription);
		// Required is true only when the attribute is present and equals messages[5] ignoring
		// case; when the attribute is missing it is false.
		soapOperation.setRequired(name != null ? name.equalsIgnoreCase(messages[5]) : false);
		
		name = DocumentBuilderProvider.getAttribute(minOccursAttr, null, soapDescription);
		// For each occurrence bound, a missing attribute gives 1, the unboundedValue string gives
		// -1 and any other value goes through Base64Codec.parseInt. For example, a declaration
		// with only maxOccurs set to unboundedValue ends with min 1 and max -1.
		soapOperation.setMinOccurs(name != null ? name.equals(unboundedValue) ? -1 : Base64Codec.parseInt(name) : 1);
		
		name = DocumentBuilderProvider.getAttribute(maxOccursAttr, null, soapDescription);
		soapOperation.setMaxOccurs(name != null ? name.equals(unboundedValue) ? -1 : Base64Codec.parseInt(name) : 1);
		
		// An anonymous type is searched for only when no particle has been set yet. The first
		// child that yields a complex or simple type is kept and the loop stops, so any later type
		// siblings are never parsed.
		if (soapOperation.getParticle() == null)
		{
			final XmlQualifiedName detailsName = new XmlQualifiedName(soapDescription.getNamespaceURI(), requestTag);
			final XmlQualifiedName attributesName  = new XmlQualifiedName(soapDescription.getNamespaceURI(), responseTag);
			SoapParticle el = null;
			Element detailedElement;
			XmlQualifiedName tagName;
			
			// Recherche d'un type anonyme déclaré dans l'élément
			detailedElement = DocumentBuilderProvider.getFirstChild(soapDescription,Element.class);
			while(detailedElement != null)
			{
				tagName = DocumentBuilderProvider.getQName(detailedElement);
				
				if (tagName.equals(detailsName))
					el = parseInputMessage(soaperation, detailedElement, true);
				else if (tagName.equals(attributesName))
					el = parseElementEntry(soaperation, detailedElement, true);
				else
					el = null;
				
				if (el != null)
				{
					soapOperation.setParticle(el);
					break;
				}
				// Noeud suivant
				detailedElement = DocumentBuilderProvider.getNextSibling(detailedElement,Element.class);
			}
		}
		
		// Every attribute of the declaration, name and occurrence bounds included, is also copied
		// into the children map through readAttributes.
		soapOperation.setChildren(readAttributes(soapDescription, soaperation));
		
		return soapOperation;
	}

	/**
	 * Crée un noeud de type <code>literalClass</code> pour un message d'une opération de binding
	 * et lui associe le message WSDL référencé.<br/>
	 * Si le message n'existe pas alors il est créé.
	 *
	 * @param <T> le type du noeud à créer
	 * @param bindingOperation l'opération de binding courante
	 * @param wsdlSourceNode le noeud contenant la définition du message
	 * @param literalClass le type du noeud à créer
	 * @return le noeud créé, ou <code>null</code> si son instanciation échoue
	 * @throws WSException
	 */
	@SuppressWarnings("unchecked")
	private final <T extends WsdlBaseNode> T parseNodeOfType(WsdlBindingOperation bindingOperation,final Element wsdlSourceNode, final Class<T> literalClass) throws WSException
	{
		final String name = DocumentBuilderProvider.getAttribute(nameAttr, null, wsdlSourceNode);
		WsdlBaseNode schemaNode = null;
		
		// On instancie l'objet
		try
		{
			// newInstance needs an accessible no-argument constructor in literalClass. On any
			// failure the error is logged with messages[3] and null is returned, and callers
			// receive that null.
			schemaNode = literalClass.newInstance();
		}
		catch (Exception e)
		{
			DebugLog.logError(messages[3],e);
			return null;
		}
		
		// Initialisation du nom
		schemaNode.setName(name);

		XmlQualifiedName elementQName;
		Element literalElement;
		
		literalElement = DocumentBuilderProvider.getFirstChild(wsdlSourceNode, Element.class);
		while(literalElement != null)
		{
			elementQName = DocumentBuilderProvider.getQName(literalElement);
			// Only children that match one of the two SOAP QNames are read; when several carry a
			// typeAttr QName, the last one sets the message.
			if(soap11OperationQName.equals(elementQName) || soap12OperationQName.equals(elementQName))
			{
			    XmlQualifiedName mStr = DocumentBuilderProvider.getQNameAttribute(literalElement, typeAttr, null, null);
			    if (mStr != null)
			    {
			    	WsdlDefinition wsdlDefinition = bindingOperation.getOwner().getDefinition();
			    	
			    	// Récupération du message
			        WsdlMessage operationType = wsdlDefinition.getSchema().findBinding(mStr);
			        // Créer une définition de message s'il n'existe pas encore
			        if (operationType == null)
			        {
			            operationType = wsdlDefinition.createMessage(mStr);
			            operationType.setWrapped(true);
			        }
			        schemaNode.setMessage(operationType);
			    }
			}
			literalElement = DocumentBuilderProvider.getNextSibling(literalElement,Element.class);
		}
		
		return (T) schemaNode;
	}

	/**
	 * Permet d'analyser le contenu d'un fichier décrivant un proxy SOAP. <br/>
	 * Ces informations sont extraites et peuvent être utilisées pour déclencher un appel SOAP.
	 * 
	 * 
	 * @param soapProxyUrl URL du fichier contenant le proxy à analyser
	 * @return La définition du proxy analysée
	 * @throws WSException Si le proxy contient des erreurs de syntaxes
	 */
	public final WsdlDocument parseServiceDescription(final String soapProxyUrl) throws WSException
	{
		// Erreur sous Android si la version est antérieure à Froyo
		if (PlatformUtils.getPlatform() == PlatformType.ANDROID && !PlatformUtils.isAndroidVersionAtLeast(AndroidVersion.FROYO))
			WDErreurManager.raiseError(MessageBundles.getMessage(messages[4], new String[0]));

		// Nouvelle définition de type
		WsdlDocument wsdlDocument = new WsdlDocument();
		// Vider le cache entre deux appels différents
		schemaCache.clear();
		// Définition du nom de la définition dans son WsdlDocument
		wsdlDocument.setDocumentName(soapProxyUrl);

		// Analyse du contenu du doc
		parseDefinitions(wsdlDocument, loadDocument(soapProxyUrl).getDocumentElement());

		// Each SoapQuery queued by parseInputMessage is executed only after the whole tree,
		// imports included, has been walked. The list is then cleared so that a later call on the
		// same parser does not run the same links again.
		if (deferredLinks != null)
		{
			for (WsdlVisitor linkNode : deferredLinks)
			{
				// Traitement de la liaison avec l'élément
				linkNode.execute();
			}
			deferredLinks.clear();
		}
		
	   // Retour de la définition courante
		return wsdlDocument;
	}

	/**
	 * Maps each attribute's qualified name to that attribute's value read as a QName, with the
	 * schema's namespace and the attribute's own namespace passed to getQNameAttribute. The map is
	 * null only when getAttributes returns null, and empty when the element has no attributes.
	 */
	protected static final Map<XmlQualifiedName,XmlQualifiedName> readAttributes(final Element iParent, final SoapOperation soapDocument)
	{
		Map<XmlQualifiedName,XmlQualifiedName> attributes = null;
		Map<XmlQualifiedName,XmlQualifiedName> briefAttr;

		NamedNodeMap aTab = iParent.getAttributes();
		if (aTab != null)
		{
			int len = aTab.getLength();
			Node n;

			// The map is sized to the attribute count.
			briefAttr = new HashMap<XmlQualifiedName, XmlQualifiedName>(len);
			for(int i = 0 ; i < len ; i++)
			{
				n = aTab.item(i);
				briefAttr.put(DocumentBuilderProvider.getQName(n), DocumentBuilderProvider.getQNameAttribute(iParent, n.getLocalName(), soapDocument.getNamespace(), n.getNamespaceURI()));
			}
			attributes = briefAttr;
		}
		return attributes;
	}

	/**
	 * Parses one operation inside a binding. It collects the message nodes and fault nodes and the
	 * SOAP operation attributes, stores them on a new WsdlBindingOperation, then pairs that
	 * operation with the matching operation of the binding's port type, creating one when nothing
	 * matches.
	 */
	private final void parseOperationBinding(WsdlBinding binding, final Element wsdlDocument) throws WSException
	{
		WsdlTypeNode noOutputInfo = null;
		String operationName = DocumentBuilderProvider.getAttribute(nameAttr, null, wsdlDocument);

		WsdlBindingOperation wsdlMethod = binding.createOperation(operationName);
		
		XmlQualifiedName elementQName;

		Element childElement = DocumentBuilderProvider.getFirstChild(wsdlDocument, Element.class);
		ComplexTypeEntity inputMessage = null;
		ListTypeEntity outputMessage = null;

		// Récupérer les élements d'entrée, de sortie et les faults
		java.util.LinkedList<SimpleTypeEntity> faults = null;
		
		while(childElement != null)
		{
			elementQName = DocumentBuilderProvider.getQName(childElement);
			
			if(outputQName.equals(elementQName))
			{
				// A repeated child of the same kind is reported through assertNull with
				// messages[0], or messages[1] for the other kind.
				DebugLog.assertNull(inputMessage,messages[0]);
				inputMessage = parseNodeOfType(wsdlMethod, childElement, ComplexTypeEntity.class);
			}
			else if(messageRefQName.equals(elementQName))
			{
				DebugLog.assertNull(outputMessage,messages[1]);
				outputMessage = parseNodeOfType(wsdlMethod, childElement, ListTypeEntity.class);
			}
			else if (responseQName.equals(elementQName))
			{
				// The fault list is created lazily, so setChildren is called only when at least
				// one fault child exists.
				if (faults == null)
					faults = new java.util.LinkedList<SimpleTypeEntity>();
				// Créer une définition de fault
				faults.add(parseNodeOfType(wsdlMethod, childElement, SimpleTypeEntity.class));
			}
			else if(soap11HeaderQName.equals(elementQName) || soap12HeaderQName.equals(elementQName))
			{
				// The style comes from operationNameAttr and the target namespace from
				// soapActionAttr of the SOAP operation child; the last such child wins.
				wsdlMethod.setStyle(DocumentBuilderProvider.getAttribute(operationNameAttr, null, childElement));
				wsdlMethod.setTargetNamespace(DocumentBuilderProvider.getAttribute(soapActionAttr, null, childElement));
			}
			childElement = DocumentBuilderProvider.getNextSibling(childElement,Element.class);
		}
		
		wsdlMethod.setTypeMap(inputMessage);
		wsdlMethod.setEncoding(outputMessage);

		if (faults != null && faults.size() > 0)
			wsdlMethod.setChildren(faults);
		
		// Associer l'opération à l'opération correspondante du portType
		{
			WsdlPortType pt = binding.getPortType();
			if (pt != null)
			{
				// Rechercher dans la définition du portType l'opération correspondante
				WsdlOperation opDef = pt.findOperation(operationName, inputMessage, outputMessage);
				
				if (opDef == null)
				{
					if (inputMessage != null && inputMessage.getName().equals("") //$NON-NLS-1$
						&& outputMessage != null && outputMessage.getName().equals("")) //$NON-NLS-1$
						// si les deux messages sont sans nom
						// alors rechercher l'opération sur son nom seulement
						opDef = pt.findOperation(operationName, null, null);
					else if (inputMessage != null && inputMessage.getName().equals(""))	//$NON-NLS-1$
						// message d'entrée sans nom : l'ignorer dans la recherche
						opDef = pt.findOperation(operationName, null, outputMessage);
					else if (outputMessage != null && outputMessage.getName().equals(""))	//$NON-NLS-1$
						// message de sortie sans nom : l'ignorer dans la recherche
						opDef = pt.findOperation(operationName, inputMessage, null);
				}
				
				// When nothing matches, a port-type operation is built from the binding's message
				// names, with null info for a missing message, and the port type is marked
				// resolved.
				if (opDef == null)
				{
					opDef = pt.createOperation(operationName);

					WsdlMessageNode schema;
					WsdlTypeNode sck;
					
					schema = inputMessage != null ? new WsdlMessageNode(inputMessage.getName()) : null;
					
					opDef.setInputInfo(schema);
					sck = outputMessage != null ? new WsdlTypeNode(outputMessage.getName()) : noOutputInfo;
					
					opDef.setOutputInfo(sck);
					
					pt.setResolved(true);
				}
				
				// Correspondance retrouvée
				wsdlMethod.setDocumentNode(opDef);
			}
		}
	}

	/**
	 * Adds one endpoint to a port. The binding named by the portTag QName is linked, and when that
	 * binding element has not been read yet a placeholder flagged setDocumentBinding(true) is
	 * created. The address is then taken from the matching children.
	 */
	private final void parseEndpointBinding(WsdlPort port, final Element wsdlDocument) throws WSException
	{
		// Récupération du nom du port
		String tmpAttr = DocumentBuilderProvider.getAttribute(nameAttr, null, wsdlDocument);
		WsdlPortItem portDef = port.createEndpoint(tmpAttr);

		// Associer le binding décrit dans le port
		XmlQualifiedName	elementQName = DocumentBuilderProvider.getQNameAttribute(wsdlDocument, portTag, null, null);
	    if (elementQName != null)
	    {
	    	WsdlBinding bindingDef = port.getSchema().findBinding((Object) elementQName);
	    	if (bindingDef == null)
	    	{
	    		bindingDef = port.getDefinition().createBinding(elementQName);
	    		bindingDef.setDocumentBinding(true);
	    	}
	    	portDef.setBinding(bindingDef);
	    }
	    
	    Element operationElement;
	    
		operationElement = DocumentBuilderProvider.getFirstChild(wsdlDocument, Element.class);
		while(operationElement != null)
		{
			// Children are matched by local name only, so an address child in any namespace is
			// accepted; when several match, the faultHandlerAttr value of the last one stays.
			if (operationElement.getLocalName().equals(endpointLocalName)) 
			{
				// Récupération de l'endPoint
				portDef.setEndpoint(DocumentBuilderProvider.getAttribute(faultHandlerAttr, null, operationElement));
			}
			// Noeud élément suivant
			operationElement = DocumentBuilderProvider.getNextSibling(operationElement,Element.class);
		}
	}
	
	/**
	 * Creates a SoapQuery for one complex type declaration, walks its children for content and for
	 * nested element groups, and queues the query in deferredLinks to be executed after the whole
	 * parse.
	 */
	private final SoapQuery parseInputMessage(SoapOperation soaperation, final Element soapDescription, final boolean asWrapped) throws WSException
	{
		String name = DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription);
		
		final SoapQuery param = soaperation.createQuery(name, asWrapped);
		
		final XmlQualifiedName parameterQName = new XmlQualifiedName(soapDescription.getNamespaceURI(), partTag);
		final XmlQualifiedName faultsQName = new XmlQualifiedName(soapDescription.getNamespaceURI(), bodyTag);
		final XmlQualifiedName headersQName = new XmlQualifiedName(soapDescription.getNamespaceURI(), headerTag);

		Element parameterElement;
		parameterElement = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class);
		XmlQualifiedName paramQName;
		
		while(parameterElement != null)
		{
			paramQName = DocumentBuilderProvider.getQName(parameterElement);
			
			// Content children go to parseContent; bodyTag and headerTag groups are flattened into
			// the query by parseOperationElements.
			if(paramQName.equals(parameterQName))
				parseContent(param, parameterElement);
			else if(paramQName.equals(faultsQName) || paramQName.equals(headersQName))
				parseOperationElements(soaperation,param, parameterElement);

			parameterElement = DocumentBuilderProvider.getNextSibling(parameterElement,Element.class);
		}
		// Liaison à effectuer une fois l'analyse terminée
		if (deferredLinks == null)
			deferredLinks = new LinkedList<WsdlVisitor>();
		deferredLinks.add(param);
		return param;
	}

	/**
	 * Cette méthode permet de détecter si l'élément passé en paramètre est
	 * la racine d'un schéma XS.
	 * 
	 * @param schema_elt noeud à tester
	 * @return <code>true</code> si le noeud est la racine d'un schéma
	 */
	private final boolean isSchemaElement(final Node schema_elt)
	{ 
		// Only the node's own qualified name is tested; its children are not inspected.
		final XmlQualifiedName elementQName = DocumentBuilderProvider.getQName(schema_elt);
		return (elementQName.equals(faultBindingQName) || elementQName.equals(faultRefQName) || elementQName.equals(schemaRefQName)); 
	}

	/**
	 * Follows one import. It loads the document at the faultHandlerAttr location and, depending on
	 * its root, merges it as more definitions into the same WsdlDocument or parses it as a
	 * standalone schema.
	 */
	private final void parseImport(WsdlDefinition definition, final Element soapDescription)	throws WSException
	{
		// Récupération de l'importation
		String location = DocumentBuilderProvider.getAttribute(faultHandlerAttr, null, soapDescription);

		// A missing or empty location makes the import a no-op.
		if (location != null && !location.equals(""))	// $NON-NLS-1$
		{
			final WsdlDocument wsdlDocument = definition.getSchema();
			
			DebugLog.assertNotNull(wsdlDocument,messages[2]);
			
			if (wsdlDocument != null)
			{
				// Lecture du fichier destination
				Element elem2 = loadDocument(location).getDocumentElement();
				// A definitions root is parsed into the same WsdlDocument, so its bindings,
				// messages and port types are reachable by the name lookups that the importing
				// file's handlers make.
				if (definitionsQName.equals(DocumentBuilderProvider.getQName(elem2)))
				{
					parseDefinitions(wsdlDocument, elem2);
				}
				else if (isSchemaElement(elem2))
					// Traitement du schéma direct
					parseImportedSchema(wsdlDocument.createBinding().getTypes(), elem2, location);
			}
		}
	}

	/**
	 * Parses one operation inside a port type: its message and fault children, its style derived
	 * from the order of those children, and its name and soap action. The results are stored on a
	 * new or reused WsdlOperation.
	 */
	private final void parseOperationDefinition(WsdlPortType portType, final Element wsdlDocument) throws WSException
	{
		WsdlMessageNode inputDescription = null;
		WsdlTypeNode outputDescription = null;
		java.util.LinkedList<WsdlElement> faults = null;
		
		XmlQualifiedName elementQName;
		Element definition;
		String tmpAttr;

		// Récupération du STYLE de l'opération
		OperationStyle style = OperationStyle.NONE;

		// Traitement des noeuds enfants
		definition = DocumentBuilderProvider.getFirstChild(wsdlDocument, Element.class);
		while(definition != null)
		{
			elementQName = DocumentBuilderProvider.getQName(definition);
			// Input Node
			if (outputQName.equals(elementQName))
			{
				DebugLog.assertNull(inputDescription,messages[0]);
				
				inputDescription = parseOperationMessage(portType.getDefinition(), definition, WsdlMessageNode.class);
				if (style == OperationStyle.NOTIFICATION)
					// une entrée après une sortie : solicit-response
					style = OperationStyle.SOLICIT_RESPONSE;
				else
					style = OperationStyle.ONE_WAY;
			}
			else if (messageRefQName.equals(elementQName))
			{
				DebugLog.assertNull(outputDescription,messages[1]);
				outputDescription = parseOperationMessage(portType.getDefinition(), definition, WsdlTypeNode.class);
				if (style == OperationStyle.ONE_WAY)
					// une sortie après une entrée : request-response
					style = OperationStyle.REQUEST_RESPONSE;
				else
					style = OperationStyle.NOTIFICATION;
			}
			else if (responseQName.equals(elementQName))
			{
				if (faults == null)
					faults = new java.util.LinkedList<WsdlElement>();
				// Créer une définition de fault
				faults.add(parseOperationMessage(portType.getDefinition(), definition, WsdlElement.class));
			}
			definition = DocumentBuilderProvider.getNextSibling(definition,Element.class);
		}

		// Récupération du nom de l'opération
		WsdlOperation operation;
		// An operation found by name and both messages is reused and setOneWay(false) is called on
		// it; an unnamed operation is always created under an empty name.
		tmpAttr = DocumentBuilderProvider.getAttribute(nameAttr, null, wsdlDocument);
		// Créer le nouvel élément
		if (tmpAttr != null)
		{
			operation = portType.findOperation(tmpAttr, inputDescription, outputDescription);
			if(operation == null)
				operation = portType.createOperation(tmpAttr);
			else
				operation.setOneWay(false);
		}
		else
			operation = portType.createOperation(""); // $NON-NLS-1$
		
		// Informations associées à l'opération
		operation.setStyle(style);
		// Style, soap action and messages are set unconditionally, so a reused operation has its
		// earlier values overwritten, with null for any message missing here.
		operation.setSoapAction(DocumentBuilderProvider.getAttribute(encodingStyleAttr, null, wsdlDocument));
		operation.setInputInfo(inputDescription);
		operation.setOutputInfo(outputDescription);
		if (faults != null && faults.size() > 0)
			operation.setFaults(faults);
	}

	/**
	 * Parses each schema child into the definition's types root, caching it under the enclosing
	 * document's name; children that are not schema roots are skipped.
	 */
	private final void parseTypes(final WsdlDefinition wsdlDefinition, final Element soapDescription) throws WSException
	{
		WsdlRoot root = wsdlDefinition.getTypes();
		Element definition;
		
		definition = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class);
		
		while(definition != null)
		{
			if(isSchemaElement(definition))
				parseImportedSchema(root, definition, wsdlDefinition.getSchema().getDocumentName());
			definition = DocumentBuilderProvider.getNextSibling(definition,Element.class);
		}
	}

	private final void parseMessage(final WsdlDefinition definition, final Element soapDescription) throws WSException
	{
		String messageName = DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription);
		WsdlMessage message;
		if (messageName != null)
		{
			// A message found here, for example one created earlier by a port-type or binding
			// reference, is reused and gets setWrapped(false).
			message = definition.getSchema().findBindingByName(messageName);
			if (message == null)
				message = definition.createMessageByName(messageName);
			else
				message.setWrapped(false);
		}
		else
			message = definition.createMessageByName(""); //$NON-NLS-1$

		Element element;
		for(element = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class) ; element != null ; element = DocumentBuilderProvider.getNextSibling(element,Element.class))
		{
			// Only children that match operationQName become parts, in document order.
			if (operationQName.equals(DocumentBuilderProvider.getQName(element)))
				parsePart(message, element);
		}
	}

	private final void parsePortType(final WsdlDefinition definition, final Element soapDescription) throws WSException
	{
		String portTypeName = DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription);
		WsdlPortType portType;
		if (portTypeName != null)
		{
			// A port type found here is reused and gets setResolved(false); parsePortTypeElement
			// sets true on the placeholders it creates.
			portType = definition.getSchema().findValue((Object) portTypeName);
			if (portType == null)
				portType = definition.createPortTypeByName(portTypeName);
			else
				portType.setResolved(false);
		}
		else
			portType = definition.createPortTypeByName(""); //$NON-NLS-1$

		Element element;
		for(element = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class) ; element != null ; element = DocumentBuilderProvider.getNextSibling(element,Element.class))
		{
			// Each child that matches inputQName becomes one port-type operation.
			if (inputQName.equals(DocumentBuilderProvider.getQName(element)))
				parseOperationDefinition(portType, element);
		}
	}

	/**
	 * Fills the query's existing content object: an extension child fills its extension and a
	 * restriction child fills its restriction, both through parseExtension against the query's
	 * schema. Repeated children therefore update the same objects.
	 */
	private final SoapContent parseContent(final SoapQuery group, final Element soapDescription) throws WSException
	{
		final SoapContent content = group.getContent();
		final XmlQualifiedName extensionQName = new XmlQualifiedName(soapDescription.getNamespaceURI(), inputRefTag);
		final XmlQualifiedName restrictionQName = new XmlQualifiedName(soapDescription.getNamespaceURI(), outputParamTag);

		Element element;
		XmlQualifiedName elementQName;
		for(element = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class) ; element != null ; element = DocumentBuilderProvider.getNextSibling(element,Element.class))
		{
			elementQName = DocumentBuilderProvider.getQName(element);
			if (elementQName.equals(extensionQName))
				parseExtension(group.getSchema(), content.getExtension(), element);
			else if (elementQName.equals(restrictionQName))
				parseExtension(group.getSchema(), content.getRestriction(), element);
		}
		return content;
	}

	/**
	 * Handles every definitions root, imported ones included. It checks the root QName, creates a
	 * new WsdlDefinition in the document with its target namespace, and dispatches each child by
	 * QName in document order, skipping unknown children.
	 */
	private final void parseDefinitions(final WsdlDocument soapDefinition, final Element soapDescription) throws WSException
	{
		// A root with any other qualified name throws WSException with the bundle text for
		// messages[8].
		if (!definitionsQName.equals(DocumentBuilderProvider.getQName(soapDescription)))
			throw new WSException(MessageBundles.getMessage(messages[8], new String[0]));

		WsdlDefinition wsdlDefinition = soapDefinition.createBinding();
		wsdlDefinition.setTargetNamespace(DocumentBuilderProvider.getAttribute(descriptionAttr, null, soapDescription));

		Element definition;
		XmlQualifiedName elementQName;
		for(definition = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class) ; definition != null ; definition = DocumentBuilderProvider.getNextSibling(definition,Element.class))
		{
			elementQName = DocumentBuilderProvider.getQName(definition);
			// Because the handlers look objects up by name and create placeholders, a reference
			// may appear before its declaration in this loop.
			if (serviceQName.equals(elementQName))
				parseTypes(wsdlDefinition, definition);
			else if (bindingQName.equals(elementQName))
				parseMessage(wsdlDefinition, definition);
			else if (portTypeQName.equals(elementQName))
				parsePortType(wsdlDefinition, definition);
			else if (portQName.equals(elementQName))
				parsePortTypeElement(wsdlDefinition, definition);
			else if (bodyQName.equals(elementQName))
				parseService(wsdlDefinition, definition);
			else if (headerQName.equals(elementQName))
				parseImport(wsdlDefinition, definition);
		}
	}

	/**
	 * Creates a simple-type entry named by nameAttr and records its refAttr QName as its type;
	 * nothing below the element is read.
	 */
	private final SoapChild parseElementEntry(final SoapOperation soaperation, final Element soapDescription, final boolean asWrapped) throws WSException
	{
		final SoapChild typeRef = soaperation.createChild(DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription), asWrapped);
		typeRef.setType(DocumentBuilderProvider.getQNameAttribute(soapDescription, refAttr, soapDescription.getNamespaceURI(), null));
		return typeRef;
	}

	private final void parseService(final WsdlDefinition definition, final Element soapDescription) throws WSException
	{
		// The port is created under the name attribute's value, and each child matching faultQName
		// adds one endpoint to it.
		final WsdlPort port = definition.createPort(DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription));

		// Traitement des nœuds enfants
		Element nodeElement;
		for(nodeElement = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class) ; nodeElement != null ; nodeElement = DocumentBuilderProvider.getNextSibling(nodeElement,Element.class))
		{
			if (faultQName.equals(DocumentBuilderProvider.getQName(nodeElement)))
				parseEndpointBinding(port, nodeElement);
		}
	}

	/**
	 * Collects element declarations into one sequence and flattens nested groups. Element children
	 * become SoapStruct entries through parseOperation, and bodyTag or headerTag groups recurse
	 * into the same sequence, so entries keep document order but lose their nesting.
	 */
	private final void parseOperationElements(final SoapOperation soaperation, final SoapSequence param, final Element soapDescription) throws WSException
	{
		final XmlQualifiedName elementName = new XmlQualifiedName(soapDescription.getNamespaceURI(), partNameAttr);
		final XmlQualifiedName bodyName = new XmlQualifiedName(soapDescription.getNamespaceURI(), bodyTag);
		final XmlQualifiedName headerName = new XmlQualifiedName(soapDescription.getNamespaceURI(), headerTag);
		Element nodeElement;
		XmlQualifiedName elementQName;
		
		// Récupération des éléments, les groupes imbriqués sont traités récursivement
		nodeElement = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class);
		while(nodeElement != null)
		{
			elementQName = DocumentBuilderProvider.getQName(nodeElement);
			
			if (elementQName.equals(elementName))
				param.addElement(parseOperation(soaperation,nodeElement, false));
			else if (elementQName.equals(bodyName) || elementQName.equals(headerName))
				parseOperationElements(soaperation, param, nodeElement);
			
			// Noeud élément suivant
			nodeElement = DocumentBuilderProvider.getNextSibling(nodeElement,Element.class);
		}
	}

	/**
	 * Parses the location with a builder from DocumentBuilderProvider. A parse error becomes a
	 * WSException whose message is the bundle text for messages[6], then messages[7], then the
	 * parser's message, and which carries the parser's detail.
	 */
	private static final Document loadDocument(final String fileName) throws WSException
	{
		try
		{
			return DocumentBuilderProvider.parse(DocumentBuilderProvider.getDocumentBuilder(), fileName);
		}
		catch (XmlParseException e)
		{
			throw new WSException(MessageBundles.getMessage(messages[6], new String[0]) + messages[7] + e.getMessage(), e.getDetail());
		}
	}

	private final void parsePart(final WsdlMessage message, final Element soapDescription) throws WSException
	{
		final WsdlPart part = message.createPart(DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription));
		// The part's type comes from the refAttr QName, or from the partNameAttr QName when the
		// first is missing.
		XmlQualifiedName partType = DocumentBuilderProvider.getQNameAttribute(soapDescription, refAttr, null, null);
		if (partType == null)
		{
			partType = DocumentBuilderProvider.getQNameAttribute(soapDescription, partNameAttr, null, null);
			if (partType == null)
				throw new WSException(MessageBundles.getMessage(messages[8], new String[0]));
		}
		part.initQName(partType);
	}

	private final void parseExtension(final SoapOperation soaperation, final SoapExtension extension, final Element soapDescription) throws WSException
	{
		// The base type comes from the targetAttr QName; headerFaultTag children supply attributes
		// and bodyTag children supply elements, which go into the extension itself as a sequence.
		extension.setBase(DocumentBuilderProvider.getQNameAttribute(soapDescription, targetAttr, null, null));
		final XmlQualifiedName attributesName = new XmlQualifiedName(soapDescription.getNamespaceURI(), headerFaultTag);
		final XmlQualifiedName bodyName = new XmlQualifiedName(soapDescription.getNamespaceURI(), bodyTag);

		Element element;
		XmlQualifiedName elementQName;
		for(element = DocumentBuilderProvider.getFirstChild(soapDescription, Element.class) ; element != null ; element = DocumentBuilderProvider.getNextSibling(element,Element.class))
		{
			elementQName = DocumentBuilderProvider.getQName(element);
			if (elementQName.equals(attributesName))
				parseExtensionAttributes(soaperation, extension, element);
			else if (elementQName.equals(bodyName))
				parseOperationElements(soaperation, extension, element);
		}
	}

	/**
	 * Crée un message d'opération de portType de type <code>messageClass</code>
	 * et lui associe le message WSDL référencé (créé s'il n'existe pas encore).
	 *
	 * @return le message créé, ou <code>null</code> si son instanciation échoue
	 */
	@SuppressWarnings("unchecked")
	private final <T extends WsdlOperationMessage> T parseOperationMessage(final WsdlDefinition definition, final Element soapDescription, final Class<T> messageClass) throws WSException
	{
		final String name = DocumentBuilderProvider.getAttribute(nameAttr, null, soapDescription);
		WsdlOperationMessage operationMessage;
		try
		{
			// On any instantiation failure the error is logged with messages[3] and the caller
			// gets null, which parseOperationDefinition stores as is.
			operationMessage = messageClass.newInstance();
		}
		catch (Exception e)
		{
			DebugLog.logError(messages[3],e);
			return null;
		}
		operationMessage.setName(name);

		XmlQualifiedName messageName = DocumentBuilderProvider.getQNameAttribute(soapDescription, typeAttr, null, null);
		if (messageName != null)
		{
			// An undeclared message is created as a placeholder with setWrapped(true), the same
			// way parseNodeOfType does it.
			WsdlMessage message = definition.getSchema().findBinding(messageName);
			if (message == null)
			{
				message = definition.createMessage(messageName);
				message.setWrapped(true);
			}
			operationMessage.setMessage(message);
		}
		return (T) operationMessage;
	}

	private final void parseExtensionAttributes(final SoapOperation soaperation, final SoapExtension extension, final Element soapDescription) throws WSException
	{
		// Replaces the extension's attribute group contents with every attribute of this element,
		// as readAttributes builds them.
		extension.getAttributeGroup().setAttributes(readAttributes(soapDescription, soaperation));
	}

	/**
	 * Changes the array in place by XOR-ing each char with a value picked by its position modulo
	 * 5, then builds and interns the string.
	 */
	private static String decodeString(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; length > i; i++)
		{
			char c = chars[i];
			int key;
			// The value repeats every five positions; for example index 7 uses case 7 % 5 = 2, so
			// that char is XOR-ed with 61.
			switch (i % 5)
			{
				case 0:
					key = 65;
					break;
				case 1:
					key = 121;
					break;
				case 2:
					key = 61;
					break;
				case 3:
					key = 81;
					break;
				default:
					key = 12;
					break;
			}
			chars[i] = (char) (c ^ key);
		}
		// Interning makes equal results share one String instance.
		return new String(chars).intern();
	}

	private static char[] toCharArray(String s)
	{
		// toCharArray returns a fresh array, so the in-place change in decodeString never affects
		// the string passed in.
		char[] chars = s.toCharArray();
		// Only a single-char array is changed here: its char is XOR-ed with 0xc, and decodeString
		// then XORs it again with 65 at index 0.
		if (chars.length == 1)
			chars[0] ^= 0xc;
		return chars;
	}
}
