/*
 * Parses a configuration XML document with SAX and turns it into connection, table and
 * index-column objects, which it registers on a context. startElement opens the container objects,
 * sets nesting flags and records the current child tag. characters dispatches the trimmed text on
 * those flags and that tag to fill in the open object. endElement hands finished connections and
 * tables to the context and clears the matching state. The root element's attributes set the
 * format version and a context value, and the version decides whether stored credentials are
 * decrypted; all element and attribute names come from static fields filled when the class loads.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.ConnexionListener;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Holds state for one parse: boolean flags mark which elements are open, and the current* fields
 * hold the object being built until its end tag arrives.
 */
public class ConfigSaxHandler extends DefaultHandler implements ConnexionListener {

   /**
    * Key passed to Base64Codec.decode when credential text is read from a version 2 or later
    * document.
    */
   private static final String decryptKey;
   private static final String connexionDataTag;
   private static final String tableDescriptionAttr;
   private static final String tableNotNullAttr;
   private static final String valueMarker;
   private static final String intAttrSetTag;
   private static final String indexElementTag;
   private static final String sizeAttr;
   private static final String unusedTag;
   private static final String connexionElementTag;
   private static final String indexTypeOneTag;
   private static final String connexionTextTag;
   private static final String tableDescriptionAttr2;
   private static final String versionAttr;
   private static final String connexionAddressTag;
   private static final String intTagOne;
   private static final String intTagTwo;
   private static final String tableElementTag;
   private static final String textFieldTag;
   private static final String rootElementTag;
   private static final String indexNestedTag;
   private static final String nameAttr;
   private static final String nestedFlagTag;
   private static final String emptyAttrCheck;
   private static final String fieldElementTag;
   private static final String intTagThree;
   private static final String nonEmptyAttr;
   private static final String contextAttr;
   private static final String tableTypeAttr;
   private static final String indexNameAttr;
   /**
    * Nesting flags, set on start tags and cleared on end tags; characters and startElement branch
    * on them instead of keeping a stack.
    */
   private boolean inRootElement = false;
   private boolean inTableElement = false;
   private boolean inIndexElement = false;
   private boolean inConnexionElement = false;
   private boolean inNestedElement = false;
   private boolean inFieldElement = false;
   /**
    * Last child tag started inside a connection or index; characters decides which setter receives
    * the text from this value.
    */
   private String currentElementName = "";
   private WDHF_Connexion currentConnexion = null;
   private DatabaseTable currentTable = null;
   private ColumnDefinition currentIndex = null;
   /**
    * Stays 1 unless the root element carries a version attribute; any value of 2 or more switches
    * credentials to decrypted reading.
    */
   private int formatVersion = 1;
   /**
    * Name attribute of the first field element seen in the current field; endElement resets it to
    * "" and characters uses it as the field name.
    */
   private String pendingValue = "";
   private WDHF_Contexte context = null;

   @Override
   public void characters(char[] _chars,int _start,int _length) throws SAXException {
      // Whitespace between tags trims to "" and is ignored, so indentation never reaches a setter.
      String trText=new String(_chars,_start,_length).trim();
      if(trText.equals("")) return;
      
      if(inRootElement){
         if(!inConnexionElement){
            if(inTableElement){
               if(inIndexElement){
                  if(inNestedElement && inFieldElement){
                     if(currentElementName==valueMarker){
                        // The text is parsed as a boolean and negated: "true" adds the field with
                        // false. Clearing the tag afterwards means later text for the same element
                        // is not added again.
                        currentIndex.addField(pendingValue,!Boolean.parseBoolean(trText));
                        currentElementName="";
                     }
                  }else if(currentElementName.equals(intTagOne)){
                     // Integer.parseInt throws NumberFormatException on non-numeric text, and this
                     // unchecked exception leaves the handler and ends the parse.
                     currentIndex.setIntTagOne(Integer.parseInt(trText));
                  }else if(currentElementName.equals(intAttrSetTag)){
                     currentIndex.setIntAttrSet(Integer.parseInt(trText));
                  }else if(currentElementName.equals(valueMarker)){
                     currentIndex.setValueFlag(!Boolean.parseBoolean(trText));
                  }else if(currentElementName.equals(intTagThree)){
                     currentIndex.setIntTagThree(Integer.parseInt(trText));
                  }
               }
            }
         }else if(currentConnexion!=null){
            if(currentElementName.equals(connexionTextTag)){
               currentConnexion.setConnexionText(trText);
            }else if(currentElementName.equals(connexionAddressTag)){
               currentConnexion.setAddress(trText);
            }else if(currentElementName.equals(textFieldTag)){
               String loginNPwd=trText;
               
               // From format version 2 on, the value is stored encrypted
               if(formatVersion>=2) loginNPwd=Base64Codec.bytesToString(StringUtils.decrypt(Base64Codec.decode(loginNPwd,decryptKey)));
               
               currentConnexion.setCredentials(loginNPwd);
            }else if(currentElementName.equals(connexionDataTag)){
               currentConnexion.setConnexionData(trText);
            }
         }
      }
      
   }
   
