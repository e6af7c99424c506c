/*
 * Stand-in for the missing library org.obvotec.tool.graph.mgplot, written from its callers in this project.
 */
package org.obvotec.tool.graph.mgplot;

import java.util.List;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * gnuplot front end of the gplot functions: one plot window (window 0 of Mgplot), drawn by a
 * gnuplot process (see Window).
 */
public class Gplot {

	public static void clear() {
		Window.get(0).clear();
	}

	public static void command(String command) {
		Window.get(0).command(command);
	}

	public static void export(String filename, String mode) {
		Window.get(0).export(filename, mode, null);
	}

	public static void export(String filename, String mode, String command) {
		Window.get(0).export(filename, mode, command);
	}

	public static void grid() {
		Window.get(0).flag("grid", null, false);
	}

	public static void grid(boolean a0) {
		Window.get(0).flag("grid", a0, false);
	}

	public static void hidden3d() {
		Window.get(0).flag("hidden3d", null, false);
	}

	public static void hidden3d(boolean a0) {
		Window.get(0).flag("hidden3d", a0, false);
	}

	public static boolean hold() {
		return Window.get(0).hold();
	}

	public static boolean hold(boolean a0) {
		return Window.get(0).hold(a0);
	}

	public static void key() {
		Window.get(0).flag("key", null, true);
	}

	public static void key(boolean a0) {
		Window.get(0).flag("key", a0, true);
	}

	public static void loglog(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(false, Window.LOGLOG, x, y, null, null, null);
	}

	public static void loglog(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(false, Window.LOGLOG, x, y, a2, null, null);
	}

