/*
 * Complex constant built from a real and an imaginary expression. It is written as a CompDef call
 * in generated code, and any part typed INTEGER is cast to double.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 複素数の定数
 * 
 *
 */
public class CComplexConstant extends ComplexConstant {
	
	/**
	 * コンストラクタ。
	 * 
	 * @param realExpr 実部
	 * @param imagExpr 虚部
	 * @param varTable 変数テーブル
	 */
	public CComplexConstant(final Expression realExpr, final Expression imagExpr, final Variables varTable) {
		super(realExpr, imagExpr, varTable);
	}
	
	/**
	 * コンストラクタ。
	 */
	public CComplexConstant() {
	// empty
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  public String getLanguageTypeName() {
		return "Complex";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  public String toLanguageString() {
		// The types are read from clones because pop removes the top symbol, and getExpression is
		// called afterwards on the stored expressions, which must still be whole.
		Expression realTemp = (Expression) this.getRealExpr().clone();
		Expression imagTemp = (Expression) this.getImagExpr().clone();
		Type realTypeLocal  = realTemp.pop().getType(realTemp);
	    Type leftTypeLocal  = imagTemp.pop().getType(imagTemp);
	    String realExpr = this.getRealExpr().getExpression();
		String imagExpr = this.getImagExpr().getExpression();
		
	    // Example: a real part "1" of INTEGER type and an imaginary part "y" of another type give
	    // CompDef("", (double)1, y).
	    if (realTypeLocal == Type.INTEGER) {
	    	realExpr = "(double)" + realExpr;
	    }
	    if (leftTypeLocal == Type.INTEGER) {
	    	imagExpr = "(double)" + imagExpr;
	    }
	    return "CompDef(\"\", " + realExpr + ", " + imagExpr + ")";	    
	}

}
