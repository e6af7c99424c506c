package org.obvotec.matj.function.model;

/**
 * Every call returns a new, empty instance; Functions creates its list lazily.
 */
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.obvotec.matj.function.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Functions }
	 * 
	 */
	public Functions createFunctions() {
		return new Functions();
	}

	/**
	 * Create an instance of {@link Function }
	 * 
	 */
	public Function createFunction() {
		return new Function();
	}
}
