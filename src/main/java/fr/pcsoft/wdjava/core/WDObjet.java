/*
 * Gives every WL value its shared behaviour from two abstract members, getString and
 * setValeur(WDObjet), plus hooks such as getValeur, isNumerique and isChaine. Numbers and booleans
 * are read from the text through toNumber and parseNumber. Every typed setter, setProp and
 * operator overload wraps its argument as a WL value (versWD for Object) before reaching the
 * WDObjet form. Operators read both sides through getValeur, so references act as their values,
 * and they return new objects; only opInc, opDec and opIncProp write back.
 */
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDEnumeration;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Root of every WL value: reading and writing the value, the operators (op*), the comparisons and
 * the properties. A subclass holds the value and converts it; the operators here work through the
 * conversions, so that a string, a number, a date or a boolean behaves as the WL code expects.
 */
public abstract class WDObjet implements Cloneable
{
	// ---------------------------------------------------------------- reading

	/**
	 * The value behind a reference (an instance, a variant or a file item); the object itself for a
	 * plain value.
	 */
	public WDObjet getValeur()
	{
		return this;
	}

	/**
	 * Whether the value is Null: it holds no value (that of a procedure returning nothing).
	 */
	public boolean isValeurNull()
	{
		return getValeur() instanceof fr.pcsoft.wdjava.core.types.WDVoid;
	}

	public abstract String getString();

	public long getLong()
	{
		// longValue drops the fraction toward zero: "12.9" gives 12 and "-12.9" gives -12.
		return getBigDecimal().longValue();
	}

	public int getInt()
	{
		// The cast keeps the low 32 bits, so a value beyond the int range wraps.
		return (int) getLong();
	}

	public double getDouble()
	{
		return getBigDecimal().doubleValue();
	}

	public BigDecimal getBigDecimal()
	{
		// Text with no leading number gives 0, never an exception.
		return toNumber(getString());
	}

	public boolean getBoolean()
	{
		String s = getString().trim();
		// Empty text and the words faux and false, in any case, are false, and so is a text that
		// spells zero, such as "0" or "0.0"; any other text, such as "abc", is true.
		if (s.isEmpty() || s.equalsIgnoreCase("faux") || s.equalsIgnoreCase("false"))
		{
			return false;
		}
		BigDecimal n = parseNumber(s);
		return n == null || n.signum() != 0;
	}

	/**
	 * True for values that the operators treat as numbers.
	 */
	public boolean isNumerique()
	{
		return false;
	}

	/**
	 * True for string values: + concatenates and comparisons are made on the text.
	 */
	public boolean isChaine()
	{
		return false;
	}

	// ---------------------------------------------------------------- writing

