/*
 * Collects command-line option names with descriptions and prints them to System.out as an aligned
 * two-column list. Adding the same option again replaces its description. Options print in HashMap
 * iteration order, not in the order they were added.
 */
package org.obvotec.jmatx;

import java.util.HashMap;
import java.util.Map;

/**
 * オプションリスト
 */
public class OptionList {
	private Map<String, String> optionMap;
	
	public OptionList() {
		this(8);
	}
	
	/**
	 * @param size size
	 */
	public OptionList(final int size) {
		optionMap = new HashMap<String, String>(size);
	}
	
	public void add(final String option, final String description) {
		optionMap.put(option, description);
	}
	
	public void print() {
		// Each line has a two-space indent, then the option padded up to the width of the longest
		// option plus 4. For a longest option of 5 characters, maxlen is 9, and "-v" gets 9-2-2=5
		// spaces before its description.
		int maxlen = getMaxOptionLength() + 4;
		
		for(String option: optionMap.keySet()) {
			printOption(option, maxlen, optionMap.get(option));
		}
	}
	
	private void printOption(final String option, final int maxlen, final String description) {
		StringBuilder sb = new StringBuilder(64);
		int indent = 2;
		for(int i = 0; i < indent; i++) {
			sb.append(' ');
		}
		sb.append(option);
		int space = maxlen - indent - option.length();
		for(int i = 0; i < space; i++) {
			sb.append(" ");
		}
		sb.append(description);
		System.out.println(sb.toString());
	}
	
	private int getMaxOptionLength() {
		int len = 0;
		
		for(String option: optionMap.keySet()) {
			if(len < option.length()) {
				len = option.length();
			}
		}
		return len; 
	}
}
