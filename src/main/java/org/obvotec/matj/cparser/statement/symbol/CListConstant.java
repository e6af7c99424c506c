/*
 * Renders a list constant as a C ListElementsDef call in which each element is written as a type
 * tag followed by the element itself. toLanguageString walks the list in order and hands each item
 * to getElementTypeString. That method reads the type from an Expression or a Symbol and picks the
 * tag. It then writes a variable by its name, an expression by its text, or any other constant by
 * its own toLanguageString.
 */
package org.obvotec.matj.cparser.statement.symbol;

import java.util.List;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.nfc.matx.MatxList;

/**
 * 
 * リスト定数を表すクラスです。
 *
 */
public class CListConstant extends ListConstant {
    /**
     * 新しく生成されたCListConstantのインスタンスを初期化します。
     */
    public CListConstant() {
    }

    /**
     * 指定されたリストで初期化します。
     * @param list 
     */
    public CListConstant(final List<Object> list) {
        super(list);
    }

    /**
     * 引数付きコンストラクタ。
     * @param list
     */
    public CListConstant(final MatxList list) {
        super(list);
    }

    @Override
    public String getLanguageTypeName() {
        return "List";
    }

    /** {@inheritDoc} */
    @Override
    public String toLanguageString() {
        // For an INTEGER expression 3 and a STRING variable s, the output is ListElementsDef(2,
        // followed by the lines MXS_INTEGER, 3, and MXS_STRING, s), each indented by eight spaces.
        StringBuffer buf = new StringBuffer("ListElementsDef(");
        String indent = "    ";
        int i = 0;
        buf.append(this.list.size() + ",");
        buf.append(System.getProperty("line.separator"));

        if (this.list.size() > 0) {
            for (i = 0; i < this.list.size() - 1; i++) {
                buf.append("        "+getElementTypeString(this.list.get(i)));
                buf.append(", ");
                buf.append(System.getProperty("line.separator"));                
            }
            buf.append("        "+getElementTypeString(this.list.get(i)));
            buf.append(")");
        } else {
            // An empty list returns early, so the read of the last element after the loop never
            // runs on an empty list.
            return "ListElementsDef(0)";
        }
        return buf.toString();
    }
    
    /**
     * @param obj
     * @return string "MXS_XXX, elementName" or "MXS_xxx, elementValue".
     */
    private String getElementTypeString(final Object obj) {
        StringBuffer buf = new StringBuffer();

        // A list literal holds one Expression per element
        Type type = (obj instanceof Expression) ? ((Expression) obj).getType() : ((Symbol) obj).getType();
        // Every matrix type shares the single tag MXS_MATRIX, while each other listed type has its
        // own tag.
        switch (type) {
        case STRING:
            buf.append("MXS_STRING");
            break;

        case INTEGER:
            buf.append("MXS_INTEGER");
            break;

        case REAL:
            buf.append("MXS_REAL");
            break;

        case COMPLEX:
            buf.append("MXS_COMPLEX");
            break;

        case POLYNOMIAL:
            buf.append("MXS_POLYNOMIAL");
            break;

        case RATIONAL:
            buf.append("MXS_RATIONAL");
            break;

        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            buf.append("MXS_MATRIX");
            break;

        case ARRAY:
            buf.append("MXS_ARRAY");
            break;

        case LIST:
            buf.append("MXS_LIST");
            break;

        default:
            break;

        }
        buf.append(", ");
        // A variable is referenced by its name. An Expression or a Constant is rendered inline.
        if (obj instanceof Variable) {
            buf.append(((Variable) obj).getName());
        } else if (obj instanceof Expression) {
            buf.append(((Expression) obj).getExpression());
        } else {
            // An item that is neither a Variable nor an Expression is cast to Constant here, so a
            // nested CListConstant appears inline as a nested ListElementsDef.
            buf.append(((Constant) obj).toLanguageString());
        }
        return buf.toString();
    }
}
