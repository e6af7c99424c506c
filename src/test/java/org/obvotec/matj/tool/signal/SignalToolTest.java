/*
 * Checks the signal tool functions on tiny inputs whose results can be worked by hand: windows,
 * filtering with carried state, frequency responses, correlation, waveforms, detrending, cepstra
 * and the bilinear transform. row builds 1xN inputs. assertElements reads results by a single
 * one-based index, so row and column vectors both pass. assertComplex checks the real and
 * imaginary parts of a complex result separately.
 */
package org.obvotec.matj.tool.signal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxList;

public class SignalToolTest {

	/**
	 * Looser than the matrix tests because the windows, responses and cepstra go through
	 * trigonometric and logarithmic functions.
	 */
	private static final double EPS = 1e-9;

	private static DoubleMatrix row(double... v) {
		return new DoubleMatrix(new double[][] {v});
	}

	/** Compares the elements in one-index order, whatever the vector's orientation. */
	private static void assertElements(double[] expected, Object actual) {
		DoubleMatrix a = (DoubleMatrix) actual;
		assertEquals(expected.length, a.getRowSize() * a.getColumnSize());
		for (int i = 0; i < expected.length; i++) {
			assertEquals("element " + (i + 1), expected[i], a.getDoubleElement(i + 1), EPS);
		}
	}

	private static void assertComplex(double[] re, double[] im, Object actual) {
		assertElements(re, ((DoubleComplexMatrix) actual).getRealPart());
		assertElements(im, ((DoubleComplexMatrix) actual).getImaginaryPart());
	}

	@Test
	public void makesWindows() {
		// Hamming 0.54-0.46cos(2*pi*k/(n-1)) at n=4 gives 0.54-0.46=0.08 and 0.54+0.23=0.77;
		// hanning(3) has no zero end points, while bartlett(5) does.
		assertElements(new double[] {0.08, 0.77, 0.77, 0.08}, Hamming.hamming(4));
		assertElements(new double[] {0.5, 1, 0.5}, Hanning.hanning(3));
		assertElements(new double[] {0, 0.5, 1, 0.5, 0}, Bartlett.bartlett(5));
		assertElements(new double[] {0.25, 0.75, 0.75, 0.25}, Triang.triang(4));
		assertElements(new double[] {0, 1, 0}, Blackman.blackman(3));
		assertElements(new double[] {1, 1}, Boxcar.boxcar(2));
	}

	@Test
	public void filtersWithStates() {
		// y(n)=0.5x(n)+0.5x(n-1) gives 1, (2+4)/2=3, (4+6)/2=5; the second result is the final
		// state, 0.5*6=3.
		MatxList average = Filter.filter(row(0.5, 0.5), row(1), row(2, 4, 6));
		assertElements(new double[] {1, 3, 5}, average.getObject(1));
		assertElements(new double[] {3}, average.getObject(2));
		// Dividing by a(1)=2 gives y(n)=x(n)+0.5y(n-1), so an impulse decays 1, 0.5, 0.25 and
		// leaves the state 0.5*0.25=0.125.
		MatxList decay = Filter.filter(row(2), row(2, -1), row(1, 0, 0));
		assertElements(new double[] {1, 0.5, 0.25}, decay.getObject(1));
		assertElements(new double[] {0.125}, decay.getObject(2));
		// Feeding that state back in with a zero input continues the decay exactly where it
		// stopped.
		MatxList resumed = Filter.filter(row(2), row(2, -1), row(0), (DoubleMatrix) decay.getObject(2));
		assertElements(new double[] {0.125}, resumed.getObject(1));
	}

