/*
 * Keeps a rectangular grid of doubles that grows when setValue reaches past its edges. It computes
 * sums, products, transposes, determinants and inverses into new arrays; the matrix itself changes
 * only through setValue, storeValue and setParameter. A dimension mismatch in add or multiply, or
 * a singular matrix in inverse, returns null and leaves a message in the last error. A non-square
 * matrix in determinant or inverse throws InvalidParameterException. A success never clears the
 * last error, so it only tells something right after a null or false.
 */
package fr.pcsoft.wdjava.math;

import java.security.InvalidParameterException;

/**
 * A named matrix of the math functions. It grows as values are set; operations give the result's
 * values, or null with the reason in {@link #getLastError()}. Indexes are 0-based, except in
 * {@link #storeValue(double, int, int)}.
 */
public class MathMatrix
{
	/** Kinds of parameters for {@link #setParameter(int, double)}. */
	public static final int PARAMETRE_ORIGINE = 1;
	public static final int PARAMETRE_ECHELLE = 2;

	private final String m_strNom;
	private int m_nLignes;
	private int m_nColonnes;
	private double[][] m_valeurs;
	private double m_dOrigine;
	private double m_dEchelle;
	private String m_strDerniereErreur = "";

	public MathMatrix(String nom)
	{
		this(nom, 0, 0, new double[0][0]);
	}

	public MathMatrix(String nom, int lignes, int colonnes, double[][] valeurs)
	{
		m_strNom = nom;
		m_nLignes = lignes;
		m_nColonnes = colonnes;
		// Rows are copied, so later changes to the caller's array do not reach the matrix. valeurs
		// must have at least lignes rows of colonnes values each.
		m_valeurs = new double[lignes][colonnes];
		for (int i = 0; i < lignes; i++)
		{
			System.arraycopy(valeurs[i], 0, m_valeurs[i], 0, colonnes);
		}
	}

	public String getName()
	{
		return m_strNom;
	}

	public int getRowCount()
	{
		return m_nLignes;
	}

	public int getColumnCount()
	{
		return m_nColonnes;
	}

	/**
	 * The number of values of the matrix.
	 */
	public int getSize()
	{
		return m_nLignes * m_nColonnes;
	}

	public String getLastError()
	{
		return m_strDerniereErreur;
	}

	/**
	 * The value at a row and a column; out of the matrix, ArrayIndexOutOfBoundsException.
	 */
	public double getValue(int ligne, int colonne)
	{
		// Unlike setValue, reading past an edge never grows the matrix.
		if (ligne < 0 || ligne >= m_nLignes || colonne < 0 || colonne >= m_nColonnes)
		{
			throw new ArrayIndexOutOfBoundsException(ligne + "," + colonne);
		}
		return m_valeurs[ligne][colonne];
	}

	/**
	 * Sets a value, growing the matrix to hold it; false for a negative index or a value that is not
	 * a finite number.
	 */
	public boolean setValue(double valeur, int ligne, int colonne)
	{
		if (ligne < 0 || colonne < 0)
		{
			// The message gives the position 1-based, so row -1 shows as 0.
			m_strDerniereErreur = "Invalid position: " + (ligne + 1) + "," + (colonne + 1);
			return false;
		}
		// NaN and infinities are refused, so every stored value stays finite.
		if (!NumericUtils.isValid(valeur))
		{
			m_strDerniereErreur = "Invalid value: " + valeur;
			return false;
		}
		if (ligne >= m_nLignes || colonne >= m_nColonnes)
		{
			// Each dimension only grows: setting (4, 1) in a 2x3 matrix gives 5x3, with the new
			// cells at 0.
			redimensionner(Math.max(m_nLignes, ligne + 1), Math.max(m_nColonnes, colonne + 1));
		}
		m_valeurs[ligne][colonne] = valeur;
		return true;
	}

