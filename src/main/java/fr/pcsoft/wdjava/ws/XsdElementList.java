/*
 * Presents the children of the owner's composite element that carry elementType's name as an
 * indexed collection. Counting, lookup and insertion work on those children directly, while
 * WDWSEntiteXSD wrappers built around them are kept only through soft references indexed by
 * zero-based occurrence. get is one-based and appends a child when asked for the slot just past
 * the end, while getElementByIndice is zero-based and never appends. Apart from insertion, reset
 * and fillCollection, structural edits are refused with an error.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.soap.WsCompositeElement;
import fr.pcsoft.wdjava.ws.soap.WsElement;
import fr.pcsoft.wdjava.ws.wsdl.WsdlDocument;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;

import java.lang.ref.SoftReference;

class XsdElementList extends WSXsdCollection {
	/**
	 * The owner's element; its children named after elementType are the list's items.
	 */
	private WsCompositeElement		cache;
	// Entities already built, kept softly and indexed by occurrence
	private SoftReference<WDWSEntiteXSD>[] softElements = null;
	final WDWSEntiteXSD owner;
	final SoapNode elementType;

	/**
	 * Appends a value as a new child and returns the new count. A null value becomes a fresh
	 * entity; otherwise it must be a WDWSEntiteXSD with a matching XSD type.
	 */
	public int insertElement(WDObjet objet, final int index_) {
		WDWSEntiteXSD xsd;
		if (objet == null) {
			xsd = new WDWSEntiteXSD(owner.document, elementType);
		} else {
			xsd = objet.checkType(WDWSEntiteXSD.class);
			if (xsd == null || !xsd.getXsdType().matches(elementType.getTypeInfo())) {
				String nomType = xsd != null ? xsd.getXsdTypeName() : objet.getNomType();
				WDErreurManager.signalError(MessageBundles.getFormattedMessage(encodedStrings[3], nomType, elementType.getName()));
			}
		}

		// An existing element is inserted as a copy, so the source entity keeps its own; a missing
		// one is initialised first.
		WsElement e = xsd.getWsElement();
		if (e == null) {
			xsd.initElement();
			e = xsd.getWsElement();
		} else {
			e = e.copy();
		}
		e.setName(elementType.getName());

		// Even with a zero count, findChild may return a same-named child, such as one added by
		// reset; it is asserted empty and replaced rather than kept beside the new one.
		if (getNbElementTotal() == 0) {
			WsElement elem = cache.findChild(elementType.getName(), false);
			if (elem != null) {
				DebugLog.assertTrue(elem.isEmpty(), encodedStrings[4]);
				elem.replaceWith(e);
			} else {
				cache.addChild(e);
			}
		} else {
			cache.addChild(e);
		}

		return (int) getNbElementTotal();
	}

	/**
	 * One-based: get(1) loads occurrence 0. With three elements, get(4) appends a fourth, while
	 * get(5) or get(0) finds nothing and signals an error.
	 */
	@Override
	public WDObjet get(final int index) {
		if (index < 0)
			WDErreurManager.signalError(MessageBundles.getFormattedMessage(encodedStrings[1]));

		WDObjet res = loadElement(index - 1, true);
		if (res == null)
			WDErreurManager.signalError(MessageBundles.getFormattedMessage(encodedStrings[2], String.valueOf(index), String.valueOf(getNbElementTotal())));
		return res;
	}

	/**
	 * Serves a zero-based occurrence from the soft cache while its referent lives, else scans the
	 * children; with canAppend and index_ equal to the count, it appends a new child instead.
	 * Other indexes give null.
	 */
	@SuppressWarnings("unchecked")
	private WDObjet loadElement(long index_, boolean canAppend) {
		WDWSEntiteXSD res = null;
		SoftReference<WDWSEntiteXSD>[] array = softElements;
		if (array != null && index_ >= 0 && index_ < array.length) {
			SoftReference<WDWSEntiteXSD> sf = array[(int) index_];
			if (sf != null) {
				res = sf.get();
				if (res != null)
					return res;
				else
					softElements[(int) index_] = null;
			}
		}

		String nomBalise = elementType.getName();
		int count = (int) getNbElementTotal();

		if (index_ >= 0 && index_ < count) {

			// Walks same-named children in document order, counting occurrences up to the
			// requested one.
			int elementIndex = 0;
			int index = cache.indexOfChild(nomBalise, elementIndex, false);
			while (index >= 0) {
				if (elementIndex == index_) {
					res = new WDWSEntiteXSD(owner.document, elementType);
					res.element = cache.getChild(index);
					break;
				}
				elementIndex++;
				index = cache.indexOfChild(nomBalise, index + 1, false);
			}
		} else if (canAppend && index_ == count) {
			// Asking for the occurrence just past the end appends a new element
			res = new WDWSEntiteXSD(owner.document, elementType);
			res.initElement();
			WsElement e = res.getWsElement();
			e.setName(elementType.getName());
			cache.addChild(e);
		} 
		
		// The array starts at the current count and grows to index_ + 1 when short: length 3 with
		// index 3 becomes 4, with the old slots copied.
		if (res != null) {
			if (softElements == null) {
				softElements = new SoftReference[(int) getNbElementTotal()];
			}

			if (softElements.length - 1 < index_) {
				SoftReference<WDWSEntiteXSD>[] tmp = new SoftReference[(int) index_ + 1];
				System.arraycopy(softElements, 0, tmp, 0, softElements.length);
				softElements = tmp;
			}
			softElements[(int) index_] = new SoftReference<WDWSEntiteXSD>(res);
		}
		return res;
	}

	@Override
	public void release() {
		super.release();

		cache = null;
		softElements = null;
	}

	/**
	 * owner.element must be a WsCompositeElement or the cast throws ClassCastException.
	 */
	XsdElementList(WDWSEntiteXSD owner, WsdlDocument document, SoapNode node, SoapNode elementType_) {
		super(document, node);
		this.owner = owner;
		this.elementType = elementType_;
		cache = (WsCompositeElement) owner.element;
	}

	/**
	 * Like the other refused operations, signals entry 0 of encodedStrings with the type name and
	 * leaves the list unchanged.
	 */
	public void setElement(WDObjet newValue_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
	}

	public void setElementValue(int index_, WDContext context_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
	}

	/**
	 * Replaces every child under the name with one fresh element; the soft cache is dropped first
	 * because its indexes would no longer match.
	 */
	public void reset() {
		softElements = null;
		cache.removeChildren(elementType.getName());
		WsElement e = elementType.createWsElement();
		e.setName(elementType.getName());
		cache.addChild(e);
	}

	public int insertElements(int index_, WDObjet[] values_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
		return 0;
	}

	public void clearAll() {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
	}

	public WDObjet getElementByName(String name_, boolean exceptionIfNotExist_) {
		return getElement(name_, exceptionIfNotExist_);
	}

	/**
	 * Returns the count after the last insertion, or -1 when no value is given.
	 */
	public int addElements(WDObjet... newValues_) {
		int res = -1;
		for (WDObjet value_ : newValues_) {
			res = insertElement(value_, 0);
		}
		return res;
	}

	public void empty() {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
	}

	/**
	 * Builds an initialised entity not attached to the cache, so the count is unchanged.
	 */
	@Override
	public WDObjet createElement() {
		WDWSEntiteXSD newElement = new WDWSEntiteXSD(owner.document, elementType);
		newElement.initElement();
		return newElement;
	}

	public void moveElement(int indexOrigin_, int indexDestination_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
	}

	public int addElement(WDObjet newValue_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
		return 0;
	}

	/**
	 * Zero-based and never appends: an index out of range gives null, not an error.
	 */
	@Override
	public WDObjet getElementByIndice(long index_) {
		return loadElement(index_, false);
	}

	public Class getElementClass() {
		return SoapNode.class;
	}

	/**
	 * Drops the soft cache, then writes value 0 into the first same-named child and inserts the
	 * rest right after it: with that child at position 2, values 1 and 2 land at 3 and 4. Nothing
	 * is written if no such child exists.
	 */
	@Override
	public void fillCollection(IWDCollection collection_) {
		int count = (int) collection_.getNbElementTotal();

		softElements = null;

		if (count > 0) {
			String nomBalise = elementType.getName();
			int index = cache.indexOfChild(nomBalise, 0, false);
			if (index >= 0) {
				cache.getChild(index).setResult(collection_.getElementByIndice(0));

				for (int i = 1; i < count; i++) {
					WsElement e = elementType.createWsElement();
					e.setResult(collection_.getElementByIndice(i));
					e.setName(nomBalise);
					cache.insertChild(e, index + i);
				}
			}
		}
	}

	public IWDParcours createIterator(WDObjet initOrEnd, WDObjet increment, WDObjet cursor,
			WDObjet referenceSearch, boolean caseSensitive_, boolean wesstern_) {
		return new WsElementTask(this, this, initOrEnd, increment, cursor, caseSensitive_, wesstern_);
	}

	/**
	 * Reads 0 once release has cleared the cache.
	 */
	@Override
	public long getNbElementTotal() {
		WsCompositeElement e = cache;
		return e != null ? e.countChildren(elementType.getName(), true) : 0;
	}

	public void removeElements(int startIndice_, int nbElement_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]),
				getNomType()});
	}

	public void insertElementAt(WDObjet objectCreated_, WDObjet initOrEnd, int occurrence_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]),
				getNomType()});
	}

	/**
	 * Unlike the others, signals one formatted message that includes the type name, and returns 0.
	 */
	public int invokeElement(WDContext context_, int mode_, int searchIn_, WDObjet[] attributs_) {
		WDErreurManager.signalError(MessageBundles.getFormattedMessage(encodedStrings[0], getNomType()));
		return 0;
	}

	public int getTypeElement() {
		return 2009;
	}

	public boolean isArray() {
		return true;
	}

	public WDEntier4 getOccurrence() {
		return new WDEntier4(getNbElementTotal());
	}

	public void replaceElements(WDObjet index_, WDObjet... newValues_) {
		WDErreurManager.signalErrors(new String[] {
				MessageBundles.getFormattedMessage(encodedStrings[0]), getNomType() });
	}

	// XORs each char with a key picked by its position modulo 5
	private static String decodeChars(char[] chars_) {
		int k = chars_.length;
		for (int i = 0; k > i; i++) {
			int j = i % 5;
			chars_[i] ^= j != 0 ? j != 1 ? j != 2 ? j != 3 ? 0x14 : 43 : 105 : 73 : 63;
		}
		return new String(chars_).intern();
	}

	/**
	 * A one-character string is XORed with 0x14 here, before decodeChars applies its position key.
	 */
	private static char[] toCharArray(String string) {
		char[] chars = string.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x14;
		}
		return chars;
	}

	/**
	 * Used by the error paths: entry 0 by refused operations, 1 and 2 by get, 3 and 4 by
	 * insertElement.
	 */
	private final static String[] encodedStrings = new String[] {
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")),
			decodeChars(toCharArray("")) };
}
