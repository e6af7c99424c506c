/*
 * Computes Bode gain and phase data, or opens Gnuplot plots of it, for linear systems given in
 * four forms: state-space matrices A, B, C, D; one rational polynomial; numerator and denominator
 * coefficient matrices; or a rational polynomial matrix. DoubleLinearSystemFactory turns each form
 * into a linear system, which is wrapped in a DoubleBode. The numerator/denominator form first
 * passes through Tf2tfn.tf2tfn. Overloads taking the generic Matrix or RationalPolynomial types
 * cast down to the Double types and delegate. Overloads without frequencies use one shared default
 * grid. The bode_ss, _tfn, _tf and _tfm names, and the matching bode_plot_* names, forward to the
 * bode or bode_plot overload for their form. Each plot call returns an integer handle, and its
 * session stays in a static map until bode_plot_close is called.
 */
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
import org.obvotec.tool.control.DoubleBode;
import org.obvotec.tool.control.DoubleLinearSystemFactory;
import org.obvotec.tool.graph.gnuplot.Gnuplot;

public class Bode {

	/**
	 * Next handle to hand out. plot post-increments it, so handles run 0, 1, 2 and so on, and a
	 * number freed by bode_plot_close is not reused.
	 */
	private static int PLOTTER_NUMBER = 0;
	/**
	 * Open Gnuplot sessions keyed by handle, shared by every bode_plot overload; an entry lives
	 * from plot until bode_plot_close closes and drops it.
	 */
	private static Map<Integer, Gnuplot> PLOTS = new HashMap<Integer, Gnuplot>();
	/**
	 * Frequency grid built once at class load and used by every overload that takes no
	 * angularFrequencies argument, so all of them evaluate at the same points.
	 */
	private static DoubleMatrix defaultAngularFrequencies = Logspace.logspace(-2, 3);

