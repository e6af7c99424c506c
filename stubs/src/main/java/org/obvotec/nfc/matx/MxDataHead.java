/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Header record of the MX binary format.
 * <p>
 * An MX file is a sequence of records, one per value; each record is a header followed by the
 * data. Everything is big-endian, as DataOutputStream writes it. The header is five ints and the
 * name:
 * <pre>
 *   int  mopt       type code in the lowest byte (the other bytes are 0):
 *                   1 string, 2 integer, 3 real, 4 complex, 5 polynomial,
 *                   6 rational polynomial, 7 matrix, 10 list
 *   int  rows       row count (1 for a scalar or a string)
 *   int  columns    column count (1 for a scalar; the number of bytes of a string;
 *                   the number of elements of a list)
 *   int  imaginary  1 when the data has an imaginary part (complex scalar or matrix), else 0
 *   int  nameLength number of bytes of the name
 *   byte name[nameLength]  the variable name, UTF-8
 * </pre>
 * The data that follows:
 * <pre>
 *   1 string   columns bytes, UTF-8
 *   2 integer  one int
 *   3 real     one double
 *   4 complex  double real part, double imaginary part
 *   7 matrix   rows*columns doubles of the real parts in row-major order, then, when
 *              imaginary is 1, rows*columns doubles of the imaginary parts in the same order
 *   10 list    columns records (header and data each), one per element, each named ""
 * </pre>
 * Polynomials (5, 6) are written by their own classes after such a header.
 */
public class MxDataHead {

	private int mopt;
	private int rows;
	private int columns;
	private boolean imaginary;
	private String name = "";

	/** The type code (the lowest byte of mopt). */
	public int getMoptLeasByte() {
		return mopt & 0xff;
	}

	public String getName() {
		return name;
	}

	/** Row count of the record. */
	public int getRowSize() {
		return rows;
	}

	/** Column count of the record. */
	public int getColumnSize() {
		return columns;
	}

	/** True when the data has imaginary parts. */
	public boolean isImaginary() {
		return imaginary;
	}

	/** Reads the next header from the stream. */
	public void read(DataInputStream in) throws IOException {
		mopt = in.readInt();
		rows = in.readInt();
		columns = in.readInt();
		imaginary = in.readInt() != 0;
		int length = in.readInt();
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		name = new String(bytes, StandardCharsets.UTF_8);
	}

	/** Writes a header with the given type code, sizes, imaginary flag and name. */
	public static void write(DataOutputStream out, int type, int rows, int columns, boolean imaginary, String name) throws IOException {
		byte[] bytes = (name == null ? "" : name).getBytes(StandardCharsets.UTF_8);
		out.writeInt(type);
		out.writeInt(rows);
		out.writeInt(columns);
		out.writeInt(imaginary ? 1 : 0);
		out.writeInt(bytes.length);
		out.write(bytes);
	}
}
