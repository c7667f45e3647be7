/*
 * Lets the parser hand a parsed transform to any element type that keeps one.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Matrix;

/**
 * An SVG node that carries a transform (its "transform" attribute).
 */
interface SvgMatrixHolder {

	Matrix getTransform();

	void setTransform(Matrix matrix);
}
