/*
 * Computes summary statistics along one line of a named matrix held in WDContexteMath: sums,
 * spreads, three kinds of mean, extremes, covariance and correlation. The methods that read the
 * matrix directly first clear the context's error code. They return 0 with a code set when the
 * matrix is missing or the line is empty, so callers read getCount after a call to tell a real 0
 * from a failure. standardDeviation builds on variance, and correlation on covariance and
 * standardDeviation, each checking the error that the inner call leaves in the shared context.
 */
package fr.pcsoft.wdjava.math;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexteMath;

public class Statistics
{
	// Constantes pour les erreurs sur les fonctions statistiques
	private static final int	ERROR_NONE				= 0;

	private static final int	ERROR_UNSUPPORTED		= 1;

	private static final int	ERROR_DIMENSION			= 2;

	private static final int	ERROR_NON_POSITIVE		= 3;

	private static final int	ERROR_ZERO_DIVISOR		= 4;

	private static final int	ERROR_OVERFLOW			= 5;

	/**
	 * argument à 0.
	 */
	private static final int	ERROR_EMPTY			= 1;

	/**
	 * l'argument est inférieur à 2.
	 */
	private static final int	ERROR_TOO_FEW		= 2;

	/**
	 * ERROR_NULL shares the value 5 with ERROR_OVERFLOW, and ERROR_EMPTY and ERROR_TOO_FEW share 1
	 * and 2 with ERROR_UNSUPPORTED and ERROR_DIMENSION. A code read back from the context cannot
	 * tell these pairs apart.
	 */
	private static final int	ERROR_NULL			= 5;

	/**
	 * Returns the error code left in the shared context by the last statistics call, with 0
	 * meaning no error, as correlation assumes.
	 */
	public static final int getCount()
	{
		return WDAppelContexte.getContext(WDContexteMath.class).getError();
	}

	public static final double sum(String nomLogiqueMatrice, int indice, boolean parLigne)
	{
		WDContexteMath contexte = WDAppelContexte.getContext(WDContexteMath.class);
		contexte.clearError();
		MathMatrix matrice = contexte.getMatrix(nomLogiqueMatrice, false);
		if (matrice == null)
		{
			// The lookup with false yields null for an unknown name, and that case returns 0 with
			// ERROR_OVERFLOW set, as in every other method here.
			contexte.setError(ERROR_OVERFLOW);
			return 0;
		}
		// sum(ligne) = sigma élément de la ligne
		double somme = 0;
		// Direction rule shared by every method here: with parLigne true, i runs over the rows and
		// indice fixes the column, so nbElements is the row count. With parLigne false, indice
		// fixes the row and i runs over the columns. indice goes to getValue as is, with no
		// 1-based shift.
		int nbElements = parLigne ? matrice.getRowCount() : matrice.getColumnCount();
		if (nbElements == 0)
		{
			contexte.setError(ERROR_EMPTY);
			return 0;
		}
		for (int i = 0; i < nbElements; i++)
		{
			somme += matrice.getValue(parLigne ? i : indice, parLigne ? indice : i);
		}
		return somme;
	}

	public static double variance(String nomLogiqueMatrice, int indice, boolean parLigne,
			boolean matricePopulation)
	{
		WDContexteMath contexte = WDAppelContexte.getContext(WDContexteMath.class);
		contexte.clearError();
		MathMatrix matrice = contexte.getMatrix(nomLogiqueMatrice, false);
		if (matrice == null)
		{
			contexte.setError(ERROR_OVERFLOW);
			return 0;
		}
		// variance = (sigma élément de la ligne(élément²) * total des element - total des element²) / (total des elements * (total des element - 1))
		double sommeElement = 0;
		double sommeCarreElement = 0;
		int nbElements = parLigne ? matrice.getRowCount() : matrice.getColumnCount();
		if (nbElements == 0)
		{
			contexte.setError(ERROR_EMPTY);
			return 0;
		}
		// This check comes after the empty case, so an empty line reports ERROR_EMPTY rather than
		// ERROR_TOO_FEW. A single element would make the sample divisor n*(n-1) zero.
		if (nbElements < 2)
		{
			contexte.setError(ERROR_TOO_FEW);
			return 0;
		}
		for (int i = 0; i < nbElements; i++)
		{
			double element = matrice.getValue(parLigne ? i : indice, parLigne ? indice : i);
			sommeCarreElement += element * element;
			sommeElement += element;
		}
		// sommeElement now holds the squared sum, and if NumericUtils finds it not valid, the
		// overflow code is set. For values 1, 2, 3 the sum of squares is 14 and the squared sum
		// 36, so the sample variance is (14*3 - 36)/(3*2) = 1 and the population variance is
		// 6/(3*3), about 0.667.
		sommeElement *= sommeElement;
		if (NumericUtils.isValid(sommeElement))
		{
			return (sommeCarreElement * nbElements - sommeElement)
					/ (nbElements * (double) (nbElements - (matricePopulation ? 0 : 1)));
		}
		else
		{
			contexte.setError(ERROR_OVERFLOW);
			return 0;
		}
	}