	/**
	 * {@link #setValue(double, int, int)} with a 1-based row and column.
	 */
	public boolean storeValue(double valeur, int ligne, int colonne)
	{
		// Row 1, column 1 is cell (0, 0); a 0 becomes -1 and is refused.
		return setValue(valeur, ligne - 1, colonne - 1);
	}

	/**
	 * Sets the matrix's origin (PARAMETRE_ORIGINE) or scale (PARAMETRE_ECHELLE).
	 */
	public void setParameter(int parametre, double valeur)
	{
		if (parametre == PARAMETRE_ORIGINE)
		{
			m_dOrigine = valeur;
		}
		else if (parametre == PARAMETRE_ECHELLE)
		{
			m_dEchelle = valeur;
		}
		else
		{
			throw new InvalidParameterException("Unknown matrix parameter: " + parametre);
		}
	}

	/**
	 * The name of a column: the matrix has no named column, so it is the default given.
	 */
	public String getColumnName(int colonne, String defaut)
	{
		// The index is still checked, so an out-of-range column throws InvalidParameterException
		// even though only the default comes back.
		verifierIndice(colonne, m_nColonnes);
		return defaut;
	}

	/**
	 * The name of a row: the matrix has no named row, so it is the default given.
	 */
	public String getRowName(int ligne, String defaut)
	{
		verifierIndice(ligne, m_nLignes);
		return defaut;
	}

	public MathMatrix copy(String nom) throws CloneNotSupportedException
	{
		// Goes through the copying constructor, so the copy shares no rows with this matrix. The
		// last error is not copied.
		MathMatrix copie = new MathMatrix(nom, m_nLignes, m_nColonnes, m_valeurs);
		copie.m_dOrigine = m_dOrigine;
		copie.m_dEchelle = m_dEchelle;
		return copie;
	}

	public double[][] add(MathMatrix autre)
	{
		if (autre.m_nLignes != m_nLignes || autre.m_nColonnes != m_nColonnes)
		{
			m_strDerniereErreur = "The matrices do not have the same dimensions";
			return null;
		}
		double[][] resultat = new double[m_nLignes][m_nColonnes];
		for (int i = 0; i < m_nLignes; i++)
		{
			for (int j = 0; j < m_nColonnes; j++)
			{
				resultat[i][j] = m_valeurs[i][j] + autre.m_valeurs[i][j];
			}
		}
		return resultat;
	}

	public double[][] multiply(MathMatrix autre)
	{
		// An n x m matrix times an m x p one gives n x p; for example, 2x3 by 3x4 gives 2x4.
		if (m_nColonnes != autre.m_nLignes)
		{
			m_strDerniereErreur = "The first matrix's column count is not the second one's row count";
			return null;
		}
		double[][] resultat = new double[m_nLignes][autre.m_nColonnes];
		for (int i = 0; i < m_nLignes; i++)
		{
			for (int j = 0; j < autre.m_nColonnes; j++)
			{
				double somme = 0;
				for (int k = 0; k < m_nColonnes; k++)
				{
					somme += m_valeurs[i][k] * autre.m_valeurs[k][j];
				}
				resultat[i][j] = somme;
			}
		}
		return resultat;
	}

	public double[][] transpose()
	{
		double[][] resultat = new double[m_nColonnes][m_nLignes];
		for (int i = 0; i < m_nLignes; i++)
		{
			for (int j = 0; j < m_nColonnes; j++)
			{
				resultat[j][i] = m_valeurs[i][j];
			}
		}
		return resultat;
	}

