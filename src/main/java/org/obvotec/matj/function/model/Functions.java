/*
 * Root functions element that holds the Function entries as an inline list of repeated function
 * elements.
 */
package org.obvotec.matj.function.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "functions")
public class Functions {
	@ElementList(type = Function.class, inline = true, required = true)
	protected List<Function> function;

	/**
	 * Creates the list lazily, so callers get an empty list they can add to instead of null when
	 * nothing was set or read.
	 */
	public List<Function> getFunction() {
		if (function == null) {
			function = new ArrayList<Function>();
		}
		return function;
	}
}