	/**
	 * Generic-type entry points cast to the Double types and delegate; a matrix of any other
	 * runtime class fails here with ClassCastException rather than inside the computation.
	 */
	public static MatxList bode(Matrix A, Matrix B, Matrix C, Matrix D) {
		return bode((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	public static MatxList bode(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
		// Same as the five-argument form, evaluated over the shared default frequency grid.
		return bode(A, B, C, D, defaultAngularFrequencies);
	}

	public static MatxList bode(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) {
		return bode((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * 状態方程式表現のシステムのBode線図を出力します．
	 * 
	 * @param A 係数行列A
	 * @param B 係数行列B
	 * @param C 係数行列C
	 * @param D 係数行列D
	 * @param angularFrequencies 角周波数
	 * @return MatxList 各周波数における<b>利得(dB)</b>というの値を持つRealArray <b>位相(deg)</b>というの値を持つRealArray が格納されたMatxList>
	 */
	public static MatxList bode(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies) {
		// The state-space matrices become a linear system, DoubleBode evaluates it at each given
		// frequency, and createMatxList reshapes the nested result list.
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(A, B, C, D));
		return createMatxList(bode.getGainAndPhase(angularFrequencies));
	}

	/**
	 * 利得と位相のリストをMatxListに変換します．要素が1つの場合は平坦化します．
	 */
	private static MatxList createMatxList(List<List<DoubleMatrix>> value) {
		MatxList ans = new MatxList();
		// A single entry is flattened: with value = [[m1, m2]] the result is MatxList(m1, m2),
		// each element wrapped as a MatxRealArray, instead of one nested list.
		if (value.size() == 1) {
			for (DoubleMatrix gainPhase : value.get(0)) {
				ans.add((Matrix) new MatxRealArray(gainPhase));
			}
			return ans;
		}
		// Two or more entries keep one nested MatxList each, e.g. [[a, b], [c, d]] gives
		// MatxList(MatxList(a, b), MatxList(c, d)); an empty list skips both branches and returns
		// an empty MatxList.
		for (List<DoubleMatrix> gainPhase : value) {
			ans.add(new MatxList(gainPhase));
		}
		return ans;
	}

	/**
	 * Casts to DoubleRationalPolynomial and falls through to the default-frequency overload.
	 */
	public static MatxList bode(RationalPolynomial g) {
		return bode((DoubleRationalPolynomial) g);
	}

	public static MatxList bode(DoubleRationalPolynomial g) {
		return bode(g, defaultAngularFrequencies);
	}

	public static MatxList bode(RationalPolynomial g, Matrix angularFrequencies) {
		return bode((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p><b>Warning!</b><br />
	 * 1つのRationalPolynomialのみ可．行列扱い不可．
	 * </p>
	 */
	public static MatxList bode(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) {
		// Same pipeline as the state-space form, but the linear system is built from one rational
		// polynomial.
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(g));
		return createMatxList(bode.getGainAndPhase(angularFrequencies));
	}

	public static MatxList bode(Matrix numerator, Matrix denominator) {
		return bode((DoubleMatrix) numerator, ((DoubleMatrix) denominator));
	}

	public static MatxList bode(DoubleMatrix numerator, DoubleMatrix denominator) {
		return bode(numerator, denominator, defaultAngularFrequencies);
	}

	public static MatxList bode(Matrix numerator, Matrix denominator, Matrix angularFrequencies) {
		return bode((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p><b>Warning!</b><br />
	 * 1つのRationalPolynomialのみ可．行列扱い不可．
	 * </p>
	 */
	public static MatxList bode(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies) {
		// Numerator and denominator coefficients are first combined into one rational polynomial
		// by Tf2tfn.tf2tfn; from there the path matches the single-polynomial overload.
		DoubleRationalPolynomial g = org.obvotec.tool.control.Tf2tfn.tf2tfn(numerator, denominator);
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(g));
		return createMatxList(bode.getGainAndPhase(angularFrequencies));
	}

	public static MatxList bode(RationalPolynomialMatrix G) {
		// The detour through Object lets the cast compile whatever the static relation between the
		// two matrix types; at run time it still throws ClassCastException if G is not a
		// DoubleRationalPolynomialMatrix.
		return bode((DoubleRationalPolynomialMatrix) (Object) G);
	}

	public static MatxList bode(DoubleRationalPolynomialMatrix G) {
		return bode(G, defaultAngularFrequencies);
	}

	public static MatxList bode(RationalPolynomialMatrix G, Matrix angularFrequencies) {
		return bode((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	public static MatxList bode(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) {
		// A rational polynomial matrix goes through the same factory and DoubleBode path as the
		// other forms. How many entries DoubleBode returns decides whether createMatxList flattens
		// or nests the result.
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(G));
		return createMatxList(bode.getGainAndPhase(angularFrequencies));
	}

	/**
	 * The bode_ss names are aliases that forward to the state-space bode overloads without further
	 * work.
	 */
	public static MatxList bode_ss(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) {
		return bode_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	public static MatxList bode_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies) {
		return bode(A, B, C, D, angularFrequencies);
	}

	public static MatxList bode_ss(Matrix A, Matrix B, Matrix C, Matrix D) {
		return bode_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	public static MatxList bode_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
		return bode(A, B, C, D, defaultAngularFrequencies);
	}

	/**
	 * bode_tfn aliases forward to the single rational polynomial overloads.
	 */
	public static MatxList bode_tfn(RationalPolynomial g, Matrix angularFrequencies) {

		return bode_tfn((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p><b>Warning!</b><br />
	 * 1つのRationalPolynomialのみ可．行列扱い不可．
	 * </p>
	 */
	public static MatxList bode_tfn(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) {

		return bode(g, angularFrequencies);
	}

	public static MatxList bode_tfn(RationalPolynomial g) {

		return bode_tfn((DoubleRationalPolynomial) g);
	}

	/**
	 * <p><b>Warning!</b><br />
	 * 1つのRationalPolynomialのみ可．行列扱い不可．
	 * </p>
	 */
	public static MatxList bode_tfn(DoubleRationalPolynomial g) {

		return bode(g, defaultAngularFrequencies);
	}

	/**
	 * bode_tf aliases forward to the numerator/denominator overloads, so they also go through
	 * Tf2tfn.tf2tfn.
	 */
	public static MatxList bode_tf(Matrix numerator, Matrix denominator, Matrix angularFrequencies) {

		return bode_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	/**
	 * <p><b>Warning!</b><br />
	 * 1つのRationalPolynomialのみ可．行列扱い不可．
	 * </p>
	 */
	public static MatxList bode_tf(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies) {

		return bode(numerator, denominator, angularFrequencies);
	}

	public static MatxList bode_tf(Matrix numerator, Matrix denominator) {

		return bode_tf(((DoubleMatrix) numerator), ((DoubleMatrix) denominator));
	}

	public static MatxList bode_tf(DoubleMatrix numerator, DoubleMatrix denominator) {

		return bode(numerator, denominator, defaultAngularFrequencies);
	}

	/**
	 * bode_tfm aliases forward to the rational polynomial matrix overloads; the Object detour in
	 * the cast serves the same purpose as in bode(RationalPolynomialMatrix).
	 */
	public static MatxList bode_tfm(RationalPolynomialMatrix G, Matrix angularFrequencies) {

		return bode_tfm((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	public static MatxList bode_tfm(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) {

		return bode(G, angularFrequencies);
	}

	public static MatxList bode_tfm(RationalPolynomialMatrix G) {

		return bode_tfm((DoubleRationalPolynomialMatrix) (Object) G);
	}

	public static MatxList bode_tfm(DoubleRationalPolynomialMatrix G) {

		return bode(G, defaultAngularFrequencies);
	}

	/**
	 * Opens a fresh Gnuplot session per call and returns its handle; the caller must later pass
	 * that handle to bode_plot_close to close the session and drop it from PLOTS.
	 */
	private static int plot(DoubleBode bode, DoubleMatrix angularFrequencies) throws IOException {
		Gnuplot gnuplot = new Gnuplot();
		int number = PLOTTER_NUMBER++;
		// The session is registered before drawing, so a failure during drawing has to undo this
		// entry, which the catch block does.
		PLOTS.put(number, gnuplot);
		try {
			bode.plot(gnuplot, angularFrequencies);
		} catch (RuntimeException e) {
			PLOTS.remove(number);
			gnuplot.close();
			throw e;
		}
		return number;
	}

	/**
	 * Unknown or already-closed handles are ignored; a known one is closed first and then removed,
	 * so the same number can be passed twice without error.
	 */
	public static void bode_plot_close(int number) {
		if (PLOTS.containsKey(number)) {
			PLOTS.get(number).close();
			PLOTS.remove(number);
		}
	}

	/**
	 * bode_plot overloads mirror the bode overloads for each input form, but they hand the
	 * DoubleBode to plot instead of collecting gain and phase, and they return the plot handle.
	 */
	public static int bode_plot(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) throws IOException {
		return bode_plot((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies) throws IOException {
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(A, B, C, D));
		return plot(bode, angularFrequencies);
	}

	public static int bode_plot(Matrix A, Matrix B, Matrix C, Matrix D) throws IOException {
		return bode_plot((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	public static int bode_plot(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) throws IOException {
		return bode_plot(A, B, C, D, defaultAngularFrequencies);
	}

	public static int bode_plot(RationalPolynomial g, Matrix angularFrequencies) throws IOException {
		return bode_plot((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) throws IOException {
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(g));
		return plot(bode, angularFrequencies);
	}

	public static int bode_plot(RationalPolynomial g) throws IOException {
		return bode_plot((DoubleRationalPolynomial) g);
	}

	public static int bode_plot(DoubleRationalPolynomial g) throws IOException {
		return bode_plot(g, defaultAngularFrequencies);
	}

	public static int bode_plot(Matrix numerator, Matrix denominator, Matrix angularFrequencies) throws IOException {
		return bode_plot((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies) throws IOException {
		// As in the computing form, Tf2tfn.tf2tfn merges numerator and denominator before the
		// linear system is built.
		DoubleRationalPolynomial g = org.obvotec.tool.control.Tf2tfn.tf2tfn(numerator, denominator);
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(g));
		return plot(bode, angularFrequencies);
	}

	public static int bode_plot(Matrix numerator, Matrix denominator) throws IOException {
		return bode_plot((DoubleMatrix) numerator, (DoubleMatrix) denominator);
	}

	public static int bode_plot(DoubleMatrix numerator, DoubleMatrix denominator) throws IOException {
		return bode_plot(numerator, denominator, defaultAngularFrequencies);
	}

	public static int bode_plot(RationalPolynomialMatrix G, Matrix angularFrequencies) throws IOException {
		// The Object detour works as in bode(RationalPolynomialMatrix); the cast fails at run time
		// for any other matrix class.
		return bode_plot((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) throws IOException {
		DoubleBode bode = new DoubleBode(DoubleLinearSystemFactory.createLinearSystem(G));
		return plot(bode, angularFrequencies);
	}

	public static int bode_plot(RationalPolynomialMatrix G) throws IOException {
		return bode_plot((DoubleRationalPolynomialMatrix) (Object) G);
	}

	public static int bode_plot(DoubleRationalPolynomialMatrix G) throws IOException {
		return bode_plot(G, defaultAngularFrequencies);
	}

	/**
	 * bode_plot_ss, bode_plot_tfn, bode_plot_tf and bode_plot_tfm are plain aliases of the
	 * matching bode_plot overloads.
	 */
	public static int bode_plot_ss(Matrix A, Matrix B, Matrix C, Matrix D, Matrix angularFrequencies) throws IOException {
		return bode_plot_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix angularFrequencies) throws IOException {
		return bode_plot(A, B, C, D, angularFrequencies);
	}

	public static int bode_plot_ss(Matrix A, Matrix B, Matrix C, Matrix D) throws IOException {
		return bode_plot_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	public static int bode_plot_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) throws IOException {
		return bode_plot(A, B, C, D, defaultAngularFrequencies);
	}

	public static int bode_plot_tfn(RationalPolynomial g, Matrix angularFrequencies) throws IOException {
		return bode_plot_tfn((DoubleRationalPolynomial) g, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot_tfn(DoubleRationalPolynomial g, DoubleMatrix angularFrequencies) throws IOException {
		return bode_plot(g, angularFrequencies);
	}

	public static int bode_plot_tfn(RationalPolynomial g) throws IOException {
		return bode_plot_tfn((DoubleRationalPolynomial) g);
	}

	public static int bode_plot_tfn(DoubleRationalPolynomial g) throws IOException {
		return bode_plot(g, defaultAngularFrequencies);
	}

	public static int bode_plot_tf(Matrix numerator, Matrix denominator, Matrix angularFrequencies) throws IOException {
		return bode_plot_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot_tf(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix angularFrequencies) throws IOException {
		return bode_plot(numerator, denominator, angularFrequencies);
	}

	public static int bode_plot_tf(Matrix numerator, Matrix denominator) throws IOException {
		return bode_plot_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator);
	}

	public static int bode_plot_tf(DoubleMatrix numerator, DoubleMatrix denominator) throws IOException {
		return bode_plot(numerator, denominator, defaultAngularFrequencies);
	}

	public static int bode_plot_tfm(RationalPolynomialMatrix G, Matrix angularFrequencies) throws IOException {
		return bode_plot_tfm((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) angularFrequencies);
	}

	public static int bode_plot_tfm(DoubleRationalPolynomialMatrix G, DoubleMatrix angularFrequencies) throws IOException {
		return bode_plot(G, angularFrequencies);
	}

	public static int bode_plot_tfm(RationalPolynomialMatrix G) throws IOException {
		return bode_plot_tfm((DoubleRationalPolynomialMatrix) (Object) G);
	}

	/**
	 * Like every overload without a frequency argument, this one plots over
	 * defaultAngularFrequencies.
	 */
	public static int bode_plot_tfm(DoubleRationalPolynomialMatrix G) throws IOException {
		return bode_plot(G, defaultAngularFrequencies);
	}

}
