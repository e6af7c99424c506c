/*
 * Stand-in for the missing library org.obvotec.tool.graph.mgplot, written from its callers in this project.
 */
package org.obvotec.tool.graph.mgplot;

import java.util.List;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * gnuplot front end of the mgplot functions: plot windows numbered from 1, each drawn by a gnuplot
 * process of its own (see Window). A call with a window number opens that window if it is not
 * open and makes it the current window.
 */
public class Mgplot {

	public static void clear(int window) {
		Window.select(window).clear();
	}

	public static void command(int window, String command) {
		Window.select(window).command(command);
	}

	public static void export(int window, String filename, String mode) {
		Window.select(window).export(filename, mode, null);
	}

	public static void export(int window, String filename, String mode, String command) {
		Window.select(window).export(filename, mode, command);
	}

	public static int getCurrentWindow() {
		return Window.current();
	}

	public static void grid(int window) {
		Window.select(window).flag("grid", null, false);
	}

	public static void grid(int window, boolean a1) {
		Window.select(window).flag("grid", a1, false);
	}

	public static void hidden3d(int window) {
		Window.select(window).flag("hidden3d", null, false);
	}

	public static void hidden3d(int window, boolean a1) {
		Window.select(window).flag("hidden3d", a1, false);
	}

	public static boolean hold(int window) {
		return Window.select(window).hold();
	}

	public static boolean hold(int window, boolean a1) {
		return Window.select(window).hold(a1);
	}

	public static void key(int window) {
		Window.select(window).flag("key", null, true);
	}

	public static void key(int window, boolean a1) {
		Window.select(window).flag("key", a1, true);
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(false, Window.LOGLOG, x, y, null, null, null);
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(false, Window.LOGLOG, x, y, a3, null, null);
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(false, Window.LOGLOG, x, y, a3, a4, null);
	}

