/*
 * Stand-in for the missing library org.obvotec.tool.graph.mgplot, written from its callers in this project.
 */
package org.obvotec.tool.graph.mgplot;

import java.util.List;
import org.obvotec.nfc.matx.MatxRealArray;

public class Gplot {

	public static void clear() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void command(String command) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void export(String filename, String mode) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void export(String filename, String mode, String command) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void grid() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void grid(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void hidden3d() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void hidden3d(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static boolean hold() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static boolean hold(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void key() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void key(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void options(String options) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void out(String string) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void parametric() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void parametric(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(MatxRealArray x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void quit() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void range(double xMinimum, double xMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void range(double xMinimum, double xMaximum, double yMinimum, double yMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void range(double xMinimum, double xMaximum, double yMinimum, double yMaximum, double zMinimum, double zMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(MatxRealArray x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void reset() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y, List<String> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void subplot(int rowSize, int columnSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void subplot(int rowSize, int columSize, int frame) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void text(String text, double x, double y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void text(String text, double x, double y, String commands) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void title(String title) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void update() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(double xRotate) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(double xRotate, double zRotate) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(double xRotate, double zRotate, double scale) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(double xRotate, double zRotate, double scale, double zScale) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void x2label(String x2Label) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void x2label(String x2Label, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void x2label(String x2Label, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xlabel(String xLabel) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xlabel(String xLabel, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xlabel(String xLabel, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xrange(double xMinimum, double xMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void y2label(String y2Label) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void y2label(String y2Label, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void y2label(String y2Label, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void ylabel(String yLabel) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void ylabel(String yLabel, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void ylabel(String yLabel, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void yrange(double yMinimum, double yMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zlabel(String zLabel) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zlabel(String zLabel, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zlabel(String zLabel, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zrange(double zMinimum, double zMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
