/*
 * Gives real implementations for the layer-type, layout-transition, mutable-bitmap,
 * finish-on-touch-outside and AsyncTask-executor calls, which are no-ops or DataError throws in
 * the base class.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.error.DataError;

public class HoneycombCompat extends GingerbreadCompat {
	/**
	 * These three values match the ints this class passes to View.setLayerType: 2 in
	 * setHardwareLayer and 1 in setSoftwareLayer.
	 */
	public static final int _LAYER_HARDWARE = 2;

	public static final int _LAYER_NONE = 0;

	public static final int _LAYER_SOFTWARE = 1;

	@Override
	public void disableLayoutTransition( ViewGroup p_layout ) {
		p_layout.setLayoutTransition( null );
	}

	@Override
	public void setHardwareLayer( View p_viewToInject ) {
		// Always sets layer type 2 (_LAYER_HARDWARE) with no paint, even if the view already has
		// it.
		p_viewToInject.setLayerType( 2, null );
	}

	@Override
	public void enableLayoutTransition( ViewGroup p_layout ) {
		// An existing transition is kept, so any transition types already enabled or disabled on
		// it are not reset by a fresh LayoutTransition.
		if ( p_layout.getLayoutTransition() == null ) {
			p_layout.setLayoutTransition( new LayoutTransition() );
		}
	}

	@Override
	public void setSoftwareLayer( View p_viewToInject ) {
		// Skips the call when the view is already at 1 (_LAYER_SOFTWARE).
		if ( p_viewToInject.getLayerType() != 1 ) {
			p_viewToInject.setLayerType( 1, null );
		}
	}

	@Override
	public void setInMutable( BitmapFactory.Options p_bitmapOptions, boolean p_option )
			throws DataError {
		p_bitmapOptions.inMutable = p_option;
	}

	@Override
	public void setFinishOnTouchOutside( Activity p_activity, boolean p_finish ) {
		p_activity.setFinishOnTouchOutside( p_finish );
	}

	@Override
	public void setLayerType( View p_view, int p_layerType, Paint p_paint )
			throws DataError {
		p_view.setLayerType( p_layerType, p_paint );
	}

	@Override
	public int getLayerType( View p_view ) throws DataError {
		return p_view.getLayerType();
	}

	@Override
	public <T> void executeTask( AsyncTask p_asyncTask, T... p_params ) {
		// Runs on the shared thread-pool executor, where the base class uses plain execute and
		// leaves the executor choice to AsyncTask.
		p_asyncTask.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, p_params );
	}
}
