/*
 * Loads a drawable for one image field on behalf of a BitmapCanvas, stores it in the canvas under
 * the field's name, and passes the canvas's cache position to a listener while the canvas is still
 * held in the cache.
 */
package fr.pcsoft.wdjava.ui.imagecache;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.cache.DrawableLoadTask;
import fr.pcsoft.wdjava.ui.cache.DrawableTask;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

import java.util.HashMap;

class ImageLoadTask extends DrawableLoadTask {

	final BitmapCanvas canvas;
	final WDChampImage champImage;
	final PositionListener callback;

	ImageLoadTask(BitmapCanvas pCanvas, DrawableTask pTask, WDChampImage pChamp, PositionListener pCallback) {
		super(pTask);
		canvas = pCanvas;
		champImage = pChamp;
		callback = pCallback;
	}

	@Override
	protected void finishTask() {
		super.finishTask();
		// Removing this task from the canvas's pending list lets getDrawable remove the stored
		// drawable once no task is left.
		canvas.removeTask(this);
	}

	@Override
	protected void onPostExecute(Drawable pResult) {
		super.onPostExecute(pResult);
		// Skipped when reset cancelled the task or the field's window is closed; clearing
		// contentValid makes hasValidContent false.
		if(!isCancelled() && (champImage.getFenetreMere() == null || champImage.getFenetreMere().isOuverte())) {
			if(canvas.drawables==null) {
				canvas.drawables = new HashMap<>(2);
			}
			canvas.drawables.put(((WDChamp) champImage).getName(), pResult);
			canvas.contentValid = false;
			int vPos = canvas.cache.indexOfItem(canvas);
			if(vPos >= 0 && callback!=null) {
				callback.onPositionReady(vPos);
			}
		}
	}

	@Override
	protected void onAttachProgress(ProgressBar pProgressBar) {}

	@Override
	protected void onDetachProgress(ProgressBar pProgressBar) {}
}
