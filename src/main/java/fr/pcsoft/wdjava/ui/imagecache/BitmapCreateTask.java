/*
 * Creates the backing bitmap for a BitmapCanvas at the requested size in ARGB_8888; setSize runs
 * it synchronously, then reads its result and binds it to the canvas.
 */
package fr.pcsoft.wdjava.ui.imagecache;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.utils.ResultTask;

class BitmapCreateTask extends ResultTask<Bitmap> {
	final BitmapCanvas canvas;
	final int width;
	final int height;
	
	BitmapCreateTask(BitmapCanvas pCanvas,int pWidth,int pHeight) {
		canvas = pCanvas;
		width = pWidth;
		height = pHeight;
	}

	@Override
	public Bitmap call() throws Exception {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}
}