	public static final double standardDeviation(String nomLogiqueMatrice, int indice, boolean parLigne, boolean matricePopulation)
	{
		double variance = variance(nomLogiqueMatrice, indice, parLigne, matricePopulation);
		// A negative variance sets ERROR_NON_POSITIVE instead of letting Math.sqrt return NaN. An
		// error set inside variance stays in the context, because variance returns 0, which passes
		// this test.
		if (variance < 0)
		{
			WDAppelContexte.getContext(WDContexteMath.class).setError(ERROR_NON_POSITIVE);
			return 0;
		}
		else
		{
			return Math.sqrt(variance);
		}
	}

	/**
	 * Moyenne des éléments d'une matrice
	 * @param nomLogiqueMatrice
	 * @param typeMoyenne
	 *            <br>
	 *            <br>
	 *            0 = arithmétique<br>
	 *            1 = géométrique<br>
	 *            2 = harmonique<br>
	 * @param indice
	 *            ligne ou colonne
	 * @param parLigne
	 *            vrai si la moyenne doit être fait par ligne, sinon colonne
	 */
	public static final double mean(String nomLogiqueMatrice, int typeMoyenne, int indice,
			boolean parLigne)
	{
		WDContexteMath contexte = WDAppelContexte.getContext(WDContexteMath.class);
		contexte.clearError();
		MathMatrix matrice = contexte.getMatrix(nomLogiqueMatrice, false);
		if (matrice == null)
		{
			contexte.setError(ERROR_OVERFLOW);
			return 0;
		}
		double moyenne = 0;
		int nbElements = parLigne ? matrice.getRowCount() : matrice.getColumnCount();
		if (nbElements == 0)
		{
			contexte.setError(ERROR_EMPTY);
			return 0;
		}
		switch (typeMoyenne)
		{
			case 1 :
			{
				// moyenne géométrique
				double produit = 0;
				for (int i = 0; i < nbElements; i++)
				{
					double element = matrice.getValue(parLigne ? i : indice,
							parLigne ? indice : i);
					// seules des valeurs positives ont un logarithme
					if (element <= 0)
					{
						contexte.setError(ERROR_NON_POSITIVE);
						return 0;
					}
					produit += Math.log(element);
					if (!NumericUtils.isValid(produit))
					{
						contexte.setError(ERROR_OVERFLOW);
						return 0;
					}
				}
				// The product is built as a sum of logarithms so it does not overflow. For 2 and
				// 8, log 2 + log 8 = log 16; divided by 2 this gives log 4, and exp returns 4.
				moyenne = Math.exp(produit / nbElements);
			}
				break;
			case 2 :
			{
				// moyenne harmonique
				double somme = 0;
				for (int i = 0; i < nbElements; i++)
				{
					double element = matrice.getValue(parLigne ? i : indice, parLigne
							? indice
							: i);
					if (element == 0)
					{
						contexte.setError(ERROR_ZERO_DIVISOR);
						return 0;
					}
					somme += (1.0 / element);
				}
				// For 1 and 2 the reciprocals sum to 1.5, so the harmonic mean is 2 / 1.5, about
				// 1.333.
				moyenne = nbElements / somme;
			}
				break;
			// Any typeMoyenne other than 1 or 2, including 0, falls here to the arithmetic mean.
			default :
				// moyenne arithmétique
				double somme = 0;
				for (int i = 0; i < nbElements; i++)
				{
					somme += matrice.getValue(parLigne ? i : indice, parLigne ? indice : i);
				}
				moyenne = somme / nbElements;
		}
		return moyenne;
	}

	/**
	 * Minimum / maximum de la liste d'éléments passée en paramètre.
	 * @param nomLogiqueMatrice
	 *            nom logique de la matrice
	 * @param indice
	 *            index de la ligne ou colonne
	 * @param parLigne
	 *            vrai si on cherche en prenant en considération les lignes
	 * @param chercherMinimum
	 *            vrai si on cherche le minimum, sinon le maximum sera recherché
	 * @return le minimum / maximum trouvé, sinon 0 en cas d'erreur
	 */
	public static final double extreme(String nomLogiqueMatrice, int indice, boolean parLigne,
			boolean chercherMinimum)
	{
		WDContexteMath contexte = WDAppelContexte.getContext(WDContexteMath.class);
		contexte.clearError();
		MathMatrix matrice = contexte.getMatrix(nomLogiqueMatrice, false);
		if (matrice == null)
		{
			contexte.setError(ERROR_OVERFLOW);
			return 0;
		}
		double extreme = 0;
		int nbElements = parLigne ? matrice.getRowCount() : matrice.getColumnCount();
		if (nbElements == 0)
		{
			contexte.setError(ERROR_EMPTY);
			return 0;
		}
		for (int i = 0; i < nbElements; i++)
		{
			double element = matrice.getValue(parLigne ? i : indice, parLigne ? indice : i);
			// The first element seeds the extreme, so the search works for lines of any sign. The
			// strict comparison keeps the earliest of equal values.
			if (i == 0)
			{
				extreme = element;
			}
			else if (chercherMinimum ? element < extreme : element > extreme)
			{
				extreme = element;
			}
		}
		return extreme;
	}

