/*
 * Walks a WDXMLNamespaceCollection like any WDParcoursCollection, but raises an error when an
 * element's extended type code is not 2006. The error names both the type found and the type
 * expected.
 */
package fr.pcsoft.wdjava.xml.dom;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.WDParcoursCollection;
import fr.pcsoft.wdjava.core.ressources.messages.JavaMessages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class WDXMLNamespaceParcoursTypeCheck extends WDParcoursCollection
{
  /**
   * Message key built at class load by stringToChars and then decryptString.
   */
  private static final String typeErrorMessage = decryptString(stringToChars(""));

  /**
   * The collection that created this iterator, kept apart from the generic collection passed to
   * super.
   */
  final WDXMLNamespaceCollection owner;

  WDXMLNamespaceParcoursTypeCheck(WDXMLNamespaceCollection owner, IWDCollection collection, WDObjet valeur, WDObjet barreMineureBas, WDObjet barreMineureHaut, boolean retourIndice, boolean dansLOrdre)
  {
    super(collection,valeur,barreMineureBas,barreMineureHaut,retourIndice,dansLOrdre);
    this.owner = owner;
  }

  @Override
  protected void initParcours()
  {
    super.initParcours();
    // Runs after super.initParcours so that currentElement is the element the base class prepared.
    if (currentElement.getTypeVarExt()!=2006)
      WDErreurManager.raiseError(JavaMessages.getMessage(typeErrorMessage, currentElement.getNomType(), WDUtils.getTypeName(2006)));
  }

  /**
   * XORs each char with one of five keys chosen by position modulo 5 and interns the result;
   * stringToChars first XORs a one-char input with 0x4e.
   */
  private static String decryptString(char[] _cStr) {
    int nLen = _cStr.length;

    for (int i=0; nLen>i; i++)
    {
      char nChar = _cStr[i];
      char nKey;

      switch (i % 5)
      {
        case 0:
          nKey = 100;
          break;

        case 1:
          nKey = 3;
          break;

        case 2:
          nKey = 117;
          break;

        case 3:
          nKey = 67;
          break;

        default:
          nKey = 78;
      }

      _cStr[i] = (char)(nChar ^ nKey);
    }

    return new String(_cStr).intern();
  }

  private static char[] stringToChars(String _sStr)
  {
    char[] cStr = _sStr.toCharArray();

    if (cStr.length==1)
      cStr[0] ^= 0x4e;

    return cStr;
  }
}
