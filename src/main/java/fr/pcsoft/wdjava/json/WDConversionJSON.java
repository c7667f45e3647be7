/*
 * Turns WL values into JSON text by walking them recursively into one StringBuilder. It turns JSON
 * text back in two steps: lire parses it with org.json into JSONObject, JSONArray or scalar
 * values, then versVariant builds a fresh variant from them, or remplir pours them into an
 * existing typed value member by member and element by element. Class members go out and come back
 * under their serialisation names, and static or non-serialisable members are skipped both ways.
 * Dates travel as dashed text and are brought back to the WL digit forms by one shared pattern.
 */
package fr.pcsoft.wdjava.json;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Conversions between WL values and JSON text, shared by WDJSON, the variant functions and the
 * JSON serialisation. A variant with members and an object of a class become JSON objects (a class
 * member under its serialisation name), an array a JSON array, a boolean true/false, a number a
 * number, a date the text "AAAA-MM-JJ" and a date-time "AAAA-MM-JJTHH:MM:SS"; on reading, dates are
 * also accepted as AAAAMMJJ[HHMMSS[mmm]].
 */
public final class WDConversionJSON
{
	/**
	 * Groups 1 to 3 (year, month, day) are required, while hour, minute, second and up to three
	 * millisecond digits are optional. Separators may be there or not. With the ^ anchor and
	 * find(), only the leading part is read, so trailing text after the time is ignored.
	 */
	private static final Pattern DATE_HEURE = Pattern.compile("^(\\d{4})-?(\\d{2})-?(\\d{2})(?:[T ]?(\\d{2}):?(\\d{2})(?::?(\\d{2})(?:[.,]?(\\d{1,3}))?)?)?");

	private WDConversionJSON()
	{
	}

	// ---------------------------------------------------------------- writing

	/**
	 * The JSON text of a value.
	 */
	public static String versTexte(WDObjet valeur)
	{
		StringBuilder sb = new StringBuilder();
		ecrire(sb, valeur);
		return sb.toString();
	}

