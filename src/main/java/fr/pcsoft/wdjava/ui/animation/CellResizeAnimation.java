/*
 * Animates a layout cell's size. SizeAnimation steps between the cell's current size and the new
 * one, and applySize writes each value to the width when the layout mode is 0, else to the height.
 * Optional steps re-adapt the parent layout on each change and report visibility progress.
 */
package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

public class CellResizeAnimation extends SizeAnimation {
	
	private WDCellule cell ;

	private final boolean animateVisibility;

	private boolean adaptOnChange = false;

	public CellResizeAnimation(WDCellule cell_,int newSize_,Runnable callback_,boolean animateVisibility_,int animationDuration_) 
	{
		// layout mode 0 animates the width, any other mode the height
		super( cell_.getVue(), animationDuration_, cell_.getChampDisposition().getLayoutMode() == 0 ? cell_.getVue().getWidth() : cell_.getVue().getHeight() , newSize_, callback_ );
		animateVisibility = animateVisibility_;
		cell = cell_;
	}

	@Override
	protected void applySize(int size_) {
		WDChampDisposition layout_ = cell.getChampDisposition();
		if ( layout_.getLayoutMode() ==  0) {
			cell.setSize( size_, cell.getVue().getHeight() , 0 );
		} else {
			cell.setSize( cell.getVue().getWidth(), size_ , 0 );
		}

		if ( adaptOnChange ) {
			layout_.adapterTaille();
		}
		
		if ( animateVisibility ) {
			// Progress is the size as a fraction of fullSize: 50 of 200 gives 0.25.
			cell.setAnimationVisibilityProgress(1.0f * size_ / fullSize);
		}
	}

	public final boolean isAnimatingVisibility() {
		return animateVisibility;
	}

	@Override
	public final void release() {
		super.release();
		// Drops the cell after the superclass release, so applySize must not run afterwards.
		cell = null;
	}

	public void enableLayoutAdapt() {
		adaptOnChange = true;
	}
}
