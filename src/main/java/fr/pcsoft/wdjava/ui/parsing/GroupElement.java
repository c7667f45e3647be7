/*
 * A painted element that also carries a transform matrix. getTransform returns null until
 * setTransform is called and again after reset.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Matrix;

final class GroupElement extends PaintedElement implements SvgMatrixHolder {


	private Matrix transform;

	@Override
	public void reset() {
		super.reset();
		transform = null;
	}

	@Override
	public Matrix getTransform() {
		return transform;
	}

	@Override
	public void setTransform(Matrix mtx) {
		transform = mtx;
	}


}