	@Test
	public void computesFrequencyResponses() {
		// Two points from 0 give w=0 and pi/2; H=0.5+0.5e^-jw is 1 at 0 and 0.5-0.5j at pi/2.
		MatxList hw = Freqz.freqz(row(0.5, 0.5), row(1), 2);
		assertComplex(new double[] {1, 0.5}, new double[] {0, -0.5}, hw.getObject(1));
		assertElements(new double[] {0, Math.PI / 2}, hw.getObject(2));
		// 1/(1-0.5e^-j*pi)=1/1.5; the analog 1/(s+1) at s=j gives 1/(1+j)=0.5-0.5j.
		MatxList h = Freqzw.freqzw(row(1), row(1, -0.5), row(Math.PI));
		assertComplex(new double[] {2 / 3.0}, new double[] {0}, h.getObject(1));
		assertComplex(new double[] {0.5}, new double[] {-0.5}, Freqs.freqs(row(1), row(1, 1), row(1)));
	}

	@Test
	public void correlates() {
		// The raw lag sums 3, 8, 14, 8, 3 are divided by the length 3; the cross case has raw sums
		// 3, 5, 6, 3, 1.
		assertElements(new double[] {1, 8 / 3.0, 14 / 3.0, 8 / 3.0, 1}, Xcorr.xcorr(row(1, 2, 3)));
		assertElements(new double[] {1, 5 / 3.0, 2, 1, 1 / 3.0}, Xcorr.xcorr(row(1, 1, 1), row(1, 2, 3)));
		// xcov first removes the mean 2, leaving [-1 0 1], whose lag sums -1, 0, 2, 0, -1 are
		// divided by 3.
		assertElements(new double[] {-1 / 3.0, 0, 2 / 3.0, 0, -1 / 3.0}, Xcov.xcov(row(1, 2, 3)));
	}

	@Test
	public void makesWavesAndRemovesTrends() {
		assertElements(new double[] {-1, 0}, Sawtooth.sawtooth(row(0, Math.PI)));
		// square is +1 in the first half of each 2*pi period, so 4 > pi gives -1; with a 20% duty
		// only t below 0.4*pi is +1.
		assertElements(new double[] {1, -1, 1}, Square.square(row(0.5, 4, 2 * Math.PI + 0.5)));
		assertElements(new double[] {1, -1}, Square.square(row(1, 2), 20));
		// The least-squares line through (1,1), (2,3), (3,2) is 1.5, 2, 2.5, leaving -0.5, 1,
		// -0.5; order 2 fits 1, 4, 9 exactly.
		assertElements(new double[] {-0.5, 1, -0.5}, Detrend.detrend(row(1, 3, 2)));
		assertElements(new double[] {0, 0, 0}, Detrend.detrend(row(1, 4, 9), 2));
	}

	@Test
	public void computesCepstra() {
		// The 2-point DFT is 1.5 and 0.5, so the inverse of their logs is
		// (log1.5+log0.5)/2=log(0.75)/2 and (log1.5-log0.5)/2=log(3)/2.
		MatxList r = Rceps.rceps(row(1, 0.5));
		assertElements(new double[] {Math.log(0.75) / 2, Math.log(3) / 2}, r.getObject(1));
		assertElements(new double[] {1, 0.5}, r.getObject(2));
		// Both DFT values are positive reals with zero phase, so the complex cepstrum equals the
		// real one.
		assertElements(new double[] {Math.log(0.75) / 2, Math.log(3) / 2}, Cceps.cceps(row(1, 0.5)));
	}

	@Test
	public void transformsBilinearly() {
		DoubleMatrix one = row(1);
		// The inputs read as the model A=-1, B=1, C=1, D=0 at rate 1; the expected pole 1/3 is
		// (1-1/2)/(1+1/2).
		MatxList d = Bilinear.bilinear(row(-1), one, one, row(0), 1);
		assertElements(new double[] {1 / 3.0}, d.getObject(1));
		assertElements(new double[] {2 / 3.0}, d.getObject(2));
		assertElements(new double[] {2 / 3.0}, d.getObject(3));
		assertElements(new double[] {1 / 3.0}, d.getObject(4));
	}
}