	public static void loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(false, Window.LOGLOG, x, y, a3, a4, a5);
	}

	public static int newWindow() {
		return Window.create();
	}

	public static void options(int window, String options) {
		Window.select(window).options(options);
	}

	public static void out(int window, String text) {
		Window.select(window).out(text);
	}

	public static void parametric(int window) {
		Window.select(window).flag("parametric", true, false);
	}

	public static void parametric(int window, boolean a1) {
		Window.select(window).flag("parametric", a1, false);
	}

	public static void plot(int window, MatxRealArray x) {
		Window.select(window).plot(false, Window.LINEAR, null, x, null, null, null);
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(false, Window.LINEAR, x, y, null, null, null);
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(false, Window.LINEAR, x, y, a3, null, null);
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(false, Window.LINEAR, x, y, a3, a4, null);
	}

	public static void plot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(false, Window.LINEAR, x, y, a3, a4, a5);
	}

	public static void quit() {
		Window.quitAll();
	}

	public static void quit(int window) {
		Window.quit(window);
	}

	public static void quit(int window1, int window2) {
		Window.quit(window1);
		Window.quit(window2);
	}

	public static void quit(int window1, int window2, int window3) {
		Window.quit(window1);
		Window.quit(window2);
		Window.quit(window3);
	}

	public static void quit(int window1, int window2, int window3, int window4) {
		Window.quit(window1);
		Window.quit(window2);
		Window.quit(window3);
		Window.quit(window4);
	}

	public static void quit(int window1, int window2, int window3, int window4, int window5) {
		Window.quit(window1);
		Window.quit(window2);
		Window.quit(window3);
		Window.quit(window4);
		Window.quit(window5);
	}

	public static void range(int window, double xMinimum, double xMaximum) {
		Window.select(window).range("x", xMinimum, xMaximum);
	}

	public static void range(int window, double xMinimum, double xMaximum, double yMinimum, double yMaximum) {
		Window.select(window).range("xy", xMinimum, xMaximum, yMinimum, yMaximum);
	}

	public static void range(int window, double xMinimum, double xMaximum, double yMinimum, double yMaximum, double zMinimum, double zMaximum) {
		Window.select(window).range("xyz", xMinimum, xMaximum, yMinimum, yMaximum, zMinimum, zMaximum);
	}

	public static void replot(int window, MatxRealArray x) {
		Window.select(window).plot(true, Window.LINEAR, null, x, null, null, null);
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(true, Window.LINEAR, x, y, null, null, null);
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(true, Window.LINEAR, x, y, a3, null, null);
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(true, Window.LINEAR, x, y, a3, a4, null);
	}

	public static void replot(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(true, Window.LINEAR, x, y, a3, a4, a5);
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(true, Window.LOGLOG, x, y, null, null, null);
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(true, Window.LOGLOG, x, y, a3, null, null);
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(true, Window.LOGLOG, x, y, a3, a4, null);
	}

	public static void replot_loglog(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(true, Window.LOGLOG, x, y, a3, a4, a5);
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(true, Window.SEMILOGX, x, y, null, null, null);
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(true, Window.SEMILOGX, x, y, a3, null, null);
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(true, Window.SEMILOGX, x, y, a3, a4, null);
	}

	public static void replot_semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(true, Window.SEMILOGX, x, y, a3, a4, a5);
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(true, Window.SEMILOGY, x, y, null, null, null);
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(true, Window.SEMILOGY, x, y, a3, null, null);
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(true, Window.SEMILOGY, x, y, a3, a4, null);
	}

	public static void replot_semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(true, Window.SEMILOGY, x, y, a3, a4, a5);
	}

	public static void reset(int window) {
		Window.select(window).reset();
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(false, Window.SEMILOGX, x, y, null, null, null);
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(false, Window.SEMILOGX, x, y, a3, null, null);
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(false, Window.SEMILOGX, x, y, a3, a4, null);
	}

	public static void semilogx(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(false, Window.SEMILOGX, x, y, a3, a4, a5);
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y) {
		Window.select(window).plot(false, Window.SEMILOGY, x, y, null, null, null);
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3) {
		Window.select(window).plot(false, Window.SEMILOGY, x, y, a3, null, null);
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4) {
		Window.select(window).plot(false, Window.SEMILOGY, x, y, a3, a4, null);
	}

	public static void semilogy(int window, MatxRealArray x, MatxRealArray y, List<String> a3, List<String> a4, List<String> a5) {
		Window.select(window).plot(false, Window.SEMILOGY, x, y, a3, a4, a5);
	}

	public static void subplot(int window, int rowNumber, int columnNumber) {
		Window.select(window).subplot(rowNumber, columnNumber, 0);
	}

	public static void subplot(int window, int rowNumber, int columnNumber, int frame) {
		Window.select(window).subplot(rowNumber, columnNumber, frame);
	}

	public static void text(int window, String text, double x, double y) {
		Window.select(window).text(text, x, y, null);
	}

	public static void text(int window, String text, double x, double y, String commands) {
		Window.select(window).text(text, x, y, commands);
	}

	public static void title(int window, String text) {
		Window.select(window).title(text);
	}

	public static void update(int window) {
		Window.select(window).update();
	}

	public static void view(int window, double xRotate) {
		Window.select(window).view(xRotate);
	}

	public static void view(int window, double xRotate, double zRotate) {
		Window.select(window).view(xRotate, zRotate);
	}

	public static void view(int window, double xRotate, double zRotate, double scale) {
		Window.select(window).view(xRotate, zRotate, scale);
	}

	public static void view(int window, double xRotate, double zRotate, double scale, double zScale) {
		Window.select(window).view(xRotate, zRotate, scale, zScale);
	}

	public static void x2label(int window, String text) {
		Window.select(window).label("x2label", text, 0, 0);
	}

	public static void x2label(int window, String text, int xOffset) {
		Window.select(window).label("x2label", text, xOffset, 0);
	}

	public static void x2label(int window, String text, int xOffset, int yOffset) {
		Window.select(window).label("x2label", text, xOffset, yOffset);
	}

	public static void xlabel(int window, String text) {
		Window.select(window).label("xlabel", text, 0, 0);
	}

	public static void xlabel(int window, String text, int xOffset) {
		Window.select(window).label("xlabel", text, xOffset, 0);
	}

	public static void xlabel(int window, String text, int xOffset, int yOffset) {
		Window.select(window).label("xlabel", text, xOffset, yOffset);
	}

	public static void xrange(int window, double min, double max) {
		Window.select(window).range("x", min, max);
	}

	public static void y2label(int window, String text) {
		Window.select(window).label("y2label", text, 0, 0);
	}

	public static void y2label(int window, String text, int xOffset) {
		Window.select(window).label("y2label", text, xOffset, 0);
	}

	public static void y2label(int window, String text, int xOffset, int yOffset) {
		Window.select(window).label("y2label", text, xOffset, yOffset);
	}

	public static void ylabel(int window, String text) {
		Window.select(window).label("ylabel", text, 0, 0);
	}

	public static void ylabel(int window, String text, int xOffset) {
		Window.select(window).label("ylabel", text, xOffset, 0);
	}

	public static void ylabel(int window, String text, int xOffset, int yOffset) {
		Window.select(window).label("ylabel", text, xOffset, yOffset);
	}

	public static void yrange(int window, double min, double max) {
		Window.select(window).range("y", min, max);
	}

	public static void zlabel(int window, String text) {
		Window.select(window).label("zlabel", text, 0, 0);
	}

	public static void zlabel(int window, String text, int xOffset) {
		Window.select(window).label("zlabel", text, xOffset, 0);
	}

	public static void zlabel(int window, String text, int xOffset, int yOffset) {
		Window.select(window).label("zlabel", text, xOffset, yOffset);
	}

	public static void zrange(int window, double min, double max) {
		Window.select(window).range("z", min, max);
	}
}
