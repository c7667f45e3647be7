package fr.pcsoft.wdjava.ui.imagecache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.ResultTask;
import fr.pcsoft.wdjava.ui.cache.DrawableTask;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Classe étendant <code>Canvas</code> et permettant de créer et mettre en cache les images.
 */
public class BitmapCanvas extends Canvas {

	private static final String logTag = decode(toChars(""));

	/**
	 * Référence sur le cache stockant l'objet.
	 */
	final BitmapCache cache;

	/**
	 * Le contenu du <code>Canvas</code> est sauvegardé ou pas.
	 */
	boolean contentValid ;

	private Bitmap bitmap = null;

	HashMap<String, Drawable> drawables = null;

	/**
	 * La liste des tâches en cours associées à cet objet.
	 */
	private LinkedList<AsyncTask> pendingTasks = null;

	/**
	 * Drapeau indiquant si le Clip associé à ce composant doit être réinitialisé.
	 */
	private boolean clipDirty = false;

	/**
	 * Constructeur.
	 * @param pCache le cache associé à cet élément.
	 */
	public BitmapCanvas(BitmapCache pCache) {
		super();
		cache = pCache;
		contentValid = false;
	}
	
	/**
	 * Réinitialise cet objet et annule ses tâches en cours.
	 */
	public final void reset() {
		contentValid = false;
		applyClip();
		if(drawables!=null) {
			drawables.clear();
		}
		if(pendingTasks!=null) {
			for(AsyncTask vTask : pendingTasks) {
				if(!vTask.isCancelled()) {
					vTask.cancel(true);
				}
			}
			pendingTasks.clear();
		}
	}
	
	/**
	 * Recycle l'objet associé au bitmap.
	 */
	public final void recycle() {
		reset();
		if(bitmap!=null) {
			bitmap.recycle();
			bitmap = null;
		}
	}
	
	/**
	 * Retaille l'image au besoin.
	 * @param pWidth   la nouvelle largeur du bitmap.
	 * @param pHeight  la nouvelle hauteur du bitmap.
	 */
	public final void setSize(int pWidth,int pHeight) {
		// Quoiqu'il arrive le contenu n'est plus valide
		contentValid = false;
		if(bitmap==null || bitmap.getWidth()!=pWidth || bitmap.getHeight()!=pHeight) {
			if(bitmap!=null) {
				bitmap.recycle();
				bitmap = null;
			}
			// Si l'image dispose d'une taille convenable
			if(pWidth>0 && pHeight>0) {
				ResultTask<Bitmap> vCreate = new BitmapCreateTask(this,pWidth,pHeight);
				vCreate.run();
				try {
					bitmap = vCreate.getResult();
					setBitmap(bitmap);
				} catch(Exception e) {
					DebugLog.log(logTag,e);
				}
			}
		} else {
			drawColor(0, PorterDuff.Mode.CLEAR);
		}
		// On considère l'objet comme utilisé
		cache.current = this;
	}

	/**
	 * Applique le Clip sur le Canvas.
	 */
	private final void applyClip() {
		// Si il y a besoin de réinitialiser le Clip
		if(clipDirty) {
			int vWidth = getWidth();
			int vHeight = getHeight();
			if(vWidth>0 && vHeight>0) {
				// Une intersection ne peut pas agrandir le Clip : on revient à l'état d'avant le Clip
				restoreToCount(1);
				clipDirty = false;
			}
		}
	}
	
	/**
	 * Dessine le composant associé dans cette image.
	 * @param pComposant le composant à dessiner.
	 */
	public final void drawView(View pComposant) {
		if(bitmap!=null && !bitmap.isRecycled()) {
			pComposant.draw(this);
			// On sauvegarde le contenu de cet objet pour éviter de redessiner
			contentValid = true;
			applyClip();
		}
		cache.current = null;
	}
	
