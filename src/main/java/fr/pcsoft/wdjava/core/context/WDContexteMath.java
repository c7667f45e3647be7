/*
 * Per-application state of the math functions, obtained through WDAppelContexte.getContext. It
 * holds a map of matrices under normalised keys and one integer error code that callers set, read
 * and reset.
 */
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.math.MathMatrix;

/**
 * The context of the math functions: the matrices by their logical name (case ignored) and the
 * error of the last statistics function.
 */
public class WDContexteMath
{
	private final Map<String, MathMatrix> m_matrices = new HashMap<>();
	private int m_nErreur;

	/**
	 * Adds a matrix, replacing the one of the same name.
	 */
	public void addMatrix(MathMatrix matrice)
	{
		m_matrices.put(cle(matrice.getName()), matrice);
	}

	/**
	 * The matrix of that name; when there is none, null, or a fatal error when it is required.
	 */
	public MathMatrix getMatrix(String nom, boolean obligatoire)
	{
		// Uses the same key normalisation as addMatrix, so " Mat1 " and "MAT1" both find the
		// matrix stored as "mat1".
		MathMatrix matrice = m_matrices.get(cle(nom));
		if (matrice == null && obligatoire)
		{
			// raiseError throws, so the return below is reached only when the matrix exists or is
			// optional.
			WDErreurManager.raiseError("Unknown matrix: " + nom);
		}
		return matrice;
	}

	public void removeMatrix(String nom)
	{
		m_matrices.remove(cle(nom));
	}

	public int getError()
	{
		return m_nErreur;
	}

	public void setError(int erreur)
	{
		m_nErreur = erreur;
	}

	public void clearError()
	{
		// 0 is also the value a new context starts with.
		m_nErreur = 0;
	}

	private static String cle(String nom)
	{
		// Lower-casing with Locale.ROOT keeps keys independent of the device language, for example
		// Turkish dotted and dotless I. A null name throws NullPointerException.
		return nom.trim().toLowerCase(Locale.ROOT);
	}
}
