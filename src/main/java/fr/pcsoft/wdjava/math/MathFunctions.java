/*
 * Runs named matrix operations as static calls on the WDContexteMath of the current call context.
 * Most methods look a MathMatrix up by its logical name, run the operation and, when there is a
 * result, register a new MathMatrix under the result name with addMatrix. When an operation
 * returns a null array, the method throws a MathException carrying the matrix's getLastError text.
 * The methods that catch InvalidParameterException pass it to WDErreurManager.raiseError and
 * return false, 0 or an empty string. getValue, trySetValue, getColumnName and getRowName take
 * 1-based coordinates and shift them to 0-based before calling MathMatrix.
 */
package fr.pcsoft.wdjava.math;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexteMath;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;

import java.security.InvalidParameterException;

public class MathFunctions
{

	/**
	 * Message keys for MessageBundles and DebugLog, each built at class load by xorDecode over
	 * toXorChars. Index 0 serves the same-name refusal in inverse and transpose, 1 the copy
	 * failure log and 2 the out-of-range read in getValue.
	 */
	private static final String[] encodedStrings = { xorDecode(toXorChars("")),
			xorDecode(toXorChars("")), xorDecode(toXorChars("")) };

	public static final boolean multiply(String nomLogiqueMatrice1, String nomLogiqueMatrice2, String nomLogiqueMatriceRes)
			throws MathException
	{
		WDContexteMath context = WDAppelContexte.getContext(WDContexteMath.class);
		MathMatrix matrice1 = context.getMatrix(nomLogiqueMatrice1, true);
		MathMatrix matrice2 = context.getMatrix(nomLogiqueMatrice2, true);
		try
		{
			// A null array means the operation failed, and the reason is then read from
			// matrice1.getLastError; add, inverse and transpose follow the same pattern.
			double[][] matriceTemp = matrice1.multiply(matrice2);
			if (matriceTemp != null)
			{
				// The result takes the row count of the first matrix and the column count of the
				// second, so a 2x3 times a 3x4 is stored as a 2x4 under nomLogiqueMatriceRes.
				context.addMatrix(new MathMatrix(nomLogiqueMatriceRes, matrice1.getRowCount(), matrice2.getColumnCount(),
						matriceTemp));
				return true;
			}
			else
			{
				throw new MathException(matrice1.getLastError());
			}
		}
		catch (InvalidParameterException _exeception)
		{
			WDErreurManager.raiseError(_exeception.getMessage());
			return false;
		}
	}

	public static final boolean inverse(String nomLogiquePrincipale, String nomLogiqueRes) throws MathException
	{
		WDContexteMath context = WDAppelContexte.getContext(WDContexteMath.class);
		MathMatrix matrice1 = context.getMatrix(nomLogiquePrincipale, true);
		try
		{
			// Vérifie si ce sont les mêmes matrices qui sont passées en paramètre ( impossible sinon )
			if (nomLogiquePrincipale.equalsIgnoreCase(nomLogiqueRes))
			{
				WDErreurManager.raiseError(MessageBundles.getMessage(encodedStrings[0], new String[] {}));
				return false;
			}
		}
		catch (InvalidParameterException e)
		{
			throw e;
		}
		try
		{
			// Unlike multiply, the result keeps matrice1's own dimensions, so a 3x3 source gives a
			// 3x3 result under nomLogiqueRes.
			double[][] matriceTemp = matrice1.inverse();

			if (matriceTemp != null)
			{
				context.addMatrix(new MathMatrix(nomLogiqueRes, matrice1.getRowCount(), matrice1.getColumnCount(), matriceTemp));
				return true;
			}
			else
			{
				throw new MathException(matrice1.getLastError());
			}
		}
		catch (InvalidParameterException _exeception)
		{
			WDErreurManager.raiseError(_exeception.getMessage());
			return false;
		}
	}

	/**
	 * Returns 0 both for a real zero determinant and when MathMatrix raises
	 * InvalidParameterException; only the error raised through WDErreurManager tells the two
	 * apart.
	 */
	public static final double determinant(String nomLogiqueMatrice)
	{
		double resultat = 0;
		WDContexteMath context = WDAppelContexte.getContext(WDContexteMath.class);
		MathMatrix matrice = context.getMatrix(nomLogiqueMatrice, true);
		try
		{
			resultat = matrice.determinant();
		}
		catch (InvalidParameterException _exeception)
		{
			WDErreurManager.raiseError(_exeception.getMessage());
		}
		return resultat;
	}