	/**
	 * Efface uniquement la partie de l'image passée en paramètre.
	 * @param pRect la zone de dessin.
	 */
	final void redrawClip(Rect pRect) {
		if(bitmap!=null && !bitmap.isRecycled()) {
			// On sauvegarde les dimensions du rectangle courant
			int top = pRect.top;
			int left = pRect.left;
			int right = pRect.right;
			int bottom = pRect.bottom;
			// On récupère le Clip actuel dans le rectangle
			getClipBounds(pRect);
			// On redéfinit le rectangle à redessiner
			setClipRect(left, top, right, bottom);
			drawColor(0,PorterDuff.Mode.CLEAR);
			setClipRect(pRect.left, pRect.top, pRect.right, pRect.bottom);
		}
	}
	
	/**
	 * Restreint le dessin à la zone indiquée.
	 * @param pRect la zone de dessin.
	 */
	public final void clipToRect(Rect pRect) {
		if(bitmap!=null && !bitmap.isRecycled()) {
			contentValid = false;
			setClipRect(pRect.left, pRect.top, pRect.right, pRect.bottom);
		}
	}

	/**
	 * Indique si le contenu actuel du <code>Canvas</code> associé à ce tampon est valide.
	 * @return <code>true</code> si le contenu est valide, <code>false</code> sinon.
	 */
	public final boolean hasValidContent() {
		return contentValid && bitmap!=null && !bitmap.isRecycled();
	}

	
	/**
	 * Ajoute une nouvelle tâche asynchrone liée aux champs de l'image.
	 * @param pTask la tâche asynchrone à ajouter.
	 */
	private final void addTask(AsyncTask pTask) {
		if(pendingTasks==null) {
			pendingTasks = new LinkedList<>();
		}
		pendingTasks.add(pTask);
	}

	public void loadImageAsync(DrawableTask pDrawable, WDChampImage pChamp,PositionListener pListener) {
		final ImageLoadTask vLoad = new ImageLoadTask(this,pDrawable, pChamp, pListener);
		addTask(vLoad);
		vLoad.showProgress(false);
	}

	public boolean hasDrawable(WDChampImage pChamp) {
		if(drawables!=null) {
			return drawables.containsKey(((WDChamp) pChamp).getName());
		}
		return false;
	}

	public Drawable getDrawable(WDChampImage pChamp) {
		if(drawables!=null) {
			// Tant que des tâches sont en cours, l'image est conservée
			if(pendingTasks!=null && !pendingTasks.isEmpty()) {
				return drawables.get(((WDChamp) pChamp).getName());
			} 
			return drawables.remove(((WDChamp) pChamp).getName());
		}
		return null;
	}

	/**
	 * Supprime une tâche de la liste des tâches actuelles liées à ce canvas.
	 * @param pTask la tâche à supprimer de la liste.
	 */
	final void removeTask(AsyncTask pTask) {
		if(pendingTasks!=null) {
			pendingTasks.remove(pTask);
		}
	}

	/**
	 * Renvoie le bitmap associé à ce cache.
	 * @return le bitmap.
	 */
	public final Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Initialise le Clip actuellement utilisé par le <code>Canvas</code>.  
	 * @param pLeft   la coordonnée horizontale gauche de la zone.
	 * @param pTop     la coordonnée verticale haute de la zone.
	 * @param pRight  la coordonnée horizontale droite de la zone.
	 * @param pBottom    la coordonnée verticale bas de la zone.
	 */
	private void setClipRect(int pLeft, int pTop, int pRight, int pBottom) {
		int vWidth = getWidth();
		int vHeight = getHeight();
		if(pLeft>0 || pRight<vWidth || pTop>0 || pBottom<vHeight)  {
			applyClip();
			save();
			clipRect(pLeft, pTop, pRight, pBottom,Region.Op.INTERSECT);
			clipDirty = true;
		} else {
			applyClip();
		}
	}

	  // Décode une chaîne chiffrée
	  private static String decode(char[] s){
	    int n = s.length;
	        for(int i=0;n>i;i++) {
	           s[i] = (char) (s[i] ^ (((i%5)==0?42:(i%5)==1?31:(i%5)==2?66:(i%5)==3?87:41)));
	        }
	        return new String(s).intern();
	    }


	  private static char[] toChars(final String s){
	     char[] c=s.toCharArray();
	    if (c.length == 1) c[0] ^= 41; 
	    return c;
	}
}
