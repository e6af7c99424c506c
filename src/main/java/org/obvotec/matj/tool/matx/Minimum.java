/*
 * Mirrors the maximum helpers for minima. The overall minimum comes back as a MatxList of value,
 * row and column, and the row-wise or column-wise minima as a MatxList of the minima matrix
 * followed by their indices. The Matrix overloads cast to DoubleMatrix, so other matrix types
 * throw ClassCastException.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.ElementHolder;
import org.obvotec.nfc.matrix.IndexedMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Minimum {

	public static MatxList minimum(Matrix matrix) {
		return Minimum.minimum((DoubleMatrix) matrix);
	}

	public static MatxList minimum(DoubleMatrix matrix) {
		ElementHolder<DoubleNumber> ns = matrix.minimum();
		// The element is unboxed to double before packing, so the first list entry is a plain
		// number.
		return new MatxList(new Object[]{ns.getElement().doubleValue(), ns.getRow(), ns.getColumn()});
	}
 
	public static MatxList minimum_row(Matrix matrix) {
		return Minimum.minimum_row((DoubleMatrix) matrix);
	}

	public static MatxList minimum_row(DoubleMatrix matrix) {
		IndexedMatrix<DoubleNumber, DoubleMatrix> ns = matrix.minimumRowWise();
		return new MatxList(new Object[]{ns.getMatrix(), ns.getIndices()});
	}
	
	public static MatxList minimum_col(Matrix matrix) {
		return Minimum.minimum_col((DoubleMatrix) matrix);
	}

	public static MatxList minimum_col(DoubleMatrix matrix) {
		IndexedMatrix<DoubleNumber, DoubleMatrix> ns = matrix.minimumColumnWise();
		return new MatxList(new Object[]{ns.getMatrix(), ns.getIndices()});
	}
}
