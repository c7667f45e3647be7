/*
 * Fills named matrices cell by cell, using a name in another case for each write, and checks the
 * determinant, inverse and column statistics against worked values.
 */
package fr.pcsoft.wdjava.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathFunctionsTest
{
	@Test
	public void aMatrixIsInvertedAndMeasured() throws Exception
	{
		MathFunctions.createMatrix("M");
		MathFunctions.setValue("m", 4, 1, 1);
		MathFunctions.setValue("m", 7, 1, 2);
		MathFunctions.setValue("m", 2, 2, 1);
		MathFunctions.setValue("m", 6, 2, 2);
		// 4 × 6 − 7 × 2 = 10.
		assertEquals(10, MathFunctions.determinant("M"), 1e-9);
		MathFunctions.inverse("M", "I");
		// The inverse is [[6, −7], [−2, 4]] / 10, so 0.6 and −0.7.
		assertEquals(0.6, MathFunctions.getValue("I", 1, 1), 1e-9);
		assertEquals(-0.7, MathFunctions.getValue("I", 1, 2), 1e-9);
		assertEquals(6, Statistics.sum("M", 0, true), 1e-9);
		// The sum 6 and the variance 2 match the first column 4 and 2: the squared deviations from
		// the mean 3 add up to 2, divided by n − 1 = 1.
		assertEquals(2, Statistics.variance("M", 0, true, false), 1e-9);
	}

	@Test
	public void aGeometricMeanBelowOneIsComputed() throws Exception
	{
		MathFunctions.createMatrix("G");
		MathFunctions.setValue("g", 0.5, 1, 1);
		MathFunctions.setValue("g", 0.2, 2, 1);
		// The geometric mean of 0.5 and 0.2 is sqrt(0.1), about 0.316, even though both values are
		// below 1.
		assertEquals(Math.sqrt(0.1), Statistics.mean("G", 1, 0, true), 1e-9);
	}
}
