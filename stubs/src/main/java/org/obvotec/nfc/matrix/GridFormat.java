/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

/**
 * The one printed layout of every kind of matrix. Each cell (an element's text) is right-aligned
 * to the widest cell of the whole matrix and preceded by two spaces; one line per row. An empty
 * matrix is written []. print(name) writes the line "name = " first (or "name = []").
 */
final class GridFormat {

	private GridFormat() {
	}

	/** The rows of cells as text, rows separated by '\n' (no final line break); "[]" when empty. */
	static String format(String[][] cells) {
		if (cells.length == 0 || cells[0].length == 0) {
			return "[]";
		}
		int width = 0;
		for (String[] row : cells) {
			for (String cell : row) {
				width = Math.max(width, cell.length());
			}
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < cells.length; i++) {
			if (i > 0) {
				sb.append('\n');
			}
			for (String cell : cells[i]) {
				sb.append("  ");
				for (int k = cell.length(); k < width; k++) {
					sb.append(' ');
				}
				sb.append(cell);
			}
		}
		return sb.toString();
	}

	/** Prints "name = " and the rows on System.out, or "name = []" for an empty matrix. */
	static void print(String name, String[][] cells) {
		String text = format(cells);
		if (text.equals("[]")) {
			System.out.println(name + " = []");
		} else {
			System.out.println(name + " = ");
			System.out.println(text);
		}
	}

	/** The cells of a real matrix in the element format. */
	static String[][] cells(DoubleMatrix a) {
		String[][] cells = new String[a.rowSize][a.columnSize];
		for (int i = 0; i < a.rowSize; i++) {
			for (int j = 0; j < a.columnSize; j++) {
				cells[i][j] = AbstractGrid.format(a.elements[i][j]);
			}
		}
		return cells;
	}
}