	/**
	 * The determinant (Gaussian elimination with partial pivoting); InvalidParameterException for a
	 * matrix that is not square.
	 */
	public double determinant()
	{
		// Works on a copy, so the matrix itself is left unchanged.
		verifierCarree();
		double[][] a = copieValeurs();
		double det = 1;
		for (int k = 0; k < m_nLignes; k++)
		{
			int pivot = lignePivot(a, k);
			// The largest remaining entry in the column is exactly zero, so the whole column from
			// row k down is zero and the determinant is 0.
			if (a[pivot][k] == 0)
			{
				return 0;
			}
			if (pivot != k)
			{
				double[] t = a[pivot];
				a[pivot] = a[k];
				a[k] = t;
				det = -det;
			}
			// Once the matrix is triangular, the determinant is the product of the pivots.
			// Example: [[2,1],[4,3]] swaps to put 4 first (det -1, then -4), the second row
			// becomes [0,-0.5], and -4 times -0.5 gives 2.
			det *= a[k][k];
			for (int i = k + 1; i < m_nLignes; i++)
			{
				double f = a[i][k] / a[k][k];
				// Columns before k are already zero in these rows, so the loop starts at k.
				for (int j = k; j < m_nLignes; j++)
				{
					a[i][j] -= f * a[k][j];
				}
			}
		}
		return det;
	}

	/**
	 * The inverse (Gauss-Jordan); null for a singular matrix, InvalidParameterException for one that
	 * is not square.
	 */
	public double[][] inverse()
	{
		verifierCarree();
		int n = m_nLignes;
		double[][] a = copieValeurs();
		double[][] inv = new double[n][n];
		for (int i = 0; i < n; i++)
		{
			inv[i][i] = 1;
		}
		for (int k = 0; k < n; k++)
		{
			int pivot = lignePivot(a, k);
			// Unlike determinant, a pivot below 1e-12 in size also counts as singular here.
			if (Math.abs(a[pivot][k]) < 1e-12)
			{
				m_strDerniereErreur = "The matrix cannot be inverted";
				return null;
			}
			// The swap also runs when pivot equals k, where it changes nothing. The identity
			// beside the matrix takes the same row swaps.
			double[] t = a[pivot];
			a[pivot] = a[k];
			a[k] = t;
			t = inv[pivot];
			inv[pivot] = inv[k];
			inv[k] = t;
			double p = a[k][k];
			for (int j = 0; j < n; j++)
			{
				a[k][j] /= p;
				inv[k][j] /= p;
			}
			for (int i = 0; i < n; i++)
			{
				// Clears column k in every other row, above and below, so a ends as the identity
				// and inv as the inverse.
				if (i != k && a[i][k] != 0)
				{
					double f = a[i][k];
					for (int j = 0; j < n; j++)
					{
						a[i][j] -= f * a[k][j];
						inv[i][j] -= f * inv[k][j];
					}
				}
			}
		}
		return inv;
	}

	private int lignePivot(double[][] a, int k)
	{
		int pivot = k;
		for (int i = k + 1; i < a.length; i++)
		{
			// Strictly greater, so on a tie the upper row stays the pivot.
			if (Math.abs(a[i][k]) > Math.abs(a[pivot][k]))
			{
				pivot = i;
			}
		}
		return pivot;
	}

	private double[][] copieValeurs()
	{
		double[][] copie = new double[m_nLignes][];
		for (int i = 0; i < m_nLignes; i++)
		{
			copie[i] = m_valeurs[i].clone();
		}
		return copie;
	}

	private void verifierCarree()
	{
		// A 0x0 matrix counts as not square.
		if (m_nLignes != m_nColonnes || m_nLignes == 0)
		{
			throw new InvalidParameterException("The matrix " + m_strNom + " is not square");
		}
	}

	private static void verifierIndice(int indice, int nombre)
	{
		if (indice < 0 || indice >= nombre)
		{
			throw new InvalidParameterException("Invalid index: " + (indice + 1));
		}
	}

	private void redimensionner(int lignes, int colonnes)
	{
		// New cells start at 0 and old values keep their positions.
		double[][] valeurs = new double[lignes][colonnes];
		for (int i = 0; i < m_nLignes; i++)
		{
			System.arraycopy(m_valeurs[i], 0, valeurs[i], 0, m_nColonnes);
		}
		m_valeurs = valeurs;
		m_nLignes = lignes;
		m_nColonnes = colonnes;
	}
}
