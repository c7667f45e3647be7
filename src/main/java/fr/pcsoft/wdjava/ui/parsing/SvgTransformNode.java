/*
 * A base node that carries an optional Matrix through getTransform and setTransform, holding it
 * until release clears it.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Matrix;

class SvgTransformNode extends SvgBaseNode implements SvgMatrixHolder {

	private Matrix									transform			= null;

	@Override
	public Matrix getTransform() {
		return transform;
	}

	@Override
	public void setTransform(Matrix matrix) {
		transform = matrix;
	}

	@Override
	public void release() {
		super.release();
		transform = null;
	}

}