	private static void ecrire(StringBuilder sb, WDObjet valeur)
	{
		// The branches are tried in order on the resolved value, so a value that fits several
		// kinds takes the first one.
		WDObjet v = valeur.getValeur();
		if (v instanceof WDVariant)
		{
			Map<String, WDVariant> membres = ((WDVariant) v).getMembres();
			// A variant with no member map is written as JSON null.
			if (membres == null)
			{
				sb.append("null");
				return;
			}
			sb.append('{');
			String sep = "";
			// Members come out in the map's iteration order. sep is empty before the first member,
			// so no leading comma is written.
			for (Map.Entry<String, WDVariant> e : membres.entrySet())
			{
				sb.append(sep);
				ecrireChaine(sb, e.getKey());
				sb.append(':');
				ecrire(sb, e.getValue());
				sep = ",";
			}
			sb.append('}');
		}
		else if (v instanceof WDClasse)
		{
			sb.append('{');
			String sep = "";
			for (WDClasse.Membre m : ((WDClasse) v).getMembres())
			{
				// Static and non-serialisable members are left out; remplir skips the same
				// members, so what is written can be read back.
				if (m.m_bSerialisable && !m.m_bStatique)
				{
					sb.append(sep);
					ecrireChaine(sb, m.getNomSerialisation());
					sb.append(':');
					ecrire(sb, m.m_refMembre);
					sep = ",";
				}
			}
			sb.append('}');
		}
		else if (v instanceof WDTableauSimple)
		{
			WDTableauSimple tableau = (WDTableauSimple) v;
			sb.append('[');
			// WL arrays are 1-based, so elements 1 to getNbElements() become JSON positions 0
			// onwards. An empty array gives [].
			for (int i = 1; i <= tableau.getNbElements(); i++)
			{
				if (i > 1)
				{
					sb.append(',');
				}
				ecrire(sb, tableau.get(i));
			}
			sb.append(']');
		}
		else if (v instanceof WDBooleen)
		{
			sb.append(v.getBoolean());
		}
		else if (v instanceof WDDate)
		{
			String s = v.getString();
			// Date text of 8 characters, AAAAMMJJ, becomes AAAA-MM-JJ; text of any other length is
			// written unchanged.
			ecrireChaine(sb, s.length() == 8 ? s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8) : s);
		}
		else if (v instanceof WDDateHeure)
		{
			String s = v.getString();
			// The first 14 characters, AAAAMMJJHHMMSS, become AAAA-MM-JJTHH:MM:SS. Any
			// milliseconds after them are dropped, and shorter text is written unchanged.
			ecrireChaine(sb, s.length() >= 14 ? s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8) + "T" + s.substring(8, 10) + ":" + s.substring(10, 12) + ":" + s.substring(12, 14) : s);
		}
		else if (v.isNumerique())
		{
			sb.append(WDObjet.formatNumber(v.getBigDecimal()));
		}
		else
		{
			ecrireChaine(sb, v.getString());
		}
	}

	private static void ecrireChaine(StringBuilder sb, String s)
	{
		sb.append('"');
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '"':
					sb.append("\\\"");
					break;
				case '\\':
					sb.append("\\\\");
					break;
				case '\n':
					sb.append("\\n");
					break;
				case '\r':
					sb.append("\\r");
					break;
				case '\t':
					sb.append("\\t");
					break;
				default:
					// Other control characters below 0x20 become a backslash, a u and four
					// lowercase hex digits, so 0x1F gives backslash u001f. Everything from 0x20
					// up, non-ASCII included, is copied as is.
					if (c < 0x20)
					{
						sb.append(String.format("\\u%04x", (int) c));
					}
					else
					{
						sb.append(c);
					}
			}
		}
		sb.append('"');
	}

	// ---------------------------------------------------------------- reading

	/**
	 * The value that a JSON text holds (JSONObject, JSONArray, String, Number, Boolean or
	 * JSONObject.NULL).
	 */
	public static Object lire(String texte)
	{
		try
		{
			JSONTokener lecteur = new JSONTokener(texte);
			Object valeur = lecteur.nextValue();
			// nextClean skips whitespace and returns 0 at the end of the text, so anything else
			// after the first value is rejected. "1 2" fails while "1 " passes.
			if (lecteur.nextClean() != 0)
			{
				throw new JSONException("texte après la valeur");
			}
			return valeur;
		}
		catch (JSONException e)
		{
			// Every parse error, trailing text included, becomes a WL execution error; WDJSON
			// catches it to keep non-JSON text as a plain value.
			throw new WDErreurExecution("JSON invalide : " + e.getMessage());
		}
	}

	/**
	 * A variant holding a JSON value: an object gives members, an array an array of variants.
	 */
	public static WDVariant versVariant(Object json)
	{
		// A JSON null or a null reference leaves this fresh variant untouched, so it comes back
		// empty.
		WDVariant v = new WDVariant();
		if (json instanceof JSONObject)
		{
			JSONObject objet = (JSONObject) json;
			for (Iterator<String> it = objet.keys(); it.hasNext();)
			{
				String cle = it.next();
				// Each key becomes a member, converted recursively, so nested objects give nested
				// variants.
				v.get(cle).setValeur(versVariant(objet.opt(cle)));
			}
		}
		else if (json instanceof JSONArray)
		{
			JSONArray tableauJSON = (JSONArray) json;
			// Elements are appended in JSON order, each wrapped in its own variant.
			WDTableauSimple tableau = new WDTableauSimple(1, new int[] {0}, 0, null);
			for (int i = 0; i < tableauJSON.length(); i++)
			{
				tableau.ajoute(versVariant(tableauJSON.opt(i)));
			}
			v.setValeur(tableau);
		}
		else if (json != null && json != JSONObject.NULL)
		{
			v.setValeur(valeurSimple(json));
		}
		return v;
	}

	/**
	 * Fills a WL value from a JSON value: the members of an object by their serialisation names, the
	 * elements of an array made by its allocator, a variant with what the JSON holds, a date from
	 * "AAAA-MM-JJ" or AAAAMMJJ, any other value converted to its type.
	 */
	public static void remplir(WDObjet cible, Object json)
	{
		WDObjet v = cible.getValeur();
		// A variant is replaced by the JSON's own shape. The exception is a variant that already
		// holds an object or an array: that is filled in place below, so its type is kept.
		if (cible instanceof WDVariant && !(v instanceof WDClasse || v instanceof WDTableauSimple))
		{
			cible.setValeur(versVariant(json));
		}
		else if (v instanceof WDClasse)
		{
			// A class needs a JSON object; any other JSON value is an execution error naming the
			// Java class.
			if (!(json instanceof JSONObject))
			{
				throw new WDErreurExecution("JSON : un objet est attendu pour " + v.getClass().getSimpleName());
			}
			JSONObject objet = (JSONObject) json;
			for (WDClasse.Membre m : ((WDClasse) v).getMembres())
			{
				if (m.m_bSerialisable && !m.m_bStatique)
				{
					Object valeur = valeurMembre(objet, m.getNomSerialisation());
					// A member whose key is absent, or null in the JSON, keeps its current value.
					if (valeur != null && valeur != JSONObject.NULL)
					{
						remplir(m.m_refMembre, valeur);
					}
				}
			}
		}
		else if (v instanceof WDTableauSimple)
		{
			if (!(json instanceof JSONArray))
			{
				throw new WDErreurExecution("JSON : un tableau est attendu");
			}
			WDTableauSimple tableau = (WDTableauSimple) v;
			JSONArray tableauJSON = (JSONArray) json;
			// Old elements are dropped first. Each new one comes from creerElement, so it has the
			// array's element type, and it is filled before it is added.
			tableau.supprimeTout();
			for (int i = 0; i < tableauJSON.length(); i++)
			{
				WDObjet element = tableau.creerElement();
				remplir(element, tableauJSON.opt(i));
				tableau.ajoute(element);
			}
		}
		else if (v instanceof WDDate || v instanceof WDDateHeure)
		{
			// The JSON value's text is cut to 8 characters for a date or 17 for a date-time, then
			// assigned as a string.
			v.setValeur(new WDChaineU(dateDepuisJSON(json.toString(), v instanceof WDDate ? 8 : 17)));
		}
		else if (json != JSONObject.NULL)
		{
			// A JSON null leaves a simple value unchanged; anything else is converted by
			// valeurSimple and assigned to the target.
			v.setValeur(valeurSimple(json));
		}
	}

	/**
	 * The value of a key, matched exactly or else without regard to case.
	 */
	private static Object valeurMembre(JSONObject objet, String nom)
	{
		// An exact match wins even when another key differs only by case.
		if (objet.has(nom))
		{
			return objet.opt(nom);
		}
		// Otherwise the first key, in the iterator's order, that is equal ignoring case is used.
		// null means there is none, and the caller treats it like a JSON null.
		for (Iterator<String> it = objet.keys(); it.hasNext();)
		{
			String cle = it.next();
			if (cle.equalsIgnoreCase(nom))
			{
				return objet.opt(cle);
			}
		}
		return null;
	}

	private static WDObjet valeurSimple(Object json)
	{
		if (json instanceof Boolean)
		{
			return new WDBooleen((Boolean) json);
		}
		// Integer and Long keep an exact 64-bit integer.
		if (json instanceof Integer || json instanceof Long)
		{
			return new WDEntier8(((Number) json).longValue());
		}
		if (json instanceof Number)
		{
			// Other numbers go through their text, which BigDecimal parses, exponent forms such as
			// 1.0E10 included.
			return new WDNumerique(new BigDecimal(json.toString()));
		}
		return new WDChaineU(json.toString());
	}

	/**
	 * A JSON date or date-time ("AAAA-MM-JJ", "AAAA-MM-JJTHH:MM:SS[.mmm]", AAAAMMJJ[HHMMSS[mmm]]) as
	 * WL text of the given length (8 for a date, 17 for a date-time); other text is kept.
	 */
	private static String dateDepuisJSON(String s, int longueur)
	{
		Matcher m = DATE_HEURE.matcher(s);
		if (!m.find())
		{
			return s;
		}
		StringBuilder sb = new StringBuilder();
		// Groups 1 to 6 give their digits, or 00 when an optional one is missing, and group 7 is
		// padded on the right to three digits. The text is therefore always 17 characters:
		// AAAA-MM-JJ gives AAAAMMJJ plus nine zeros, and a one-digit fraction m gives m00.
		for (int i = 1; i <= 7; i++)
		{
			String g = m.group(i) == null ? "" : m.group(i);
			sb.append(i == 7 ? (g + "000").substring(0, 3) : g.isEmpty() ? "00" : g);
		}
		// Cutting to 8 keeps the date part and cutting to 17 keeps the whole date-time with
		// milliseconds. When nothing matches, the text is returned unchanged.
		return sb.substring(0, longueur);
	}
}
