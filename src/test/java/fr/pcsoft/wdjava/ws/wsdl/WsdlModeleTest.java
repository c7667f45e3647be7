/*
 * Builds a WSDL model through its API in order: document and definition, schema types, two
 * messages, a portType with one request-response operation, then a binding whose operation points
 * at that portType operation. operationLecture is shared with SoapCallTest. It hands back the
 * anonymous schema type through a one-slot array, so a test can run that type's deferred link with
 * execute before reading parameters. The tests then resolve an operation's parameters and result
 * through the schema, and check that lookups of unknown names return null.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.ws.soap.StringValue;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapChild;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapOperation;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapQuery;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapStruct;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo;
import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A WSDL model built through its own API (schema, messages, portType, binding), its deferred links
 * visited, then read back: an operation's parameters and result resolved through the schema.
 */
@RunWith(RobolectricTestRunner.class)
public class WsdlModeleTest
{
	/** Built-in XSD types: their namespace is a hidden string, empty here. */
	private static XmlQualifiedName xsd(String nom)
	{
		return new XmlQualifiedName("", nom);
	}

	/**
	 * The binding operation "Lecture" of a service at an address: input (jour: date, Lecture element
	 * of an anonymous type with a simple int content), output a Titre (a string restriction).
	 */
	public static WsdlBindingOperation operationLecture(String adresse, SoapQuery[] liens)
	{
		WsdlDocument document = new WsdlDocument();
		document.setDocumentName(adresse);
		WsdlDefinition definition = document.createBinding();
		definition.setTargetNamespace("urn:messe");

		SoapOperation schema = definition.getTypes().createOperation(adresse);
		// The schema takes the definition's namespace, urn:messe, which the parts below use when
		// they name Lecture and Titre.
		schema.setNamespace("urn:messe");
		// An anonymous type whose content extends int, stored in liens[0] so the caller can run
		// its link later.
		SoapQuery anonyme = schema.createQuery("", true);
		anonyme.getContent().getExtension().setBase(xsd("int"));
		SoapStruct element = schema.createElement("Lecture", true);
		element.setParticle(anonyme);
		// Titre is a top-level child typed as string, and the output part refers to it by name.
		schema.createChild("Titre", false).setType(xsd("string"));
		liens[0] = anonyme;

		WsdlMessage entree = definition.createMessageByName("LectureRequest");
		entree.createPart("jour").initQName(xsd("date"));
		// jour names a built-in type through xsd(), while lecture names a schema element in
		// urn:messe.
		entree.createPart("lecture").initQName(new XmlQualifiedName("urn:messe", "Lecture"));
		WsdlMessage sortie = definition.createMessageByName("LectureResponse");
		sortie.createPart("titre").initQName(new XmlQualifiedName("urn:messe", "Titre"));

		WsdlPortType portType = definition.createPortTypeByName("MessePort");
		WsdlOperation operation = portType.createOperation("Lecture");
		// The input is a WsdlMessageNode and the output a WsdlTypeNode, and each is given its
		// message object directly.
		WsdlMessageNode in = new WsdlMessageNode("LectureRequest");
		in.setMessage(entree);
		WsdlTypeNode out = new WsdlTypeNode("LectureResponse");
		out.setMessage(sortie);
		operation.setInputInfo(in);
		operation.setOutputInfo(out);
		operation.setStyle(OperationStyle.REQUEST_RESPONSE);

		WsdlBinding binding = definition.createBindingByName("MesseBinding");
		binding.setPortType(portType);
		WsdlBindingOperation liaison = binding.createOperation("Lecture");
		// The operation is looked up by name, together with input and output entities named after
		// the two messages, and the binding operation keeps the result as its document node.
		liaison.setDocumentNode(portType.findOperation("Lecture", new ComplexTypeEntity("LectureRequest"), new ListTypeEntity("LectureResponse")));
		// This value is the SOAPAction that SoapCallTest expects, in double quotes.
		liaison.setTargetNamespace("urn:messe/Lecture");
		return liaison;
	}

	@Test
	public void modeleParcouru()
	{
		SoapQuery[] liens = new SoapQuery[1];
		WsdlBindingOperation liaison = operationLecture("http://127.0.0.1/messe", liens);
		WsdlOperation operation = liaison.getDocumentNode();
		assertEquals("Lecture", operation.getName());
		// No style is set on the binding, yet RPC is expected.
		assertSame(BindingStyle.RPC, liaison.getStyle());

		// The anonymous type is not simple before its link runs. Calling execute through the
		// WsdlVisitor type resolves it, and afterwards the Lecture parameter reports isSimple
		// true.
		assertFalse(liens[0].isSimple());
		WsdlVisitor lien = liens[0];
		lien.execute();

		WsdlParameterList parametres = operation.getParameters();
		// Two parameters follow part order: jour matches the date type, and the second is named
		// Lecture after its element rather than after the part name lecture.
		assertEquals(2, parametres.size());
		assertEquals("jour", parametres.getName(0));
		assertTrue(parametres.getPart(0).matches(XsdType.fromString("date")));
		assertEquals("Lecture", parametres.getName(1));
		assertTrue(parametres.getPart(1).isSimple());

		// The result resolves to the Titre child, whose data format is a StringValue because it is
		// typed string.
		XsdTypeInfo resultat = (XsdTypeInfo) operation.getValue();
		assertTrue(resultat instanceof SoapChild);
		assertEquals("Titre", resultat.getTypeName());
		assertTrue(resultat.getDataFormat() instanceof StringValue);
	}

	@Test
	public void unTypeAbsentNestPasTrouve()
	{
		WsdlDocument document = new WsdlDocument();
		// Two definitions are created, the second with its types section reached, so both lookups
		// search a document that has a schema but no matching names.
		document.createBinding();
		document.createBinding().getTypes();
		assertNull(document.findOperation(new XmlQualifiedName("urn:messe", "Absent")));
		assertNull(document.findElement("Absent"));
	}
}
