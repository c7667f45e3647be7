package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Matrix;

/**
 * Abstract utility class that can handle the transformation matrix of a node.
 */
abstract class TransformableElement extends SvgElement implements SvgMatrixHolder {


	private Matrix transform;

	@Override
	public void reset() {
		super.reset();
		transform = null;
	}

	@Override
	public void setTransform(Matrix mtx) {
		transform = mtx;
	}

	@Override
	public Matrix getTransform() {
		return transform;
	}
}
