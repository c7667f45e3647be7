/*
 * Provides a SQL dialect in which only three operations build text. getPrefix() and
 * getTerminator() return fixed keywords, and buildSize() joins the keywords with caller fragments
 * into a size-limited query. buildCols() turns a table's column names into a list. Every other
 * override returns a constant null, 0 or false, so callers get no SQL from those methods.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.database.hf.ConnexionListener;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;

import java.util.Iterator;

public class SqlQueryBuilder extends AbstractSqlDialect implements ConnexionListener
{
   /**
    * Decoded once when the class loads. Index 0 is the prefix, index 5 the terminator, and indices
    * 1 to 4 are the fixed pieces of buildSize().
    */
   private static final String[]                 keywords = {
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare(""))
   };

   @Override
   public String getTerminator()
   {
      return keywords[5];
   }

  public String getPrefix()
  {
     return keywords[0];
  }

   /**
    * The order is: keyword 2, real column, keyword 4, then the select name, select SQL and origin
    * with nothing between them, then keyword 3, the size as decimal digits (10 becomes "10"), and
    * keyword 1. The caller's fragments must therefore carry their own spacing.
    */
   @Override
   public String buildSize(final String sColonneReelle,
      final String sSelectNom,
      final String sSelectSQL,
      final String sOrigine,
      final int nTaille)
   {
      StringBuffer b = new StringBuffer("");
      b.append(keywords[2]);
      b.append(sColonneReelle);
      b.append(keywords[4]);
      b.append(sSelectNom);
      b.append(sSelectSQL);
      b.append(sOrigine);
      b.append(keywords[3]);
      b.append(nTaille);
      b.append(keywords[1]);
      return b.toString();
   }

   /**
    * Walks the column names in the key-set order of table.getColumns(). The counter i adds the
    * separator only before the second and later names. The result always begins with a single
    * space, even for a table with no columns.
    */
   @Override
   public String buildCols(final DatabaseTable table)
   {
      StringBuffer b = new StringBuffer(" ");
      int i = 0;
      for (final Iterator<String> iterator = table.getColumns().keySet().iterator(); iterator.hasNext();)
      {
         if (i > 0)
            b.append("");
         b.append("");
         b.append(iterator.next());
         b.append("");

         i++;
      }
      return b.toString();
   }

   // XOR-decodes an encoded constant string
   private static String decode(char[] value)
   {
      int i = 0, size = value.length;
      while (size > i)
      {
         // Same position-modulo-5 XOR scheme as in the cursor class, but with a different key
         // sequence.
         value[i] = (char)(value[i] ^ (i % 5 == 0?41:(i % 5 == 1?78:(i % 5 == 2?118:(i % 5 == 3?121:49)))));
         i++;
      }
      return new String(value).intern();
   }

   /**
    * Inputs shorter than two characters get an extra XOR with 49 on the first character before
    * decoding.
    */
   private static char[] prepare(String value)
   {
      final char[] charArray = value.toCharArray();
      if (charArray.length < 2)
         charArray[0] ^= 49;
      return charArray;
   }

   @Override
   public int getDatabaseType()
   {
      return 0;
   }

   @Override
   public long getColumnValue(final DatabaseTable table, final ColumnDefinition column)
   {
      return 0L;
   }

   @Override
   public String buildPagedQuery(final String sColonneReelle,
      final String sSelectNom,
      final String sSelectSQL,
      final String sOrigine,
      final long nDebut,
      final long nNombre,
      final String sFiltre,
      final boolean bOption)
   {
      return null;
   }

   @Override
   public String buildColumnSql(final DatabaseTable table, final ColumnDefinition column)
   {
      return null;
   }

   @Override
   public String escape(final String sValeur)
   {
      return null;
   }

   @Override
   public String[] buildStatements(final DatabaseTable table)
   {
      return null;
   }

   @Override
   public boolean isColumnSupported(final DatabaseTable table, final ColumnDefinition column)
   {
      return false;
   }

   @Override
   public boolean isEnabled()
   {
      return false;
   }
}