   /**
    * The context must be set before parsing: the root start tag and every connection or table end
    * tag call it.
    */
   public ConfigSaxHandler(WDHF_Contexte contexte) {
      super();
      this.context=contexte;
   } 

   @Override
   public void startElement(String _nouvelleAdresse,String _localName,String _balise,Attributes _attributs) throws SAXException {
      // Android gives the element name as the local name, other platforms as the qualified name
      String tag=(PlatformUtils.getPlatform() == PlatformType.ANDROID)?_localName:_balise;
      
      if(inRootElement){
         // Outside a connection or index, start tags open new containers; inside one, they are
         // recorded as the current child tag.
         if(!inConnexionElement && !inIndexElement){
            if(tag.equals(connexionElementTag)){
               if(currentConnexion==null){
                  // The size attribute must be present and numeric: getValue returns null when it
                  // is missing, and parseInt then throws.
                  currentConnexion=new WDHF_Connexion(_attributs.getValue(nameAttr),Integer.parseInt(_attributs.getValue(sizeAttr)));
               }
               inConnexionElement=true;
            }else if(tag.equals(tableElementTag)){
               inTableElement=true;
               if(currentTable==null){
                  currentTable=new DatabaseTable(_attributs.getValue(nameAttr));
                  // A missing description attribute becomes "", so the table always gets a
                  // non-null description.
                  if(_attributs.getValue(tableDescriptionAttr2)==null) {
                     currentTable.setDescription("");
                  }
                  else {
                     currentTable.setDescription(_attributs.getValue(tableDescriptionAttr2));
                  }
                  
                  currentTable.setType(_attributs.getValue(tableTypeAttr));
                  
                  if(_attributs.getValue(tableNotNullAttr)!=null) {
                     // Not-null is set to true only when the attribute is present and empty; when
                     // the attribute is absent, the table's default is kept.
                     currentTable.setNotNull(_attributs.getValue(tableNotNullAttr).equals(""));
                  }
                  
                  if(_attributs.getValue(tableDescriptionAttr)!=null) {
                     currentTable.setExtraDescription(_attributs.getValue(tableDescriptionAttr));
                  }
               }
            }else if(tag.equals(indexElementTag)){
               inIndexElement=true;
               if(currentIndex==null){
                  currentIndex=new ColumnDefinition(_attributs.getValue(nameAttr));
               }
            }
         }else{
            currentElementName=tag;
            if(inIndexElement){
               // This nested tag carries its data in attributes, not text, so it is handled here
               // rather than in characters.
               if(!tag.equals(indexNestedTag)){
                  if(tag.equals(nestedFlagTag)){
                     inNestedElement=true;
                  }else if(!tag.equals(fieldElementTag)){
                     // currentElementName equals tag at this point, so the two tags map directly
                     // to index type 1 or 2.
                     if(currentElementName.equals(indexTypeOneTag)){
                        currentIndex.setIndexType(1);
                     }else if(currentElementName.equals(intTagTwo)){
                        currentIndex.setIndexType(2);
                     }
                  }else{
                     inFieldElement=true;
                     // Only the first name is kept; it stays until the field element closes and
                     // endElement resets it.
                     if(pendingValue.equals("")) {
                        pendingValue=_attributs.getValue(nameAttr);
                     }
                  }
               }else{
                  // Expects the non-empty attribute on every such element. A non-empty value marks
                  // the index as non-empty; an empty one reads the index name and the empty check
                  // instead.
                  if(!_attributs.getValue(nonEmptyAttr).equals("")){
                     currentIndex.setNonEmpty(true);
                  }else{
                     currentIndex.setIndexName(_attributs.getValue(indexNameAttr));
                     currentIndex.setEmptyCheck(_attributs.getValue(emptyAttrCheck).equals(""));
                  }
               }
            }
         }
      }else if(tag.equals(rootElementTag)){
         inRootElement=true;
         String value=_attributs.getValue(versionAttr);

         if(value!=null){
            // Base64Codec.toInt converts the attribute; formatVersion keeps its default 1 when the
            // attribute is absent.
            formatVersion=Base64Codec.toInt(value);
         }

         value=_attributs.getValue(contextAttr);

         if(value!=null){
            context.setContextValue(value);
         }
      }
   }
   
