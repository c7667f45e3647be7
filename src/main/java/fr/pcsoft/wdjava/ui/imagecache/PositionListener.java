package fr.pcsoft.wdjava.ui.imagecache;

public interface PositionListener {
	/**
	 * Méthode informant que l'image à une position donnée est prête.
	 * @param pPosition la position.
	 * @see BitmapCache#indexOfItem(BitmapCanvas)
	 */
	public void onPositionReady(int pPosition);
}
