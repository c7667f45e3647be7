package fr.pcsoft.wdjava.ui.imagecache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Classe gérant un ensemble d'images.
 */
public class BitmapCache {

	private int firstIndex = -1;
	private int lastIndex = -1;

	private ArrayList<BitmapCanvas> items = new ArrayList<>(8);

	private LinkedList<SoftReference<BitmapCanvas>> recycled = new LinkedList<>();

	BitmapCanvas current = null;

	/**
	 * Constructeur.
	 */
	public BitmapCache() {}

	/**
	 * Initialise la plage de l'intervalle où seront chargées les images (les valeurs extérieures étant automatiquement recyclées).
	 * 
	 * @param pFirstAfValue    la première valeur.
	 * @param pLastAfValue     la dernière valeur.
	 */
	public final void setRange(int pFirstAfValue,int pLastAfValue) {
		if(pLastAfValue<firstIndex || pFirstAfValue>lastIndex) {
			int vNeededCanvas = Math.max(0,pLastAfValue-pFirstAfValue)+1;
			BitmapCanvas vCanvas;
			while(items.size()>vNeededCanvas) {
				if((vCanvas=items.remove(0))!=null) {
					vCanvas.recycle();
				}
			}
			for(BitmapCanvas item : items) {
				if(item!=null) {
					item.reset();
				}
			}
			while(items.size()<vNeededCanvas) {
				items.add(obtainCanvas());
			}
			if(recycled!=null) {
				for(SoftReference<BitmapCanvas> ref : recycled) {
					vCanvas = (ref!=null ? ref.get() : null);
					if(vCanvas!=null) {
						vCanvas.recycle();
					}
				}
				recycled.clear();
			}
		} else {
			int vDiff = pFirstAfValue-firstIndex;
			if(vDiff>0) {
				vDiff = Math.min(vDiff,items.size());
				BitmapCanvas vItem;
				for(int i = 0;i<vDiff;i++) {
					vItem = items.remove(0);
					if(vItem!=null) {
						recycleItem(vItem);
					}
				}
			} else if(vDiff<0) {
				for(int i = pFirstAfValue;i<firstIndex;i++) {
					items.add(0, obtainCanvas());
				}
			}
			vDiff = lastIndex-pLastAfValue;
			if(vDiff>0) {
				int vSize = items.size();
				vDiff = Math.min(vDiff, vSize);
				BitmapCanvas vItem;
				for(int i = 0; i < vDiff; i++) {
					vItem = items.remove(--vSize);
					if(vItem!=null) {
						recycleItem(vItem);
					}
				}
			} else if(vDiff<0) {
				for(int i = lastIndex;i<pLastAfValue;i++) {
					items.add(obtainCanvas());
				}
			}
		}
		firstIndex = pFirstAfValue;
		lastIndex = pLastAfValue;
	}

	/**
	 * Force l'utilisation d'un nouveau bitmap dans la plage indiquée.
	 * 
	 * @param pFirstValue la première valeur.
	 * @param pLastValue  la dernière valeur.
	 */
	public final void invalidateRange(int pFirstValue,int pLastValue) {
		if(items!=null && !items.isEmpty()) {
			int i = Math.max(0, pFirstValue-firstIndex);
			int j = Math.min(items.size()-1,pLastValue-firstIndex);
			for(BitmapCanvas vBitmap;i<=j; i++) {
				vBitmap = items.get(i);
				if(vBitmap!=null) {
					vBitmap.reset();
				}
			}
		}
	}
	
	/**
	 * Vide la totalité des images contenues dans le pool de recyclage.
	 */
	public final void recyclePool() {
		if(recycled!=null) {
			BitmapCanvas vCanvas;
			for(SoftReference<BitmapCanvas> ref : recycled) {
				vCanvas = (ref!=null ? ref.get() : null);
				if(vCanvas!=null) {
					vCanvas.recycle();
				}
			}
			recycled.clear();
		}
	}
	
	/**
	 * Renvoie un <code>Bitmap</code> soit directement à partir du pool, soit en le créant si besoin.
	 * @return le contenu de l'image.
	 */
	private final BitmapCanvas obtainCanvas() {
		BitmapCanvas vRet = null;
		if(recycled!=null && !recycled.isEmpty()) {
			SoftReference<BitmapCanvas> vItem = recycled.poll();
			while(vItem!=null) {
				vRet = vItem.get();
				if(vRet!=null) {
					return vRet;
				}
				vItem = recycled.poll();
			}
		}
		return new BitmapCanvas(this);
	}

