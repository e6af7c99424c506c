/*
 * Maps one function element of the function list XML through Simple XML annotations. It holds
 * name, return, optional arguments, package and class child elements, each with a plain getter and
 * setter.
 */
package org.obvotec.matj.function.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "function")
public class Function {
	@Element(name = "name", required = true)
	protected String name;

	/**
	 * return, package and class are Java keywords, so these field names differ from the element
	 * names set in the annotations.
	 */
	@Element(name = "return", required = true)
	protected String _return;

	/**
	 * Optional element; when it is absent from the XML, the field keeps its empty-string default.
	 */
	@Element(name = "arguments", required = false)
	protected String arguments = "";

	@Element(name = "package", required = true)
	protected String _package;

	@Element(name = "class", required = true)
	protected String clazz;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		this.name = value;
	}

	public String getReturn() {
		return _return;
	}

	public void setReturn(final String value) {
		this._return = value;
	}

	public String getArguments() {
		return arguments;
	}

	public void setArguments(final String value) {
		this.arguments = value;
	}

	public String getPackage() {
		return _package;
	}

	public void setPackage(final String value) {
		this._package = value;
	}

	public String getClazz() {
		return clazz;
	}

	public void setClazz(final String value) {
		this.clazz = value;
	}
}
