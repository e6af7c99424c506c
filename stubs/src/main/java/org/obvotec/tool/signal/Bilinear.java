/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.apache.commons.math3.linear.DecompositionSolver;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Bilinear {

	/**
	 * Bilinear (Tustin) transform s = 2 fs (z - 1)/(z + 1) of the state-space model (a, b, c, d),
	 * fs the sampling frequency [Hz]: with T = 1/fs and M = I - aT/2,
	 * Ad = M\(I + aT/2), Bd = sqrt(T) M\b, Cd = sqrt(T) c/M, Dd = c/M b T/2 + d.
	 *
	 * @return {Ad, Bd, Cd, Dd}
	 */
	public static Object[] bilinear(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double fs) {
		RealMatrix am = real(a);
		int n = am.getRowDimension();
		double t = 1 / fs;
		RealMatrix identity = MatrixUtils.createRealIdentityMatrix(n);
		RealMatrix m = identity.subtract(am.scalarMultiply(t / 2));
		DecompositionSolver solver = new LUDecomposition(m).getSolver();
		DecompositionSolver transposed = new LUDecomposition(m.transpose()).getSolver();
		RealMatrix ad = solver.solve(identity.add(am.scalarMultiply(t / 2)));
		RealMatrix mb = solver.solve(real(b));
		RealMatrix cm = transposed.solve(real(c).transpose()).transpose();
		RealMatrix bd = mb.scalarMultiply(Math.sqrt(t));
		RealMatrix cd = cm.scalarMultiply(Math.sqrt(t));
		RealMatrix dd = cm.multiply(real(b)).scalarMultiply(t / 2).add(real(d));
		return new Object[] {matrix(ad), matrix(bd), matrix(cd), matrix(dd)};
	}

	/**
	 * Bilinear transform with prewarping: the discrete response matches the continuous one at the
	 * frequency fp [Hz] (fs is replaced by pi fp/tan(pi fp/fs)).
	 */
	public static Object[] bilinear(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double fs, double fp) {
		double wp = 2 * Math.PI * fp;
		return bilinear(a, b, c, d, wp / Math.tan(wp / fs / 2) / 2);
	}

	private static RealMatrix real(DoubleMatrix x) {
		return MatrixUtils.createRealMatrix(Elements.toArray(x));
	}

	private static DoubleMatrix matrix(RealMatrix x) {
		return Elements.matrix(x.getData());
	}
}