	public static void loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(false, Window.LOGLOG, x, y, a2, a3, null);
	}

	public static void loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(false, Window.LOGLOG, x, y, a2, a3, a4);
	}

	public static void options(String options) {
		Window.get(0).options(options);
	}

	public static void out(String string) {
		Window.get(0).out(string);
	}

	public static void parametric() {
		Window.get(0).flag("parametric", true, false);
	}

	public static void parametric(boolean a0) {
		Window.get(0).flag("parametric", a0, false);
	}

	public static void plot(MatxRealArray x) {
		Window.get(0).plot(false, Window.LINEAR, null, x, null, null, null);
	}

	public static void plot(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(false, Window.LINEAR, x, y, null, null, null);
	}

	public static void plot(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(false, Window.LINEAR, x, y, a2, null, null);
	}

	public static void plot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(false, Window.LINEAR, x, y, a2, a3, null);
	}

	public static void plot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(false, Window.LINEAR, x, y, a2, a3, a4);
	}

	public static void quit() {
		Window.quit(0);
	}

	public static void range(double xMinimum, double xMaximum) {
		Window.get(0).range("x", xMinimum, xMaximum);
	}

	public static void range(double xMinimum, double xMaximum, double yMinimum, double yMaximum) {
		Window.get(0).range("xy", xMinimum, xMaximum, yMinimum, yMaximum);
	}

	public static void range(double xMinimum, double xMaximum, double yMinimum, double yMaximum, double zMinimum, double zMaximum) {
		Window.get(0).range("xyz", xMinimum, xMaximum, yMinimum, yMaximum, zMinimum, zMaximum);
	}

	public static void replot(MatxRealArray x) {
		Window.get(0).plot(true, Window.LINEAR, null, x, null, null, null);
	}

	public static void replot(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(true, Window.LINEAR, x, y, null, null, null);
	}

	public static void replot(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(true, Window.LINEAR, x, y, a2, null, null);
	}

	public static void replot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(true, Window.LINEAR, x, y, a2, a3, null);
	}

	public static void replot(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(true, Window.LINEAR, x, y, a2, a3, a4);
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(true, Window.LOGLOG, x, y, null, null, null);
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(true, Window.LOGLOG, x, y, a2, null, null);
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(true, Window.LOGLOG, x, y, a2, a3, null);
	}

	public static void replot_loglog(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(true, Window.LOGLOG, x, y, a2, a3, a4);
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(true, Window.SEMILOGX, x, y, null, null, null);
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(true, Window.SEMILOGX, x, y, a2, null, null);
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(true, Window.SEMILOGX, x, y, a2, a3, null);
	}

	public static void replot_semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(true, Window.SEMILOGX, x, y, a2, a3, a4);
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(true, Window.SEMILOGY, x, y, null, null, null);
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(true, Window.SEMILOGY, x, y, a2, null, null);
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(true, Window.SEMILOGY, x, y, a2, a3, null);
	}

	public static void replot_semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(true, Window.SEMILOGY, x, y, a2, a3, a4);
	}

	public static void reset() {
		Window.get(0).reset();
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(false, Window.SEMILOGX, x, y, null, null, null);
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(false, Window.SEMILOGX, x, y, a2, null, null);
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(false, Window.SEMILOGX, x, y, a2, a3, null);
	}

	public static void semilogx(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(false, Window.SEMILOGX, x, y, a2, a3, a4);
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y) {
		Window.get(0).plot(false, Window.SEMILOGY, x, y, null, null, null);
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y, List<String> a2) {
		Window.get(0).plot(false, Window.SEMILOGY, x, y, a2, null, null);
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3) {
		Window.get(0).plot(false, Window.SEMILOGY, x, y, a2, a3, null);
	}

	public static void semilogy(MatxRealArray x, MatxRealArray y, List<String> a2, List<String> a3, List<String> a4) {
		Window.get(0).plot(false, Window.SEMILOGY, x, y, a2, a3, a4);
	}

	public static void subplot(int rowSize, int columnSize) {
		Window.get(0).subplot(rowSize, columnSize, 0);
	}

	public static void subplot(int rowSize, int columSize, int frame) {
		Window.get(0).subplot(rowSize, columSize, frame);
	}

	public static void text(String text, double x, double y) {
		Window.get(0).text(text, x, y, null);
	}

	public static void text(String text, double x, double y, String commands) {
		Window.get(0).text(text, x, y, commands);
	}

	public static void title(String title) {
		Window.get(0).title(title);
	}

	public static void update() {
		Window.get(0).update();
	}

	public static void view(double xRotate) {
		Window.get(0).view(xRotate);
	}

	public static void view(double xRotate, double zRotate) {
		Window.get(0).view(xRotate, zRotate);
	}

	public static void view(double xRotate, double zRotate, double scale) {
		Window.get(0).view(xRotate, zRotate, scale);
	}

	public static void view(double xRotate, double zRotate, double scale, double zScale) {
		Window.get(0).view(xRotate, zRotate, scale, zScale);
	}

	public static void x2label(String x2Label) {
		Window.get(0).label("x2label", x2Label, 0, 0);
	}

	public static void x2label(String x2Label, int xOffset) {
		Window.get(0).label("x2label", x2Label, xOffset, 0);
	}

	public static void x2label(String x2Label, int xOffset, int yOffset) {
		Window.get(0).label("x2label", x2Label, xOffset, yOffset);
	}

	public static void xlabel(String xLabel) {
		Window.get(0).label("xlabel", xLabel, 0, 0);
	}

	public static void xlabel(String xLabel, int xOffset) {
		Window.get(0).label("xlabel", xLabel, xOffset, 0);
	}

	public static void xlabel(String xLabel, int xOffset, int yOffset) {
		Window.get(0).label("xlabel", xLabel, xOffset, yOffset);
	}

	public static void xrange(double xMinimum, double xMaximum) {
		Window.get(0).range("x", xMinimum, xMaximum);
	}

	public static void y2label(String y2Label) {
		Window.get(0).label("y2label", y2Label, 0, 0);
	}

	public static void y2label(String y2Label, int xOffset) {
		Window.get(0).label("y2label", y2Label, xOffset, 0);
	}

	public static void y2label(String y2Label, int xOffset, int yOffset) {
		Window.get(0).label("y2label", y2Label, xOffset, yOffset);
	}

	public static void ylabel(String yLabel) {
		Window.get(0).label("ylabel", yLabel, 0, 0);
	}

	public static void ylabel(String yLabel, int xOffset) {
		Window.get(0).label("ylabel", yLabel, xOffset, 0);
	}

	public static void ylabel(String yLabel, int xOffset, int yOffset) {
		Window.get(0).label("ylabel", yLabel, xOffset, yOffset);
	}

	public static void yrange(double yMinimum, double yMaximum) {
		Window.get(0).range("y", yMinimum, yMaximum);
	}

	public static void zlabel(String zLabel) {
		Window.get(0).label("zlabel", zLabel, 0, 0);
	}

	public static void zlabel(String zLabel, int xOffset) {
		Window.get(0).label("zlabel", zLabel, xOffset, 0);
	}

	public static void zlabel(String zLabel, int xOffset, int yOffset) {
		Window.get(0).label("zlabel", zLabel, xOffset, yOffset);
	}

	public static void zrange(double zMinimum, double zMaximum) {
		Window.get(0).range("z", zMinimum, zMaximum);
	}
}
