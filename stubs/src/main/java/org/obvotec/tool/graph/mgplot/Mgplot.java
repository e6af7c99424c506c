/*
 * Stand-in for the missing library org.obvotec.tool.graph.mgplot, written from its callers in this project.
 */
package org.obvotec.tool.graph.mgplot;

import java.util.List;
import org.obvotec.nfc.matx.MatxRealArray;

public class Mgplot {

	public static void clear(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void command(int window, String command) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void export(int window, String filename, String mode) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void export(int window, String filename, String mode, String command) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static int getCurrentWindow() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void grid(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void grid(int window, boolean a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void hidden3d(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void hidden3d(int window, boolean a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static boolean hold(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static boolean hold(int window, boolean a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void key(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void key(int window, boolean a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static int newWindow() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void options(int window, String options) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void out(int window, String text) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void parametric(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void parametric(int window, boolean a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(int window, MatxRealArray x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void quit() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void quit(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void quit(int window1, int window2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void quit(int window1, int window2, int window3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void quit(int window1, int window2, int window3, int window4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void quit(int window1, int window2, int window3, int window4, int window5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void range(int window, double xMinimum, double xMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void range(int window, double xMinimum, double xMaximum, double yMinimum, double yMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void range(int window, double xMinimum, double xMaximum, double yMinimum, double yMaximum, double zMinimum, double zMaximum) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(int window, MatxRealArray x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void reset(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void subplot(int window, int rowNumber, int columnNumber) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void subplot(int window, int rowNumber, int columnNumber, int frame) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void text(int window, String text, double x, double y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void text(int window, String text, double x, double y, String commands) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void title(int window, String text) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void update(int window) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(int window, double xRotate) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(int window, double xRotate, double zRotate) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(int window, double xRotate, double zRotate, double scale) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void view(int window, double xRotate, double zRotate, double scale, double zScale) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void x2label(int window, String text) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void x2label(int window, String text, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void x2label(int window, String text, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xlabel(int window, String text) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xlabel(int window, String text, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xlabel(int window, String text, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void xrange(int window, double min, double max) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void y2label(int window, String text) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void y2label(int window, String text, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void y2label(int window, String text, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void ylabel(int window, String text) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void ylabel(int window, String text, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void ylabel(int window, String text, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void yrange(int window, double min, double max) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zlabel(int window, String text) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zlabel(int window, String text, int xOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zlabel(int window, String text, int xOffset, int yOffset) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void zrange(int window, double min, double max) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
