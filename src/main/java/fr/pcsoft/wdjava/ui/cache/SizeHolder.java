package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Classe réalisant la mémorisation de dimensions.
 */
public final class SizeHolder
{
	private int height = 0;
	private int width = 0;

	/**
	 * Indique si la taille est renseignée ou non.
	 * 
	 * @return <code>true</code> si la largeur et la hauteur sont supérieures à 0 /
	 *         <code>false</code> sinon.
	 */
	public final boolean hasSize()
	{
		return width > 0 && height > 0;
	}

	/**
	 * Permet d'obtenir la hauteur mémorisée.
	 * 
	 * @return la hauteur mémorisée.
	 */
	public final int getHeight()
	{
		return height;
	}

	public final int getHalfHeight()
	{
		return DisplayUtils.divide(height,2);
	}
	
	/**
	 * Permet d'obtenir la largeur mémorisée.
	 * 
	 * @return la largeur mémorisée.
	 */
	public final int getWidth()
	{
		return width;
	}

	public final int getHalfWidth()
	{
		return DisplayUtils.divide(width,2);
	}
	
	/**
	 * Renseigne les dimensions.
	 * 
	 * @param altitude
	 *          Hauteur à mémoriser.
	 * @param largeur
	 *          Largeur à mémoriser.
	 */
	public void setSize(int altitude, int largeur)
	{
		height = altitude;
		width = largeur;
	}

	/**
	 * Remet les dimensions à zéro.
	 */
	public void reset()
	{
		height = width = 0;
	}
}