	public static final double correlation(String nomLogiqueMatrice, int indice1, int indice2,
			boolean parLigne)
	{
		WDContexteMath contexte = WDAppelContexte.getContext(WDContexteMath.class);
		double covariance = covariance(nomLogiqueMatrice, indice1, indice2, parLigne);
		if (contexte.getError() != 0)
			return 0;
		double stdDeviation1 = standardDeviation(nomLogiqueMatrice, indice1, parLigne, true);
		if (contexte.getError() != 0)
			return 0;
		double stdDeviation2 = standardDeviation(nomLogiqueMatrice, indice2, parLigne,
				true);
		if (contexte.getError() != 0)
			return 0;
		// A zero deviation on either line would divide by zero, so ERROR_ZERO_DIVISOR is set
		// instead; a constant line such as 5, 5, 5 has deviation 0.
		if (stdDeviation1 != 0 && stdDeviation2 != 0)
			return covariance / (stdDeviation1 * stdDeviation2);
		contexte.setError(ERROR_ZERO_DIVISOR);
		return 0;
	}

	public static final double meanAbsoluteDeviation(String nomLogiqueMatrice, int indice,
			boolean parLigne)
	{
		WDContexteMath contexte = WDAppelContexte.getContext(WDContexteMath.class);
		contexte.clearError();
		MathMatrix matrice = contexte.getMatrix(nomLogiqueMatrice, false);
		if (matrice == null)
		{
			contexte.setError(ERROR_OVERFLOW);
			return 0;
		}
		double deviationAbsolueMoyenne = 0;
		int nbElements = parLigne ? matrice.getRowCount() : matrice.getColumnCount();
		if (nbElements == 0)
		{
			contexte.setError(ERROR_EMPTY);
			return 0;
		}
		if (nbElements < 2)
		{
			contexte.setError(ERROR_TOO_FEW);
			return 0;
		}
		double somme = 0;
		// Two passes: the first finds the mean, and the second sums the distances from it. For 1,
		// 2, 3 the mean is 2, the distances 1, 0, 1 total 2, and 2/3 is about 0.667.
		for (int i = 0; i < nbElements; i++)
		{
			somme += matrice.getValue(parLigne ? i : indice, parLigne ? indice : i);
		}
		double moyenne = somme / nbElements;
		for (int i = 0; i < nbElements; i++)
		{
			deviationAbsolueMoyenne += Math.abs(matrice.getValue(parLigne ? i : indice, parLigne
					? indice
					: i)
					- moyenne);
		}
		deviationAbsolueMoyenne /= nbElements;
		return deviationAbsolueMoyenne;
	}

	public static final double covariance(String nomLogiqueMatrice, int indice1, int indice2,
			boolean parLigne)
	{
		WDContexteMath contexte = WDAppelContexte.getContext(WDContexteMath.class);
		contexte.clearError();
		MathMatrix matrice = contexte.getMatrix(nomLogiqueMatrice, false);
		if (matrice == null)
		{
			contexte.setError(ERROR_OVERFLOW);
			return 0;
		}
		double covariance = 0;
		double sommeX = 0;
		double sommeY = 0;
		double sommeProduitXY = 0;
		int nbElements = parLigne ? matrice.getRowCount() : matrice.getColumnCount();
		if (nbElements == 0)
		{
			contexte.setError(ERROR_EMPTY);
			return 0;
		}
		for (int j = 0; j < nbElements; j++)
		{
			sommeX += matrice.getValue(parLigne ? j : indice1, parLigne ? indice1 : j);
			sommeY += matrice.getValue(parLigne ? j : indice2, parLigne ? indice2 : j);
		}
		sommeX /= nbElements;
		sommeY /= nbElements;
		for (int i = 0; i < nbElements; i++)
		{
			sommeProduitXY += (matrice.getValue(parLigne ? i : indice1, parLigne ? indice1 : i) - sommeX)
					* (matrice.getValue(parLigne ? i : indice2, parLigne ? indice2 : i) - sommeY);
		}
		covariance = sommeProduitXY / nbElements;
		return covariance;
	}

}
