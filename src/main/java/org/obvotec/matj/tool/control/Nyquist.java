package org.obvotec.matj.tool.control;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvotec.matj.tool.matrix.Logspace;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;
import org.obvotec.tool.control.DoubleLinearSystemFactory;
import org.obvotec.tool.control.DoubleNyquist;
import org.obvotec.tool.graph.gnuplot.Gnuplot;

/**
 * ループ解析やMIMOシステムの解析や最適制御のためのツール群です。
 * 
 */
public class Nyquist {

	/**
	 * This is the handle counter for plots. Post-increment in plot makes the first window 0 and
	 * the next 1. The counter is never reset, so a closed number is not handed out again.
	 */
	private static int PLOTTER_NUMBER = 0;
	/**
	 * Maps each handle returned by nyquist_plot to its open Gnuplot. An entry stays here until
	 * nyquist_plot_close removes it.
	 */
	private static Map<Integer, Gnuplot> PLOTS = new HashMap<>();

	/**
	 * Built once when the class loads. Every overload without an angularFrequencies argument uses
	 * this same matrix instance.
	 */
	private static DoubleMatrix defaultAngularFrequencies = Logspace.logspace(-2, 3);

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(Matrix A, Matrix B, Matrix C, Matrix D) {
		// Any Matrix that is not a DoubleMatrix throws ClassCastException here. The casts send the
		// call to the DoubleMatrix overload rather than back into this one.
		return nyquist((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
		// With no frequencies given, the shared default grid is used.
		return nyquist(A, B, C, D, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) {
		return nyquist((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies) {
		// The state-space quadruple becomes one linear system. Its Nyquist data is then evaluated
		// at each given angular frequency.
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(A, B, C, D));
		// The nested lists from getRealAndImag are reshaped into the MatxList layout by
		// createMatxList.
		return createMatxList(nyquist.getRealAndImag(angularFrequencies));
	}

	/**
	 * Converts the nested lists into a MatxList. With exactly one inner list, the result is
	 * flattened: each matrix becomes a MatxRealArray directly in the answer, not a one-element
	 * nested list. With several inner lists, each becomes a nested MatxList in the same order. An
	 * empty outer list skips both branches and yields an empty MatxList.
	 */
	private static MatxList createMatxList(List<List<DoubleMatrix>> value) {
		MatxList ans = new MatxList();
		if (value.size() == 1) {
			for (final DoubleMatrix gainPhase : value.get(0)) {
				// Each matrix is wrapped as a MatxRealArray, and the cast picks the add overload
				// that takes a Matrix.
				ans.add((Matrix) new MatxRealArray(gainPhase));
			}
			return ans;
		}

		// Reached with zero or two or more inner lists. Each inner list is kept as its own nested
		// MatxList.
		for (final List<DoubleMatrix> gainPhase : value) {
			ans.add(new MatxList(gainPhase));
		}

		return ans;
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(RationalPolynomial g) {
		// g must be a DoubleRationalPolynomial at run time; otherwise the cast throws
		// ClassCastException.
		return nyquist((DoubleRationalPolynomial) g);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleRationalPolynomial g) {
		// Uses the shared default frequency grid.
		return nyquist(g, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(RationalPolynomial g, Matrix angularFrequencies) {
		return nyquist((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) {
		// A single transfer function is turned into a linear system, so it is evaluated by the
		// same path as the state-space form.
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(g));
		return createMatxList(nyquist.getRealAndImag(angularFrequencies));
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(Matrix numerator, Matrix denominator) {
		return nyquist((DoubleMatrix) numerator, (DoubleMatrix) denominator);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleMatrix numerator, DoubleMatrix denominator) {
		return nyquist(numerator, denominator, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(Matrix numerator, Matrix denominator, Matrix angularFrequencies) {
		return nyquist((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies) {
		// The numerator and denominator coefficient matrices are first combined into one rational
		// polynomial. From there, the path matches the single-transfer-function overload.
		DoubleRationalPolynomial g = org.obvotec.tool.control.Tf2tfn.tf2tfn(numerator, denominator);
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(g));
		return createMatxList(nyquist.getRealAndImag(angularFrequencies));
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(RationalPolynomialMatrix G) {
		// Casting through Object lets the compiler accept this conversion. The check happens at
		// run time and throws ClassCastException when G is not a DoubleRationalPolynomialMatrix.
		return nyquist((DoubleRationalPolynomialMatrix) (Object) G);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleRationalPolynomialMatrix G) {
		// Uses the shared default frequency grid.
		return nyquist(G, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(RationalPolynomialMatrix G, Matrix angularFrequencies) {
		// Same cast through Object as the one-argument overload. The frequencies must also be a
		// DoubleMatrix.
		return nyquist((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) {
		// A transfer-function matrix is converted into one linear system, and its result goes
		// through the same list reshaping.
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(G));
		return createMatxList(nyquist.getRealAndImag(angularFrequencies));
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_ss(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) {
		// The _ss names are aliases. After narrowing, they add nothing beyond the nyquist
		// overloads.
		return nyquist_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies) {
		// Forwards directly, so this returns exactly what nyquist returns for the same quadruple.
		return nyquist(A, B, C, D, angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_ss(Matrix A, Matrix B, Matrix C, Matrix D) {
		return nyquist_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
		// Goes straight to nyquist with the default grid instead of through the four-argument
		// nyquist, with the same result.
		return nyquist(A, B, C, D, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfn(RationalPolynomial g, Matrix angularFrequencies) {
		// The _tfn names alias the single-rational-polynomial nyquist overloads.
		return nyquist_tfn((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfn(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) {
		// Forwards unchanged.
		return nyquist(g, angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfn(RationalPolynomial g) {
		return nyquist_tfn((DoubleRationalPolynomial) g);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param g
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfn(DoubleRationalPolynomial g) {
		// Uses the shared default frequency grid.
		return nyquist(g, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tf(Matrix numerator, Matrix denominator, Matrix angularFrequencies) {
		// The _tf names alias the numerator/denominator nyquist overloads.
		return nyquist_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tf(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies) {
		// The conversion through tf2tfn happens in the forwarded overload.
		return nyquist(numerator, denominator, angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tf(Matrix numerator, Matrix denominator) {
		return nyquist_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tf(DoubleMatrix numerator, DoubleMatrix denominator) {
		// Uses the shared default frequency grid.
		return nyquist(numerator, denominator, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfm(RationalPolynomialMatrix G, Matrix angularFrequencies) {
		// Same cast through Object as the nyquist overloads taking a RationalPolynomialMatrix.
		return nyquist_tfm((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfm(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) {
		// The _tfm names alias the transfer-function-matrix nyquist overloads.
		return nyquist(G, angularFrequencies);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfm(RationalPolynomialMatrix G) {
		return nyquist_tfm((DoubleRationalPolynomialMatrix) (Object) G);
	}

	/**
	 * <p>
	 * Nyquist線図の実部と虚部を求める。
	 * </p>
	 * 
	 * @param G
	 * @return 実部と虚部
	 */
	public static MatxList nyquist_tfm(DoubleRationalPolynomialMatrix G) {
		// Uses the shared default frequency grid.
		return nyquist(G, defaultAngularFrequencies);
	}

	/**
	 * Opens a new Gnuplot for every call and returns its handle. The window is registered before
	 * drawing. If drawing fails, the window is closed and its entry removed.
	 */
	private static int plot(DoubleNyquist nyquist, DoubleMatrix angularFrequencies) throws IOException {
		Gnuplot gnuplot = new Gnuplot();
		// The value is taken before the increment, so handles start at 0.
		int number = PLOTTER_NUMBER++;
		PLOTS.put(number, gnuplot);
		// Drawing happens only after the handle is recorded.
		try {
			nyquist.plot(gnuplot, angularFrequencies);
		} catch (RuntimeException e) {
			PLOTS.remove(number);
			gnuplot.close();
			throw e;
		}
		return number;
	}

	/**
	 * <p>
	 * <code>MATLAB : nyquist_plot_close(n);</code>
	 * </p>
	 * <p>
	 * Nyquist線図の作図をやめる。
	 * </p>
	 * 
	 * @param number
	 */
	public static void nyquist_plot_close(int number) {
		// An unknown or already closed number does nothing. A second close of the same handle is
		// therefore harmless.
		if (PLOTS.containsKey(number)) {
			PLOTS.get(number).close();
			// The entry is removed only after close returns. If close throws, the entry stays in
			// the map.
			PLOTS.remove(Integer.valueOf(number));
		}
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(A,B,C,D,w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) throws IOException {
		// Each argument must be a DoubleMatrix at run time; other Matrix types throw
		// ClassCastException here.
		return nyquist_plot((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(A,B,C,D,w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies)
			throws IOException {
		// Builds the system the same way as the non-plotting nyquist overload.
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(A, B, C, D));

		// The returned number is the only handle that nyquist_plot_close accepts for this window.
		return plot(nyquist, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(A,B,C,D);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(Matrix A, Matrix B, Matrix C, Matrix D) throws IOException {
		return nyquist_plot((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(A,B,C,D);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) throws IOException {
		// Uses the shared default frequency grid.
		return nyquist_plot(A, B, C, D, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(g,w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(RationalPolynomial g, Matrix angularFrequencies) throws IOException {
		// g must be a DoubleRationalPolynomial at run time.
		return nyquist_plot((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(g,w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) throws IOException {
		// Builds a single-transfer-function system, as the non-plotting overload does.
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(g));

		return plot(nyquist, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(g);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(RationalPolynomial g) throws IOException {
		return nyquist_plot((DoubleRationalPolynomial) g);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(g);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleRationalPolynomial g) throws IOException {
		// Uses the shared default frequency grid.
		return nyquist_plot(g, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(numerator, denominator, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(Matrix numerator, Matrix denominator, Matrix angularFrequencies) throws IOException {
		// All three arguments are narrowed to DoubleMatrix.
		return nyquist_plot((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(numerator, denominator, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies) throws IOException {
		// Numerator and denominator are merged into one rational polynomial before plotting, as in
		// the non-plotting overload.
		DoubleRationalPolynomial g = org.obvotec.tool.control.Tf2tfn.tf2tfn(numerator, denominator);
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(g));

		return plot(nyquist, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(numerator, denominator);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(Matrix numerator, Matrix denominator) throws IOException {
		return nyquist_plot((DoubleMatrix) numerator, (DoubleMatrix) denominator);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(numerator, denominator);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleMatrix numerator, DoubleMatrix denominator) throws IOException {
		// Uses the shared default frequency grid.
		return nyquist_plot(numerator, denominator, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(G, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(RationalPolynomialMatrix G, Matrix angularFrequencies) throws IOException {
		// Same cast through Object; it throws ClassCastException when G is not a
		// DoubleRationalPolynomialMatrix.
		return nyquist_plot((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(G, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) throws IOException {
		// Each call opens its own window through plot, even for the same G.
		DoubleNyquist nyquist = new DoubleNyquist(DoubleLinearSystemFactory.createLinearSystem(G));

		return plot(nyquist, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(G);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param G
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(RationalPolynomialMatrix G) throws IOException {
		return nyquist_plot((DoubleRationalPolynomialMatrix) (Object) G);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot(G);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param G
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot(DoubleRationalPolynomialMatrix G) throws IOException {
		// Uses the shared default frequency grid.
		return nyquist_plot(G, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_ss(A,B,C,D,w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i=nyquist_plot_ss(A,B,C,D,w);</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_ss(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) throws IOException {
		// The _ss plotting names alias the state-space nyquist_plot overloads.
		return nyquist_plot_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_ss(A,B,C,D,w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i=nyquist_plot_ss(A,B,C,D,w);</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies)
			throws IOException {
		// Forwards unchanged and returns the same handle.
		return nyquist_plot(A, B, C, D, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_ss(A,B,C,D);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i=nyquist_plot_ss(A,B,C,D,w);</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_ss(Matrix A, Matrix B, Matrix C, Matrix D) throws IOException {
		return nyquist_plot_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_ss(A,B,C,D);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(A,B,C,D 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i=nyquist_plot_ss(A,B,C,D,w);</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) throws IOException {
		// Goes straight to nyquist_plot with the default grid, with the same result as the
		// four-argument form.
		return nyquist_plot(A, B, C, D, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfn(g, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfn(RationalPolynomial g, Matrix angularFrequencies) throws IOException {
		// The _tfn plotting names alias the single-rational-polynomial nyquist_plot overloads.
		return nyquist_plot_tfn((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfn(g, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfn(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) throws IOException {
		return nyquist_plot(g, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfn(g);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfn(RationalPolynomial g) throws IOException {
		return nyquist_plot_tfn((DoubleRationalPolynomial) g);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfn(g);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * 
	 * @param g
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfn(DoubleRationalPolynomial g) throws IOException {
		// Uses the shared default frequency grid.
		return nyquist_plot(g, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tf(numerator, denominator, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tf(numerator,denominator,w);</code>
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tf(Matrix numerator, Matrix denominator, Matrix angularFrequencies) throws IOException {
		// The _tf plotting names alias the numerator/denominator nyquist_plot overloads.
		return nyquist_plot_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tf(numerator, denominator, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tf(numerator,denominator,w);</code>
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tf(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies)
			throws IOException {
		return nyquist_plot(numerator, denominator, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tf(numerator, denominator);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tf(numerator,denominator,w);</code>
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tf(Matrix numerator, Matrix denominator) throws IOException {
		return nyquist_plot_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tf(numerator, denominator);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(伝達関数)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tf(numerator,denominator,w);</code>
	 * </p>
	 * 
	 * @param numerator
	 * @param denominator
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tf(DoubleMatrix numerator, DoubleMatrix denominator) throws IOException {
		// Uses the shared default frequency grid.
		return nyquist_plot(numerator, denominator, defaultAngularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfm(G, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tfm(G,w);</code>
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfm(RationalPolynomialMatrix G, Matrix angularFrequencies) throws IOException {
		// Same cast through Object as the other transfer-function-matrix overloads.
		return nyquist_plot_tfm((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfm(G, w);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tfm(G,w);</code>
	 * </p>
	 * 
	 * @param G
	 * @param angularFrequencies
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfm(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) throws IOException {
		return nyquist_plot(G, angularFrequencies);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfm(G);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tfm(G,w);</code>
	 * </p>
	 * 
	 * @param G
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfm(RationalPolynomialMatrix G) throws IOException {
		return nyquist_plot_tfm((DoubleRationalPolynomialMatrix) (Object) G);
	}

	/**
	 * <p>
	 * <code>MATLAB : i= nyquist_plot_tfm(G);</code>
	 * </p>
	 * <p>
	 * 周波数範囲 w にわたって(g 系の)ナイキスト応答を作る。
	 * </p>
	 * <p>
	 * <code>i= nyquist_plot_tfm(G,w);</code>
	 * </p>
	 * 
	 * @param G
	 * @return 作図番号
	 * @throws IOException
	 */
	public static int nyquist_plot_tfm(DoubleRationalPolynomialMatrix G) throws IOException {
		// Uses the shared default frequency grid.
		return nyquist_plot(G, defaultAngularFrequencies);
	}
}
