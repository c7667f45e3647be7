/*
 * Holds one query result in memory, filled from a web-service XSD entity by load(): a column
 * description text, then a row count and a grid of values. The navigation methods (first, last,
 * previous, next, go to a position) move rowIndex and set outOfRange. They then publish the cursor
 * state to the WDAPISQL system variables through syncSystemVars() and copy the current row into
 * the caller's bound variables through rewind(). load() must run before navigation, and
 * bindParameters() before rewind() can fill anything, because both depend on columnCount.
 */
package fr.pcsoft.wdjava.database.hf.cache.memory;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.cache.CacheEntry;
import fr.pcsoft.wdjava.database.hf.cache.CacheException;
import fr.pcsoft.wdjava.database.hf.cache.CacheSession;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import java.lang.ref.SoftReference;

public class ResultSetCursor
   implements CacheEntry
{
   /**
    * Column type codes stored in columnTypes by load(). Only TYPE_BLOB changes behaviour: those
    * cells are base64-decoded into a WDBuffer instead of copied as plain values.
    */
   private static final int                  TYPE_TEXT                 = 1;
   private static final int                  TYPE_BLOB                 = 3;
   private static final int                  TYPE_EMPTY                = 2;
   /**
    * Constants decoded once when the class loads, and used by index as element names, message keys
    * and a line separator.
    */
   private static final String[]             decodedStrings = {
         decode(prepare("")), decode(prepare("")),
         decode(prepare("")), decode(prepare("")),
         decode(prepare("")), decode(prepare("")),
         decode(prepare(""))
   };
   /**
    * Session number stored by setSessionNumber(); it is returned by getId() and published to
    * WDAPISQL.Requete.
    */
   private int                               state                     = 0;
   private String                            name;
   private WSDatabaseConnection                     context;
   private String                            label;
   private String                            content                   = null;
   private int                               columnCount               = 0;
   private int                               rowCount                  = 0;
   /**
    * -1 means no current row yet, so getValue() returns null and rewind() does nothing until a
    * navigation method sets a valid index.
    */
   private int                               rowIndex                  = -1;
   private boolean                           outOfRange                = true;
   private int[]                             columnTypes               = null;
   private WDObjet[][]                       values                    = null;
   /**
    * Soft references to the caller's variables, so a variable that has been garbage-collected is
    * skipped by rewind() instead of being kept alive by the cursor.
    */
   private SoftReference<WDObjet>[]          cachedObjects             = null;

   /**
    * Rebuilds the TitreCol list from the first tab-separated field of each description line, after
    * republishing the cursor state, and then flushes the session.
    */
   @Override
   public final void reset()
   {
      syncSystemVars();
      WDAPISQL.TitreCol.supprimeTout();

      final String sContenuTitre = content;
      if (sContenuTitre != null)
      {
         final String[] lLignes = StringUtils.splitLines(sContenuTitre);
         final int nNbLignes = lLignes.length;
         for (int i = 0; i < nNbLignes; i++)
         {
            final String sValeur = lLignes[i];
            final int nSep = sValeur.indexOf("\t");
            WDAPISQL.TitreCol.ajoute(new WDChaineU(nSep >= 0 ? sValeur.substring(0, nSep) : sValeur));
         }
      }
      context.flush();
   }

   @Override
   public void release()
   {
      name=null;
      context=null;
      label=null;
      content = null;
      columnTypes = null;
      values = null;
      cachedObjects=null;
   }

   /**
    * Writes column i of the current row into bound variable i. bindParameters() caps the array at
    * columnCount, so getValue(i) never sees a column index past the grid.
    */
   @Override
   public void rewind()
   {
      if (cachedObjects != null && rowIndex >= 0 && rowIndex < rowCount)
      {
         for (int i = 0, n = cachedObjects.length; i < n; i++)
         {
            final WDObjet oCourant = cachedObjects[i].get();
            if (oCourant != null)
               oCourant.setValeur(getValue(i));
         }
      }
   }

   public ResultSetCursor(final String sName, final WSDatabaseConnection session, final String sSQL)
   {
      super();

      name = sName;
      context = session;
      label = sSQL;
   }

   /**
    * Steps back one row. From row 2 it moves to 1 with outOfRange false. At row 0 or before,
    * rowIndex is left unchanged and outOfRange becomes true. It always returns true.
    */
   @Override
   public boolean isOpen()
   {
      if (rowIndex > 0)
      {
         rowIndex--;
         outOfRange = false;
      }
      else
      {
         outOfRange = true;
      }

      syncSystemVars();
      rewind();
      return true;
   }

   /**
    * Parses one description line per column, where field 2 holds a numeric type code. Codes 4, 5
    * and 6 mark BLOB columns. Any other code gives TYPE_EMPTY or TYPE_TEXT, depending on whether
    * field 1 is empty. Lines with fewer than three fields keep type 0. If the description is
    * empty, columnCount stays 0 and every row array is empty.
    */
   void load(WDWSEntiteXSD entiteXSD) throws CacheException
   {
      // Lecture du titre
      content = context.readString(entiteXSD, decodedStrings[4]);
      if (! StringUtils.isEmpty(content))
      {
         final String[] lLignes = StringUtils.splitLines(content);
         columnCount = lLignes.length;
         columnTypes = new int[columnCount];
         String[] lDesc;
         int i = 0;
         for (final String sCol : lLignes)
         {
            lDesc = StringUtils.splitFields(sCol);
            if (lDesc.length >= 3)
            {
               switch (Base64Codec.parseInt(lDesc[2]))
               {
                  case 4:
                  case 5:
                  case 6:
                     columnTypes[i] = TYPE_BLOB;
                     break;

                  default:
                     columnTypes[i] = lDesc[1].equals("") ? TYPE_EMPTY : TYPE_TEXT;
                     break;
               }
            }
            i++;
         }
      }

      // The entity variable is reused: from here on it points at the row container, then at its
      // child list.
      entiteXSD = entiteXSD.getElement(decodedStrings[1]);
      if (entiteXSD != null)
      {
         rowCount = Base64Codec.parseInt(context.readString(entiteXSD, ""));
         // Every cell starts as null. Rows or column lists that are missing from the entity leave
         // their cells null, and getValue() returns that null.
         values = new WDObjet[rowCount][columnCount];

         entiteXSD = entiteXSD.getElement("");
         if (entiteXSD != null && entiteXSD instanceof IWDCollection)
         {
            final IWDCollection listLig = (IWDCollection) entiteXSD;

            // Lecture des lignes
            DebugLog.assertEquals(rowCount, listLig.getNbElementTotal(), decodedStrings[5]);

            WDObjet[] valCol;
            WDWSEntiteXSD ligne;
            WDWSEntiteXSD tmpCol;
            for (int i = 0; i < rowCount; i++)
            {
               ligne = (WDWSEntiteXSD) listLig.getElementByIndice(i);
               if (ligne != null)
               {
                  tmpCol = ligne.getElement("");
                  if (tmpCol != null && tmpCol instanceof IWDCollection)
                  {
                     final IWDCollection lColonnes = (IWDCollection) tmpCol;
                     DebugLog.assertEquals(columnCount, lColonnes.getNbElementTotal(), decodedStrings[3]);

                     valCol = values[i];
                     for (int j = 0; j < columnCount; j++)
                     {
                        final WDObjet oCol = lColonnes.getElementByIndice(j);
                        if (oCol == null)
                           valCol[j] = null;
                        else if (columnTypes[j] == TYPE_BLOB)
                           valCol[j] = new WDBuffer(Base64Codec.stringToBytes(Base64Codec.decode(oCol.getString(), decodedStrings[2])));
                        else
                           valCol[j] = oCol.getValeur();
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Moves to the first row. With zero rows, rowIndex is untouched and only outOfRange is set.
    */
   @Override
   public boolean hasResult()
   {
      if (rowCount > 0)
      {
         rowIndex = 0;
         outOfRange = false;
      }
      else
      {
         outOfRange = true;
      }

      syncSystemVars();
      rewind();
      return true;
   }

   /**
    * A null array clears the bindings. Values beyond columnCount are ignored: five variables
    * against three columns keep three references.
    */
   @Override
   public void bindParameters(final WDObjet ... lValeurs)
   {
      if (lValeurs == null)
      {
         cachedObjects = null;
      }
      else
      {
         final int nNbVar = Math.min(lValeurs.length, columnCount);
         cachedObjects = new SoftReference[nNbVar];

         for (int i = 0; i < nNbVar; i++)
            cachedObjects[i] = new SoftReference<WDObjet>(lValeurs[i]);
      }
   }

   /**
    * With true, returns the raw description text. With false, returns only the first tab field of
    * each line, joined by a decoded separator.
    */
   @Override
   public final String getText(final boolean bAvecLigne)
   {
      // Contenu
      final String sContenu = content == null ? "" : content;
      if (bAvecLigne)
         return sContenu;

      final StringBuilder b = new StringBuilder();
      final String[] lLignes = StringUtils.splitLines(sContenu);
      final int nNbLignes = lLignes.length;
      for (int i = 0; i < nNbLignes; i++)
      {
         if (i > 0)
            b.append(decodedStrings[6]);
         final String sLigne = lLignes[i];
         final int nSep = sLigne.indexOf("\t");
         b.append(nSep >= 0 ? sLigne.substring(0, nSep) : sLigne);
      }
      return b.toString();
   }

   /**
    * Positions on the 0-based row pos. With 4 rows, pos 3 is accepted and pos 4 only sets
    * outOfRange, keeping the previous row.
    */
   @Override
   public boolean isRowFlag(final int pos)
   {
      if (pos >= 0 && pos <= rowCount - 1)
      {
         rowIndex = pos;
         outOfRange = false;
      }
      else
      {
         outOfRange = true;
      }

      syncSystemVars();
      rewind();
      return true;
   }

   /**
    * EnCours gets the display form of rowIndex from Base64Codec.toDisplayIndex, or 0 when there is
    * no current row.
    */
   private final void syncSystemVars()
   {
      WDAPISQL.EnDehors.setValeur(outOfRange);
      WDAPISQL.EnCours.setValeur(rowIndex >= 0 ? Base64Codec.toDisplayIndex(rowIndex) : 0);
      WDAPISQL.EnDehors.setValeur(outOfRange);
      WDAPISQL.NbCol.setValeur(columnCount);
      WDAPISQL.NbLig.setValeur(rowCount);
      WDAPISQL.Requete.setValeur(getId());
   }

   /**
    * The parameter shadows the rowIndex field, so this writes the given row, not the current one.
    * It fills the first min(columnCount, field count) cells, creating WDChaineU objects for null
    * cells and updating existing ones in place. An invalid row raises an error that names the
    * index, the cursor and the row count.
    */
   @Override
   public void setValue(final int rowIndex, final String s)
   {
      if (rowIndex >= 0 && rowIndex < rowCount)
      {
         final String[] lLignes = StringUtils.splitFields(s);
         final int nNbLignes = Math.min(columnCount, lLignes.length);
         for (int i = 0; i < nNbLignes; i++)
            if (values[rowIndex][i] == null)
               values[rowIndex][i] = new WDChaineU(lLignes[i]);
            else
               values[rowIndex][i].setValeur(lLignes[i]);
      }
      else
      {
         WDErreurManager.raiseError(MessageBundles.getFormattedMessage(decodedStrings[0], String.valueOf(rowIndex), name, "", String.valueOf(rowCount)));
      }
   }

   /**
    * Reads column pos of the current row, or returns null when the column or the cursor position
    * is outside the grid.
    */
   @Override
   public WDObjet getValue(final int pos)
   {
      if (pos >= 0 && pos < columnCount && rowIndex >= 0 && rowIndex < rowCount)
         return values[rowIndex][pos];

      return null;
   }

   @Override
   public CacheSession getSession()
   {
      return context;
   }

   /**
    * Moves to the last row, rowCount - 1.
    */
   @Override
   public boolean isEof()
   {
      if (rowCount > 0)
      {
         rowIndex = (rowCount - 1);
         outOfRange = false;
      }
      else
      {
         outOfRange = true;
      }

      syncSystemVars();
      rewind();
      return true;
   }

   @Override
   public final int getId()
   {
      return state;
   }

   @Override
   public String getName()
   {
      return name;
   }

   /**
    * Advances without touching outOfRange or the system variables. With 3 rows, from row 1 it
    * moves to 2 and returns true. The next call returns false. From -1 it moves to row 0.
    */
   @Override
   public boolean isEmpty()
   {
      if (rowCount > 0 && rowIndex < rowCount - 1)
      {
         rowIndex++;
         return true;
      }
      return false;
   }

   /**
    * Advances one row and publishes the new state. At the last row, or with zero rows (where -1 <
    * -1 fails), only outOfRange is set.
    */
   @Override
   public boolean isModified()
   {
      if (rowIndex < rowCount - 1)
      {
         rowIndex++;
         outOfRange = false;
      }
      else
      {
         outOfRange = true;
      }

      syncSystemVars();
      rewind();
      return true;
   }

   @Override
   public final void setSessionNumber(final int id)
   {
      state = id;
   }

   @Override
   public final String getSql()
   {
      return label;
   }

   // XOR-decodes an encoded constant string
   private static String decode(char[] value)
   {
      int i = 0, size = value.length;
      while (size > i)
      {
         // Each character is XORed with a key chosen by its position modulo 5, so the key sequence
         // repeats every five characters.
         value[i] = (char)(value[i] ^ (i % 5 == 0?1:(i % 5 == 1?93:(i % 5 == 2?9:(i % 5 == 3?67:98)))));
         i++;
      }
      // Interning makes equal decoded constants share one String instance.
      return new String(value).intern();
   }

   /**
    * A one-character input gets an extra XOR with 98 before decode() applies its position key.
    */
   private static char[] prepare(String value)
   {
      final char[] charArray = value.toCharArray();
      if (charArray.length == 1)
         charArray[0] ^= 98;
      return charArray;
   }
}
