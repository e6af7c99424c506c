/*
 * Wraps the location-finding maxima of a DoubleMatrix into MatxList results, so a caller gets both
 * the value and where it sits. The overall maximum comes back as value, row and column, and the
 * per-row or per-column maxima as a matrix of values plus their indices. Each Matrix overload
 * casts to DoubleMatrix and delegates.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.ElementHolder;
import org.obvotec.nfc.matrix.IndexedMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Maximum {
	
	public static MatxList maximum(Matrix matrix) {
		return Maximum.maximum((DoubleMatrix)matrix);
	}
		
	public static MatxList maximum(DoubleMatrix matrix) {
		ElementHolder<DoubleNumber> ans = matrix.maximum();
		
		// The element is unboxed to a double, giving the list order value, row, column.
		return new MatxList(new Object[]{ans.getElement().doubleValue(), ans.getRow(), ans.getColumn()});
	}
	
	public static MatxList maximum_row(Matrix matrix) {
		return Maximum.maximum_row((DoubleMatrix)matrix);
	}
	
	public static MatxList maximum_row(DoubleMatrix matrix) {
		IndexedMatrix<DoubleNumber, DoubleMatrix> ans = matrix.maximumRowWise();
		
		// The list holds the maxima matrix first and the index data second.
		return new MatxList(new Object[]{ans.getMatrix(), ans.getIndices()});		
	}
	
	public static MatxList maximum_col(Matrix matrix) {
		return Maximum.maximum_col((DoubleMatrix)matrix);
	}
	
	public static MatxList maximum_col(DoubleMatrix matrix) {
		IndexedMatrix<DoubleNumber, DoubleMatrix> ans = matrix.maximumColumnWise();
		
		return new MatxList(new Object[]{ans.getMatrix(), ans.getIndices()});		
	}
}