	/**
	 * Assigns another value, converted to this variable's type.
	 */
	public abstract void setValeur(WDObjet valeur);

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur((long) valeur);
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier8(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(Object valeur)
	{
		setValeur(versWD(valeur));
	}

	/**
	 * Turns a Java value passed by the generated code into a WL value.
	 */
	public static WDObjet versWD(Object valeur)
	{
		if (valeur instanceof WDObjet)
		{
			return (WDObjet) valeur;
		}
		if (valeur instanceof Integer || valeur instanceof Short || valeur instanceof Byte)
		{
			return new WDEntier4(((Number) valeur).intValue());
		}
		if (valeur instanceof Long)
		{
			return new WDEntier8((Long) valeur);
		}
		// Checked before the generic Number case so a BigDecimal keeps its exact digits instead of
		// becoming a double; Float, Double and other Number types become a WDReel.
		if (valeur instanceof BigDecimal)
		{
			return new WDNumerique((BigDecimal) valeur);
		}
		if (valeur instanceof Number)
		{
			return new WDReel(((Number) valeur).doubleValue());
		}
		if (valeur instanceof Boolean)
		{
			return new WDBooleen((Boolean) valeur);
		}
		if (valeur instanceof WDEnumeration.EnumValue)
		{
			return new WDEnumeration((WDEnumeration.EnumValue) valeur);
		}
		return new WDChaineU(valeur == null ? "" : valeur.toString());
	}

	// ---------------------------------------------------------------- members and elements

	public WDObjet get(String nomMembre)
	{
		throw new WDErreurExecution("Le membre " + nomMembre + " n'existe pas pour le type " + getClass().getSimpleName());
	}

	public WDObjet get(int indice)
	{
		throw new WDErreurExecution("Le type " + getClass().getSimpleName() + " n'est pas un tableau");
	}

	public WDObjet get(WDObjet indice)
	{
		// The index goes through getInt, so "2" and 2.7 both ask for element 2.
		return get(indice.getInt());
	}

	/**
	 * The object behind this value, seen as the given class (the generated code reads its members);
	 * null when it is not of that class.
	 */
	public <T> T checkType(Class<T> classe)
	{
		WDObjet valeur = getValeur();
		// Tested on the referenced value, so a reference is seen as what it points to.
		return classe.isInstance(valeur) ? classe.cast(valeur) : null;
	}

	// ---------------------------------------------------------------- properties

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new WDErreurExecution("Propriété " + propriete + " non disponible pour le type " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		throw new WDErreurExecution("Propriété " + propriete + " non disponible pour le type " + getClass().getSimpleName());
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		setProp(propriete, versWD(valeur));
	}

	/**
	 * Property += value (+= 1 when the value is null).
	 */
	public void opIncProp(EWDPropriete propriete, Object valeur)
	{
		// Reads, adds through opPlus and writes back, so a string property gets the text appended.
		setProp(propriete, getProp(propriete).opPlus(valeur == null ? new WDEntier4(1) : versWD(valeur)));
	}

	// ---------------------------------------------------------------- arithmetic

	public WDObjet opPlus(WDObjet valeur)
	{
		// Concatenation happens when this reports isChaine, or when neither side reports numeric;
		// otherwise a string operand is read as a number. So a numeric 1 plus "2" gives 3, while a
		// string "1" plus 2 gives "12".
		if (isChaine() || !isNumerique() && !valeur.getValeur().isNumerique())
		{
			return new WDChaineU(getString() + valeur.getString());
		}
		return resultat(getBigDecimal().add(valeur.getBigDecimal()), valeur);
	}

	public WDObjet opPlus(String valeur)
	{
		return opPlus(new WDChaineU(valeur));
	}

	public WDObjet opPlus(int valeur)
	{
		return opPlus(new WDEntier4(valeur));
	}

	public WDObjet opPlus(double valeur)
	{
		return opPlus(new WDReel(valeur));
	}

	public WDObjet opPlus(Object valeur)
	{
		return opPlus(versWD(valeur));
	}

	public WDObjet opMoins(WDObjet valeur)
	{
		// Subtraction, multiplication and division never concatenate: strings are read through
		// toNumber, so "5" - "abc" gives 5.
		return resultat(getBigDecimal().subtract(valeur.getBigDecimal()), valeur);
	}

	public WDObjet opMoins(int valeur)
	{
		return opMoins(new WDEntier4(valeur));
	}

	public WDObjet opMoins(double valeur)
	{
		return opMoins(new WDReel(valeur));
	}

	public WDObjet opMult(WDObjet valeur)
	{
		return resultat(getBigDecimal().multiply(valeur.getBigDecimal()), valeur);
	}

	public WDObjet opMult(int valeur)
	{
		return opMult(new WDEntier4(valeur));
	}

	public WDObjet opDiv(WDObjet valeur)
	{
		BigDecimal diviseur = valeur.getBigDecimal();
		// Checked first because BigDecimal.divide throws its own ArithmeticException on zero; this
		// raises a WL error instead.
		if (diviseur.signum() == 0)
		{
			throw new WDErreurExecution("Division par 0");
		}
		// DECIMAL64 caps the quotient at 16 digits, so 1 / 3 does not throw for a non-terminating
		// expansion; the result is always a real, 6 / 3 included.
		return new WDReel(getBigDecimal().divide(diviseur, java.math.MathContext.DECIMAL64).doubleValue());
	}

	public WDObjet opDiv(int valeur)
	{
		return opDiv(new WDEntier4(valeur));
	}

	public void opInc()
	{
		// The sum is assigned back through setValeur, which converts it to this variable's type.
		setValeur(opPlus(1));
	}

	public void opDec()
	{
		setValeur(opMoins(1));
	}

	/**
	 * Integer operands give an integer; otherwise a real, or a numeric when this is a numeric.
	 */
	private WDObjet resultat(BigDecimal n, WDObjet autre)
	{
		// A numeric left operand keeps the result numeric whatever the other operand is.
		if (getValeur() instanceof WDNumerique)
		{
			return new WDNumerique(n);
		}
		// stripTrailingZeros gives 5.00 scale 0 and 10 scale -1 (1E+1), hence <= 0 rather than ==
		// 0; both operands must also be integral for an integer result.
		if (n.stripTrailingZeros().scale() <= 0 && isEntier(this) && isEntier(autre))
		{
			return new WDEntier8(n.longValue());
		}
		return new WDReel(n.doubleValue());
	}

	private static boolean isEntier(WDObjet o)
	{
		WDObjet v = o.getValeur();
		// Integer types and booleans count as integral; a value that does not report numeric
		// counts when its text is a whole number, such as "6" but not "6.5".
		return v instanceof WDEntier4 || v instanceof WDEntier8 || v instanceof WDBooleen || !v.isNumerique() && v.getBigDecimal().stripTrailingZeros().scale() <= 0;
	}

	// ---------------------------------------------------------------- comparisons

	/**
	 * Compares two values: as numbers when one is a number and the other reads as one, as booleans
	 * when one is a boolean, otherwise as text.
	 */
	public int compareTo(WDObjet autre)
	{
		WDObjet a = getValeur(), b = autre.getValeur();
		// Booleans are tested first, so comparing true with "abc" compares true with true.
		if (a instanceof WDBooleen || b instanceof WDBooleen)
		{
			return Boolean.compare(a.getBoolean(), b.getBoolean());
		}
		// A number against text that spells a number compares numerically: a numeric 10 against
		// "9" is greater, while the strings "10" and "9" compare as text and "10" comes first.
		if ((a.isNumerique() && (b.isNumerique() || parseNumber(b.getString()) != null))
			|| (b.isNumerique() && parseNumber(a.getString()) != null))
		{
			return a.getBigDecimal().compareTo(b.getBigDecimal());
		}
		return a.getString().compareTo(b.getString());
	}

	public boolean opEgal(Object valeur, int options)
	{
		// Equality is compareTo giving 0, so a numeric 1 equals "1.0".
		return compareTo(versWD(valeur)) == 0;
	}

	public boolean opEgal(int valeur, int options)
	{
		return opEgal(new WDEntier4(valeur), options);
	}

	public boolean opEgal(boolean valeur, int options)
	{
		return opEgal(new WDBooleen(valeur), options);
	}

	public boolean opEgal(Object valeur)
	{
		return opEgal(valeur, 0);
	}

	public boolean opDiff(Object valeur)
	{
		return !opEgal(valeur, 0);
	}

	public boolean opDiff(int valeur)
	{
		return opDiff(new WDEntier4(valeur));
	}

	public boolean opInf(Object valeur)
	{
		return compareTo(versWD(valeur)) < 0;
	}

	public boolean opInf(int valeur)
	{
		return opInf(new WDEntier4(valeur));
	}

	public boolean opInfEgal(Object valeur)
	{
		return compareTo(versWD(valeur)) <= 0;
	}

	public boolean opInfEgal(int valeur)
	{
		return opInfEgal(new WDEntier4(valeur));
	}

	public boolean opSup(Object valeur)
	{
		return compareTo(versWD(valeur)) > 0;
	}

	public boolean opSup(int valeur)
	{
		return opSup(new WDEntier4(valeur));
	}

	public boolean opSupEgal(Object valeur)
	{
		return compareTo(versWD(valeur)) >= 0;
	}

	// ---------------------------------------------------------------- conversions

	/**
	 * The number at the start of a text ("12abc" gives 12, "" gives 0), as WL converts a string.
	 */
	public static BigDecimal toNumber(String s)
	{
		// A text that is wholly a number, exponent included, is taken by parseNumber first; only
		// then is a leading number sought.
		BigDecimal n = parseNumber(s);
		if (n != null)
		{
			return n;
		}
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)").matcher(s == null ? "" : s);
		// The match is made fit for BigDecimal: comma to point, "+" dropped, a leading point given
		// a 0 and a trailing point removed. So "12,5abc" gives 12.5, "-.5x" gives -0.5 and "3.x"
		// gives 3; no match gives 0.
		return m.find() ? new BigDecimal(m.group().trim().replace(',', '.').replaceAll("^\\+", "").replaceAll("^([-]?)[.]", "$10.").replaceAll("[.]$", "")) : BigDecimal.ZERO;
	}

