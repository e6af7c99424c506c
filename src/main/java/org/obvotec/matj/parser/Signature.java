/*
 * Identifies a function by its name and its ordered list of argument type names. Two signatures
 * are equal when the names match and the argument types match position by position, and hashCode
 * and toString read the same two fields in the same order.
 */
package org.obvotec.matj.parser;

import java.util.Collections;
import java.util.List;

/**
 * 関数識別用のクラスです。
 *
 */
public class Signature {
	
	private final String functionName;
	
	private final List<String> argumentTypes;
	
	/**
	 * 新しい {@link Signature} を、関数の名前 {@code functionName} と引数のリスト {@code argumentTypes} とから生成します。<br />
	 * {@code argumentTypes} の要素は、引数の型名を表すストリングです。
	 * 
	 * @param functionName 関数の名前
	 * @param argumentTypes 引数のリスト
	 */
	public Signature(String functionName, List<String> argumentTypes) {
		this.functionName = functionName;
		// The list is wrapped rather than copied, so later changes to the caller's list still show
		// through this read-only view.
		this.argumentTypes = Collections.unmodifiableList(argumentTypes);
	}
	
	/**
	 * 当該シグネチャの示す関数名を取得します。
	 * 
	 * @return 関数名
	 */
	public String getFunctionName() {
		return functionName;
	}
	
	/**
	 * 当該シグネチャの示す引数の型のリストを取得します。
	 * 
	 * @return 引数の型のリスト
	 */
	public List<String> getArgumentTypes() {
		return Collections.unmodifiableList(this.argumentTypes);
	}
	
	@Override
	public boolean equals(Object o) {
		if(this==o) return true;
		if(o==null) return false;
		// Requires the exact same class, so an instance of a subclass is never equal to a plain
		// Signature.
		if(o.getClass()!=this.getClass()) return false;
		Signature other = (Signature) o;
		
		// 関数名の比較
		if(this.functionName==null && other.functionName!=null) return false;
		if(this.functionName!=null && other.functionName==null) return false;
		if(!this.functionName.equals(other.functionName)) return false;
		
		// 引数のリストの要素数も含めて比較する
		if(this.argumentTypes==null && other.argumentTypes!=null) return false;
		if(this.argumentTypes!=null && other.argumentTypes==null) return false;
		// A difference in length ends the check here, so the loop below never indexes past the end
		// of the other list.
		if(this.argumentTypes.size() != other.argumentTypes.size()) return false;
		for(int i=0; i<this.argumentTypes.size(); i++) {
			if(!this.argumentTypes.get(i).equals(other.argumentTypes.get(i))) return false;
		}
		
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 0x1f;
		int hashCode = 0x01;
		
		hashCode = prime*hashCode+((functionName==null)?0:(functionName.hashCode()^functionName.hashCode()>>>prime+1));
		
		for(String argumentType : this.argumentTypes) {
			hashCode = prime*hashCode+((argumentType==null)?0:(argumentType.hashCode()^argumentType.hashCode()>>>prime+1));
		}
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		// For name "f" with types ["int", "double"] this builds "f(int, double)". With no types it
		// gives "f()".
		String ans = this.functionName+"(";
		for(int i=0; i<this.argumentTypes.size(); i++) {
			ans += this.argumentTypes.get(i);
			if(i!=this.argumentTypes.size()-1) {
				ans += ", ";
			}
		}
		ans += ")";
		return ans;
	}
}