   /**
    * Drops the built objects and the context; the nesting flags and formatVersion are left as they
    * are.
    */
   public void reset() {
      currentElementName=null;
      currentConnexion=null;
      currentTable=null;
      currentIndex=null;
      pendingValue=null;
      context=null;
   }

   @Override
   public void endElement(String _nouvelleAdresse,String _localName,String _balise) throws SAXException {
      String tag=(PlatformUtils.getPlatform() == PlatformType.ANDROID)?_localName:_balise;
      
      // End tags are matched by name alone, whatever the nesting flags say.
      if(tag.equals(rootElementTag)){
         inRootElement=false;
      }else if(tag.equals(connexionElementTag)){
         inConnexionElement=false;
         if(currentConnexion!=null){
            // The finished connection goes to the context, and the reference is cleared so the
            // next connection element builds a new object.
            context.addConnexion(currentConnexion);
            currentConnexion=null;
         }
      }else if(tag.equals(tableElementTag)){
         inTableElement=false;
         if(currentTable!=null){
            context.addTable(currentTable);
            currentTable=null;
         }
      }else if(tag.equals(indexElementTag)){
         inIndexElement=false;
         // The column is attached only when a table is open; currentIndex is cleared in both
         // cases, so an index outside a table is dropped.
         if(currentTable!=null){
            currentTable.addColumn(currentIndex);
         }
         currentIndex=null;
      }else if(tag.equals(nestedFlagTag)){
         inNestedElement=false;
      }else if(tag.equals(fieldElementTag)){
         inFieldElement=false;
         pendingValue="";
      }
   }

   static {
      // Each name goes through toXorChars and then xorDecode at class load; the results are
      // interned strings.
      connexionDataTag = xorDecode(toXorChars(""));
      tableDescriptionAttr = xorDecode(toXorChars(""));
      tableNotNullAttr = xorDecode(toXorChars(""));
      valueMarker = xorDecode(toXorChars(""));
      intAttrSetTag = xorDecode(toXorChars(""));
      indexElementTag = xorDecode(toXorChars(""));
      sizeAttr = xorDecode(toXorChars(""));
      unusedTag = xorDecode(toXorChars(""));
      connexionElementTag = xorDecode(toXorChars(""));
      indexTypeOneTag = xorDecode(toXorChars(""));
      connexionTextTag = xorDecode(toXorChars(""));
      tableDescriptionAttr2 = xorDecode(toXorChars(""));
      versionAttr = xorDecode(toXorChars(""));
      connexionAddressTag = xorDecode(toXorChars(""));
      intTagOne = xorDecode(toXorChars(""));
      intTagTwo = xorDecode(toXorChars(""));
      tableElementTag = xorDecode(toXorChars(""));
      textFieldTag = xorDecode(toXorChars(""));
      rootElementTag = xorDecode(toXorChars(""));
      indexNestedTag = xorDecode(toXorChars(""));
      nameAttr = xorDecode(toXorChars(""));
      nestedFlagTag = xorDecode(toXorChars(""));
      emptyAttrCheck = xorDecode(toXorChars(""));
      fieldElementTag = xorDecode(toXorChars(""));
      intTagThree = xorDecode(toXorChars(""));
      nonEmptyAttr = xorDecode(toXorChars(""));
      contextAttr = xorDecode(toXorChars(""));
      tableTypeAttr = xorDecode(toXorChars(""));
      indexNameAttr = xorDecode(toXorChars(""));
      decryptKey = xorDecode(toXorChars(""));
   }

   /**
    * Copies the text into a char array. A single character is first XORed with 114 (for example
    * 'a', 97, becomes 19); any other length is returned unchanged.
    */
   private static char[] toXorChars(String text)
   {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char) (114 ^ chars[0]);
      }
      return chars;
   }

   // XORs each character with a key that cycles over five values
   private static String xorDecode(char[] chars)
   {
      // The mask depends on the position modulo 5: 3, 39, 86^0x29, 76, 114, then the cycle
      // repeats. For example 'A' (65) at index 1 gives 65^39 = 102. The array is changed in place
      // before the string is built.
      int i = chars.length;
      for (int j = 0; i > j; ++j)
      {
         char original = chars[j];
         char mask = 3;
         switch (j % 5)
         {
         case 0:
            break;
         case 1:
            mask = 39;
            break;
         case 2:
            mask = 86 ^ 0x29;
            break;
         case 3:
            mask = 76;
            break;
         case 4:
            mask = 114;
            break;
         }
         chars[j] = (char) (original ^ mask);
      }
      // intern returns the canonical pooled instance of the resulting text.
      return new String(chars).intern();
   }
}