	/**
	 * Performs only the getMatrix lookup with its flag set to true and discards the result, so its
	 * whole effect is whatever that lookup does for the given name.
	 */
	public static final void validateMatrix(String nomLogiqueMatrice)
	{
		WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogiqueMatrice, true);
	}

	public static final boolean add(String nomLogiqueMatrice1, String nomLogiqueMatrice2,
			String nomLogiqueMatriceRes) throws MathException
	{
		WDContexteMath context = WDAppelContexte.getContext(WDContexteMath.class);
		MathMatrix matrice1 = context.getMatrix(nomLogiqueMatrice1, true);
		MathMatrix matrice2 = context.getMatrix(nomLogiqueMatrice2, true);
		try
		{
			double[][] matriceTemp = matrice1.add(matrice2);
			if (matriceTemp != null)
			{
				// The result is sized from matrice1's rows and matrice2's columns, the same shape
				// rule as multiply.
				context.addMatrix(new MathMatrix(nomLogiqueMatriceRes, matrice1.getRowCount(), matrice2.getColumnCount(),
						matriceTemp));
				return true;
			}
			else
			{
				throw new MathException(matrice1.getLastError());
			}
		}
		catch (InvalidParameterException _exeception)
		{
			WDErreurManager.raiseError(_exeception.getMessage());
			return false;
		}
	}

	public static final int size(String nomLogiqueMatrice)
	{
		MathMatrix matrice = WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogiqueMatrice,
				true);
		return matrice.getSize();
	}

	public static boolean transpose(String nomLogiquePrincipale, String nomLogiqueRes) throws MathException
	{
		WDContexteMath context = WDAppelContexte.getContext(WDContexteMath.class);
		MathMatrix matrice1 = context.getMatrix(nomLogiquePrincipale, true);
		try
		{
			// Vérifie si ce sont les mêmes matrices qui sont passées en paramètre ( impossible sinon )
			if (nomLogiquePrincipale.equalsIgnoreCase(nomLogiqueRes))
			{
				WDErreurManager.raiseError(MessageBundles.getMessage(encodedStrings[0], new String[] {}));
				return false;
			}
		}
		catch (InvalidParameterException e)
		{
			throw e;
		}
		try
		{
			double[][] matriceTemp = matrice1.transpose();

			if (matriceTemp != null)
			{
				// Rows and columns swap, so a 2x3 source is stored as a 3x2 result under
				// nomLogiqueRes.
				context.addMatrix(new MathMatrix(nomLogiqueRes, matrice1.getColumnCount(), matrice1.getRowCount(), matriceTemp));
				return true;
			}
			else
			{
				throw new MathException(matrice1.getLastError());
			}
		}
		catch (InvalidParameterException _exeception)
		{
			WDErreurManager.raiseError(_exeception.getMessage());
			return false;
		}
	}

	public static final boolean setValue(String nomLogique, double valeur, int ligne, int colonne)
			throws MathException
	{
		MathMatrix matrice = WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogique, true);
		// ligne and colonne reach storeValue unchanged, while trySetValue subtracts 1 from each
		// before calling setValue. A false result is turned into a MathException carrying the
		// matrix's last error.
		boolean resultat = matrice.storeValue(valeur, ligne, colonne);
		if (!resultat)
		{
			throw new MathException(matrice.getLastError());
		}
		return resultat;
	}

	/**
	 * Stores echelleMax in parameter slot 2 of the matrix; setOffset writes slot 1 through the
	 * same setParameter call.
	 */
	public static final void setScale(String nomLogiqueMatrice, double echelleMax)
	{
		WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogiqueMatrice, true).setParameter(
				2, echelleMax);
	}

	public static final String getColumnName(String nomLogique, int colonne, String defaut)
	{
		String colName = null;
		MathMatrix matrice = WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogique, true);
		try
		{
			// colonne is 1-based here, so colonne 1 reads index 0. On InvalidParameterException
			// the error is raised and an empty string is returned, not defaut.
			colName = matrice.getColumnName(colonne - 1, defaut);
		}
		catch (InvalidParameterException _exeception)
		{
			WDErreurManager.raiseError(_exeception.getMessage());
			colName = "";
		}
		return colName;
	}

	public static final double getValue(String nomLogique, int ligne, int colonne)
	{
		double resultat = 0;
		MathMatrix matrice = WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogique, true);
		try
		{
			// Both coordinates are shifted to 0-based, so getValue(name, 1, 1) reads the top-left
			// cell. An out-of-range index raises the message keyed by encodedStrings[2] and
			// returns 0.
			resultat = matrice.getValue(ligne - 1, colonne - 1);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			WDErreurManager.raiseError(MessageBundles.getMessage(encodedStrings[2], new String[] {}));
		}
		return resultat;
	}

	public static final boolean copy(String nomLogiqueMatrice, String nomLogiqueMatriceCopie)
	{
		WDContexteMath context = WDAppelContexte.getContext(WDContexteMath.class);
		MathMatrix matrice = context.getMatrix(nomLogiqueMatrice, true);
		try
		{
			// copy builds a new MathMatrix named nomLogiqueMatriceCopie, and only that copy is
			// registered. A null copy, or a CloneNotSupportedException logged with
			// encodedStrings[1], both end in false.
			matrice = matrice.copy(nomLogiqueMatriceCopie);
			if (matrice != null)
			{
				context.addMatrix(matrice);
				return true;
			}
		}
		catch (CloneNotSupportedException e)
		{
			DebugLog.log(encodedStrings[1], e);
		}
		return false;
	}

	public static final boolean exists(String nomLogiqueMatrice)
	{
		try
		{
			// Uses the lookup flag false, under which getMatrix can hand back null for a name it
			// lacks; that null is the false answer.
			return WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogiqueMatrice, false) != null;
		}
		catch (InvalidParameterException e)
		{
			throw e;
		}
	}

	public static final int getRowCount(String nomLogique)
	{
		return WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogique, true).getRowCount();
	}

	public static final void setOffset(String nomLogiqueMatrice, double originMin)
	{
		WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogiqueMatrice, true).setParameter(
				1, originMin);
	}

	/**
	 * Always returns true, because the new matrix, built from the name alone, is registered in the
	 * context with no check.
	 */
	public static final boolean createMatrix(String nomLogiqueMatrice)
	{
		MathMatrix mm = new MathMatrix(nomLogiqueMatrice);
		WDAppelContexte.getContext(WDContexteMath.class).addMatrix(mm);
		return true;
	}

	public static final boolean trySetValue(String nomLogique, double valeur, int ligne, int colonne)
			throws MathException
	{
		MathMatrix matrice = WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogique, true);
		boolean resultat;
		try
		{
			// Unlike setValue, this path catches InvalidParameterException from
			// MathMatrix.setValue, raises it through WDErreurManager and returns false.
			resultat = matrice.setValue(valeur, ligne - 1, colonne - 1);
		}
		catch (InvalidParameterException e)
		{
			WDErreurManager.raiseError(e.getMessage());
			return false;
		}
		// A false result becomes a MathException carrying getLastError, and it leaves the method,
		// because the surrounding catch takes only InvalidParameterException.
		if (!resultat)
		{
			try
			{
				throw new MathException(matrice.getLastError());
			}
			catch (InvalidParameterException _invparamexep)
			{
				WDErreurManager.raiseError(_invparamexep.getMessage());
			}
		}
		return resultat;
	}

	public static final int getColumnCount(String nomLogique)
	{
		return WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogique, true).getColumnCount();
	}

	public static final String getRowName(String nomLogique, int ligne, String defaut)
	{
		String colName = null;
		MathMatrix matrice = WDAppelContexte.getContext(WDContexteMath.class).getMatrix(nomLogique, true);

		try
		{
			// Same 1-based shift and empty-string fallback as getColumnName, applied to rows.
			colName = matrice.getRowName(ligne - 1, defaut);
		}
		catch (InvalidParameterException _exeception)
		{
			WDErreurManager.raiseError(_exeception.getMessage());
			colName = "";
		}
		return colName;
	}

	public static final void delete(String nomLogiqueMatrice)
	{
		// Drops the matrix registered under this name from the shared WDContexteMath.
		WDAppelContexte.getContext(WDContexteMath.class).removeMatrix(nomLogiqueMatrice);
	}

	// Décode une chaîne masquée par un XOR cyclique sur 5 valeurs
	private static String xorDecode(char[] array)
	{
		// The array passed in is overwritten. The key for index i is chosen by i % 5, so indexes
		// 0, 5 and 10 share one key, and the built String is interned so that equal results share
		// one instance.
		int l = array.length;
		for (int i = 0; l > i; ++i)
		{
			char current = array[i];
			int mod = i % 5;
			char xor = 0;
			switch (mod)
			{
				case 0 :
					xor = 85;
					break;
				case 1 :
					xor = 86;
					break;
				case 2 :
					xor = 4;
					break;
				case 3 :
					xor = 22;
					break;
				default :
					xor = 23;
			}
			array[i] = (char) (current ^ xor);
		}
		return new String(array).intern();
	}

	private static char[] toXorChars(String original)
	{
		char[] chars = original.toCharArray();
		// A one-char string gets an extra XOR with 23 before xorDecode runs, while longer or empty
		// strings pass through as their raw chars.
		if (chars.length == 1)
		{
			chars[0] ^= 23;
		}
		return chars;
	}

}