	/**
	 * Supprime l'image d'un champ de la liste.
	 * 
	 * @param pValue    la valeur associée qu'on souhaite supprimer.
	 */
	public final void removeItem(int pValue) {
		if(pValue<=lastIndex) {
			if(pValue<firstIndex) {
				firstIndex--;
				lastIndex--;
			} else {
				int vAt;
				if(items!=null && (vAt=pValue-firstIndex)>=0 && vAt<items.size()) {
					BitmapCanvas vItem = items.remove(vAt);
					if(vItem!=null) {
						recycleItem(vItem);
					}
					lastIndex--;
				}
			}
		}
	}

	/**
	 * Renvoie l'objet encapsulant l'image du champ associé à la ligne spécifiée passé en paramètre. 
	 *
	 * @param pValue     la valeur de l'AF qu'on souhaite récupérer.
	 * 
	 * @return l'objet encapsulant l'image du champ sur la ligne spécifiée ou <code>null</code> si on en a pas.
	 */
	public final BitmapCanvas getItemAt(int pValue) {
		int vAt = pValue-firstIndex;
		if(vAt>=0 && vAt<items.size()) {
			return items.get(vAt);
		}
		return null;
	}

	/**
	 * Invalide l'image d'un champ de la liste.
	 * 
	 * @param pValue    la valeur dont on souhaite invalider l'image associée.
	 */
	public final void invalidateItem(int pValue) {
		if(pValue>=firstIndex && pValue<=lastIndex) {
			BitmapCanvas vItem = getItemAt(pValue);
			if(vItem!=null) {
				vItem.reset();
			}
		}
	}

	/**
	 * Réinitialise la liste des images contenues dans ce cache.
	 */
	public final void clearAll() {
		firstIndex = lastIndex = -1;
		if(items!=null) {
			for(BitmapCanvas vCanvas : items) {
				if(vCanvas!=null) {
					vCanvas.recycle();
				}
			}
			items.clear();
		}
		recyclePool();
	}

	/**
	 * Insère une ligne à la position indiquée en décalant les images suivantes.
	 * 
	 * @param pValue    la position de la nouvelle ligne.
	 */
	public final void insertItem(int pValue) {
		if(pValue <= lastIndex) {
			if(pValue <= firstIndex) {
				firstIndex++;
				lastIndex++;
			} else {
				int vAt, vSize;
				if(items!=null && (vAt=(pValue-firstIndex))>=0 && vAt<(vSize = items.size())) {
					BitmapCanvas vRef = items.remove(--vSize);
					if(vRef!=null) {
						vRef.reset();
						items.add(vAt, vRef);
					}
				}
			}
		}
	}

	/**
	 * Invalide toutes les images du cache.
	 */
	public final void invalidateAll() {
		if(items!=null && !items.isEmpty()) {
			for(BitmapCanvas vItem : items) {
				if(vItem!=null) {
					vItem.reset();
				}
			}
		}
	}

	/**
	 * Vide les images contenues dans le pool et interdit l'utilisation du pool de cache.
	 */
	public final void release() {
		recyclePool();
		recycled = null;
	}

	/**
	 * Vide l'ensemble du cache et invalide toutes ses références.
	 */
	public final void destroy() {
		clearAll();
		items = null;
		recycled = null;
	}

	/**
	 * Recycle un objet ou le stocke dans le pool si besoin.
	 * @param pItem le bitmap à recycler.
	 */
	private final void recycleItem(BitmapCanvas pItem) {
		// Si on utilise le cache
		if(recycled!=null) {
			pItem.reset();
			recycled.add(new SoftReference<BitmapCanvas>(pItem));
		} else {
			pItem.recycle();
		}
	}

	/**
	 * Indique si on a une référence courante sur une image du cache.
	 * 
	 * @return <code>true</code> si une image est référencée, <code>false</code> sinon.
	 */
	public final boolean hasCurrent() {
		return current!=null;
	}

	/**
	 * Renvoie la dernière image ayant été utilisée en tant que courante.
	 * 
	 * @return l'image courante ou <code>null</code> si on en a pas définie.
	 */
	public final BitmapCanvas getCurrent() {
		return current;
	}

	/**
	 * Permet de déterminer si on utilise le pooling pour le cache.
	 * 
	 * @return <code>true</code> si le pooling est actif, <code>false</code> sinon.
	 */
	public final boolean isPooling() {
		return recycled!=null;
	}

	/**
	 * Détermine la position d'un cache via le bitmap qui l'encapsule.
	 * 
	 * @param pCanvas le bitmap associé au cache dont on souhaite connaitre la position.
	 * 
	 * @return la position de l'image.
	 */
	public final int indexOfItem(BitmapCanvas pCanvas) {
		int vPos = items.indexOf(pCanvas);
		if(vPos>=0) {
			return vPos+firstIndex;
		}
		return -1;
	}
}