	/**
	 * The number that a whole text spells, or null.
	 */
	public static BigDecimal parseNumber(String s)
	{
		if (s == null)
		{
			return null;
		}
		String t = s.trim().replace(',', '.');
		// A comma counts as the decimal point, so "1,5" gives 1.5, but "1,234.5" becomes "1.234.5"
		// and gives null.
		if (t.isEmpty() || !t.matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?"))
		{
			return null;
		}
		return new BigDecimal(t.startsWith("+") ? t.substring(1) : t);
	}

	/**
	 * A number written as WL writes it: no exponent, no trailing zeros after the point.
	 */
	public static String formatNumber(BigDecimal n)
	{
		// toPlainString avoids the exponent that stripTrailingZeros can bring: 100 strips to 1E+2
		// and prints "100", and 2.500 prints "2.5".
		String s = n.stripTrailingZeros().toPlainString();
		return s.equals("-0") ? "0" : s;
	}

	@Override
	public String toString()
	{
		return getString();
	}

	/**
	 * The name of the value's type (its class without the WD prefix).
	 */
	public String getNomType()
	{
		String nom = getClass().getSimpleName();
		return nom.startsWith("WD") ? nom.substring(2) : nom;
	}

	/**
	 * The code of the value's runtime type when the type has one (the XML types), 0 otherwise.
	 */
	public int getTypeVarExt()
	{
		return 0;
	}

	/**
	 * A copy of the value, independent of it.
	 */
	public WDObjet getClone()
	{
		try
		{
			// Object.clone copies the fields as they are; the catch cannot fire because this class
			// implements Cloneable, and it is there only for the checked exception.
			return (WDObjet) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Whether the value is binary data (a binary memo); other values give their text's bytes.
	 */
	public boolean isMemoBinaire()
	{
		return false;
	}

	/**
	 * The value's bytes: its text in UTF-8.
	 */
	public byte[] getDonneeBinaire()
	{
		// UTF-8 here, unlike Base64Codec.stringToBytes: "é" gives two bytes here and one there.
		return getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	/**
	 * Whether the value is there (not an object reference left unallocated).
	 */
	public boolean isAllloue()
	{
		WDObjet valeur = getValeur();
		// A reference with no value, or one resolving to WDVarNonAllouee, is not allocated.
		return valeur != null && !(valeur instanceof WDVarNonAllouee);
	}
}
