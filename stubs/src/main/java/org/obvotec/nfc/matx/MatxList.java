/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class MatxList implements MatxObject {

	public MatxList() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public MatxList(int value1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public MatxList(Object... elements) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public MatxList(List<?> gainPhase) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void add(Object value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Object getObject(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public String getString(int i) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void print() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int size() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public List<Object> toList() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public String toMmString() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
