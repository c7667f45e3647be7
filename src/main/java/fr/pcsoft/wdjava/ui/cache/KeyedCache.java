package fr.pcsoft.wdjava.ui.cache;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.cache.Cache;

/**
 * Cache mémoire de ressources pour accélérer l'accès aux ressources pour les composants U.I.
 * 
 */
public abstract class KeyedCache<T> {
	/** Mécanisme de cache par objet mémoire **/
	Cache<String,T> cache;

	/**
	 * Rechercher un objet sur son nom de ressource et la taille à obtenir
	 *
	 * @param resName
	 *            Nom de la ressource
	 * @param width
	 *            Largeur souhaitée
	 * @param height
	 *            Hauteur souhaitée
	 * @return Objet trouvé en cache avec de telles dimensions si existant NULL sinon.
	 *         Si le cache n'existe pas encore il est créé et NULL est renvoyé.
	 */
	public T get(final String resName,final int width,final int height) {
		String pURI = resName.toLowerCase();
		if (cache == null) {
			cache=createCache();
			return null;
		}
		final String pKey=buildKey(pURI,width,height);
		return cache.get2(pKey);
	}

	/**
	 * Mise en cache d'un objet graphique
	 *
	 * @param resName
	 *            Nom de la ressource à mettre en cache
	 * @param resMediaEntry
	 *            Objet à mettre en cache
	 * @param width
	 *            Largeur souhaitée
	 * @param height
	 *            Hauteur souhaitée
	 */
	public void put(final String resName,final T resMediaEntry,final int width,final int height) {
		if (resMediaEntry==null) return;
		final String pKey=buildKey(resName,width,height);
		if (cache == null) {
			cache=createCache();
		}
		cache.put(pKey,resMediaEntry);
	}

	public KeyedCache() {
		AppContext.getInstance().addListener(new OwnerBinding(this));
	}

	// --------------------------
	// -- METHODES INTERNES --
	// ------------------------

	protected abstract Cache<String,T> createCache();

	private final String buildKey(final String pResourceName,final int pWidth,final int pHeight) {
		final StringBuilder sb=new StringBuilder(pResourceName.length()+4);
		sb.append(pResourceName.toLowerCase()).append('|').append(pWidth).append('|').append(pHeight);
		return sb.toString();
	}

	public void remove(String resName,int pWidth,int pHeight) {
		if (cache!=null) {
			cache.remove(buildKey(resName,pWidth,pHeight));
		}
	}
}
