/*
 * Builds SQL text for SQLite tables by joining fixed text fragments with table and column names,
 * column types, default values and numeric bounds. buildColumnDefinitions is the main path: it
 * gets each column's text from describeColumn and any extra per-column statements from
 * ColumnStatementBuilder, and returns them together. All methods share the fragments array, which
 * is filled once when the class loads by passing each entry through toDecodeChars and then
 * decodeString. The other helpers build key and range clauses, add a prefix to a name and convert
 * values by type code through Base64Codec.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnStatementBuilder;
import fr.pcsoft.wdjava.database.hf.ConnexionListener;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;

import java.util.LinkedList;

public class TableSqlBuilder implements ConnexionListener {

    /**
     * Fragments de texte utilisés par les méthodes de cette classe.
     */
    private static final String[]	fragments	= {
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                             decodeString(toDecodeChars("")),
                                    };

    /**
     * The first array element is the main statement: fragments[11], the table's SQL name, then
     * each kept column's description followed by fragments[10]. Extra clauses follow it in column
     * order. For example, three columns where one has a non-empty extra statement give an array of
     * two strings.
     */
    public static final String[] buildColumnDefinitions(DatabaseTable table) {
        LinkedList<String> liste = new LinkedList();
        StringBuffer res = new StringBuffer(fragments[11]);
        res.append(table.getSqlName(true, null));
        res.append("");
        for (ColumnDefinition rub : table.getColumns().values()) {
            if (!rub.isExcluded()) {
                res.append(describeColumn(table, rub));
                res.append(fragments[10]);
            }
            // This check is separate from the exclusion test, so an excluded column can still add
            // an extra statement while adding nothing to the main text.
            if (rub.hasAdditionalStatement()) {
                String clause = ColumnStatementBuilder.buildStatement(table, rub);
                if (clause != null && !clause.equals("")) {
                    liste.add(clause);
                }
            }
        }
        String tmp = res.toString().trim();
        // Drops one trailing comma left after the last column. The main text is inserted at index
        // 0 because the extra clauses were already queued in the list.
        liste.add(0, (tmp.lastIndexOf(',') == tmp.length() - 1 ? tmp.substring(0, tmp.length() - 1) : tmp) + "");
        return (String[]) liste.toArray(new String[liste.size()]);
    }

    /**
     * Only codes 14, 11 and 34 change the value, by parsing its toString form, so value must be
     * non-null for those codes. Any other code returns the argument unchanged.
     */
    public static final Object convertByType(Object value, int type) {
        switch (type) {
        case 14:
            value = Base64Codec.parseType14(value.toString());
            break;
        case 11:
            value = Base64Codec.parseType11(value.toString());
            break;
        case 34:
            value = Base64Codec.parseType34(value.toString());
            break;
        }
        return value;
    }

    public static final String buildKeyClause(String nomDeBase, String nomDatabase, String nomDeTable, String colonnes, int status) {
        StringBuffer res = new StringBuffer("");
        res.append(fragments[2]);
        res.append(nomDeBase);
        res.append(fragments[1]);
        res.append(nomDatabase);
        res.append(nomDeTable);
        res.append(colonnes);
        // The status suffix is written only for values of zero or more, so -1 leaves the clause
        // without it.
        if (status > -1) {
            res.append(fragments[0]);
            res.append(status);
        }
        return res.toString();
    }

    /**
     * Writes the column's SQL name, a space and the type fragment picked by the switch. Type codes
     * not listed get no type fragment. Codes 2, 29, 34, 35, 39, 40 and 11, 12, 14, 17 all map to
     * fragments[4].
     */
    public static final String describeColumn(DatabaseTable table, ColumnDefinition rub) {
        StringBuffer res = new StringBuffer("");
        res.append(rub.getSqlName(true, null));
        res.append(" ");
        // Fragment de type choisi selon le code de type de la rubrique
        switch (rub.getType()) {
        case 3:
        case 4:
        case 5:
        case 9:
        case 25:
        case 26:
        case 27:
        case 36:
        case 37:
            res.append(fragments[9]);
            break;
        case 2:
        case 29:
        case 34:
        case 35:
        case 39:
        case 40:
            res.append(fragments[4]);
            break;
        case 6:
        case 7:
        case 41:
            res.append(fragments[8]);
            break;
        case 24:
        case 38:
            res.append(fragments[6]);
            break;
        case 28:
        case 30:
            res.append(fragments[3]);
            break;
        case 11:
        case 12:
        case 14:
        case 17:
            res.append(fragments[4]);
            break;
        }
        // A default is written only when it is present and not ignored, using the table's
        // formatter. Otherwise fragments[7] is added only for columns with a null constraint. For
        // example, type 6 with default 0 gives name, space, fragments[8], fragments[5], then the
        // formatted 0.
        if ((rub.getDefaultValue() == null) || rub.isDefaultIgnored()) {
            if (rub.hasNullConstraint()) {
                res.append(fragments[7]);
            }
        } else {
            res.append(fragments[5]);
            res.append(table.getSqlFormatter().formatValue(rub, rub.getDefaultValue(), 0));
        }
        return res.toString();
    }

    /**
     * The bounds are written as decimal numbers after fragments[0], separated by fragments[10].
     * For example, debut 5 and fin 20 end the text with 5, the separator, then 20.
     */
    public static final String buildRangeClause(String nomDatabase, String nomDeBase, String nomDeTable, String colonnes, long debut, long fin, String keyClause, boolean descendant) {
        StringBuffer res = new StringBuffer("");
        res.append(fragments[2]);
        res.append(nomDatabase);
        res.append(fragments[1]);
        res.append(nomDeBase);
        res.append(nomDeTable);
        res.append(colonnes);
        res.append(fragments[0]);
        res.append(debut);
        res.append(fragments[10]);
        res.append(fin);
        return res.toString();
    }

    /**
     * @param indexTable
     * @return le nom donné précédé d'un préfixe fixe.
     */
    public static final String withPrefix(String indexTable) {
        // This is plain string concatenation, so a null name is appended as the text null.
        return fragments[12] + indexTable;
    }

    /**
     * Décode les caractères par un XOR avec une clé cyclique de 5 valeurs.
     */
    private static String decodeString(char[] c) {
        // Each character is XORed with the key value chosen by its index modulo 5; for example,
        // index 7 uses the same value as index 2. The array is changed in place, and the result is
        // interned.
        char cc = 0;
        char eo = 0;
        long longeur = c.length;
        for (int i = 0; longeur > i; ++i) {
            cc = c[i];
            int n = i % 5;
            eo = 0;
            switch (n) {
            case 0:
                eo = (char) 0x5f;
                break;
            case 4:
                eo = (char) 0x55;
                break;
            case 1:
                eo = (char) 20;
                break;
            case 2:
                eo = (char) 0x64;
                break;
            case 3:
                eo = (char) 14;
            }
            c[i] = (char) (cc ^ eo);
        }
        return new String(c).intern();
    }

    private static char[] toDecodeChars(String c) {
        char[] cc = c.toCharArray();
        // Only arrays shorter than two characters get this extra XOR on their single character.
        // Longer input is returned unchanged.
        if (cc.length < 2) {
            char ccc = cc[0];
            cc[0] = (char) (ccc ^ '\u0055');
        }
        return cc;
    }
}
