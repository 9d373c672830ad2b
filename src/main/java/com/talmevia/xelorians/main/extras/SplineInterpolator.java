/*
 * Fits a natural cubic spline through the points once, in the constructor, and evaluates it for
 * any x. Each segment is a + b·d + c·d² + e·d³, with the terms kept in knotValues, linearSlopes,
 * secondDerivs and cubicCoeffs. interpolate reuses the segment it found last time while x stays
 * inside it.
 */
package com.talmevia.xelorians.main.extras;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class SplineInterpolator {

	private final double[] xs;
	private final double[] ys;
	private double[] knotValues;
	private double[] linearSlopes;
	private double[] secondDerivs;
	private double[] cubicCoeffs;
	private int lastIndex = 0;

	/**
	 * Constructor
	 * 
	 * @param x
	 *            - x coordinates
	 * @param y
	 *            - y coordinates
	 */
	public SplineInterpolator(final double[] x, final double[] y) {
		this.xs = x;
		this.ys = y;
		// x must be sorted ascending for the binary search and at least as long as y. With fewer
		// than two points no coefficients are built.
		if (x.length > 1) {
			computeCoefficients();
		}
	}

	/**
	 * Compute the coefficients for this curve
	 */
	private void computeCoefficients() {
		final int n = this.ys.length;
		this.knotValues = new double[n];
		this.linearSlopes = new double[n];
		this.secondDerivs = new double[n];
		this.cubicCoeffs = new double[n];

		// Two points give a straight line: only linearSlopes[0] is set, and the other terms stay
		// 0.
		if (n == 2) {
			this.knotValues[0] = this.ys[0];
			this.knotValues[1] = this.ys[1];
			this.linearSlopes[0] = (this.ys[1] - this.ys[0]) / (this.xs[1] - this.xs[0]);
		}
		else {
			final double[] intervals = new double[n - 1];
			for (int i = 0; i < n - 1; i++) {
				this.knotValues[i] = this.ys[i];
				intervals[i] = this.xs[i + 1] - this.xs[i];
				// Equal neighbouring x values would divide by zero, so the gap is widened to 0.01.
				if (intervals[i] == 0) {
					intervals[i] = 0.01;
				}
			}
			
			knotValues[n - 1] = ys[n - 1];

			// The n - 2 interior quadratic terms come from a tridiagonal system, while the end
			// ones stay 0. For x {0,1,2} and y {0,1,0} the system is 4c = -6, so secondDerivs[1] =
			// -1.5, the slopes are 1.5 and 0, and the cubic terms are -0.5 and 0.5.
			final double[][] knotSet = (double[][]) Array.newInstance(double.class, n - 2, n - 2);
			final double[] differences = new double[n - 2];
			for (int i = 0; i < n - 2; i++) {
				differences[i] = 3.0 * (((this.ys[i + 2] - this.ys[i + 1]) / intervals[i + 1]) - ((this.ys[i + 1] - this.ys[i]) / intervals[i]));
				knotSet[i][i] = 2.0 * (intervals[i] + intervals[i + 1]);
				if (i > 0) {
					knotSet[i][i - 1] = intervals[i];
				}
				if (i < n - 3) {
					knotSet[i][i + 1] = intervals[i + 1];
				}
			}

			final int size = differences.length;
			// Forward elimination keeps each multiplier in the subdiagonal and updates the
			// diagonal and right side in place, ready for back substitution.
			for (int j = 1; j < size; j++) {
				knotSet[j][j - 1] = knotSet[j][j - 1] / knotSet[j - 1][j - 1];
				knotSet[j][j] = knotSet[j][j] - (knotSet[j - 1][j] * knotSet[j][j - 1]);
				differences[j] -= knotSet[j][j - 1] * differences[j - 1];
			}

			differences[size - 1] = differences[size - 1] / knotSet[size - 1][size - 1];

			for (int i = differences.length - 2; i >= 0; i--) {
				differences[i] = (differences[i] - (knotSet[i][i + 1] * differences[i + 1])) / knotSet[i][i];
			}

			for (int i = 0; i < n - 2; i++) {
				this.secondDerivs[i + 1] = differences[i];
				this.linearSlopes[i] = ((this.knotValues[i + 1] - this.knotValues[i]) / intervals[i]) - (((2.0 * this.secondDerivs[i]) + this.secondDerivs[i + 1]) / 3.0)
						* intervals[i];
				this.cubicCoeffs[i] = (this.secondDerivs[i + 1] - this.secondDerivs[i]) / (3.0 * intervals[i]);
			}

			this.linearSlopes[n - 2] = (this.knotValues[n - 1] - this.knotValues[n - 2]) / intervals[n - 2] - ((2.0 * this.secondDerivs[n - 2]) + this.secondDerivs[n - 1]) / 3.0
					* intervals[n - 2];
			this.cubicCoeffs[n - 2] = (this.secondDerivs[n - 1] - this.secondDerivs[n - 2]) / (3.0 * intervals[n - 2]);
		}

	}

	/**
	 * Get the interpolated y value for a given x. If the value is out of bounds of the curve X then the closest end of the curve y value will be returned
	 */
	public final double interpolate(final double x) {

		// The cached segment is used only when x lies strictly inside it. Otherwise the search
		// finds the knot left of x: x 1.5 in {0,1,2} gives -3, so lastIndex is 1.
		if (this.lastIndex < 0 || this.lastIndex >= this.xs.length - 1 || !(x > this.xs[this.lastIndex]) || !(x < this.xs[this.lastIndex + 1])) {
			final int index = Arrays.binarySearch(this.xs, x);
			// An exact hit at index 0 falls through: lastIndex becomes -2, and ys[0] is returned
			// below.
			if (index > 0) {
				return this.ys[index];
			}
			this.lastIndex = -(index + 1) - 1;
		}

		if (this.lastIndex < 0) {
			return this.ys[0];
		}

		// Past the last knot lastIndex is n - 1, where every term but ys[n - 1] is 0, so the
		// result is the last y. In the example above, x 0.5 gives 0.75 - 0.0625 = 0.6875.
		final double diff = x - this.xs[this.lastIndex];
		double temp = this.knotValues[this.lastIndex] + (this.linearSlopes[this.lastIndex] * diff) + (this.secondDerivs[this.lastIndex] * (diff * diff));
		temp += this.cubicCoeffs[this.lastIndex] * (diff * (diff * diff));
		return temp;
	}

}
