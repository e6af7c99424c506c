/*
 * Turns a parsed real matrix literal into Java source text that builds a DoubleMatrix.
 * toLanguageString picks one of four forms: an empty array, a flat double[] when the literal holds
 * only scalars, a rows-by-columns double[][] when every element is a literal row, or a chain of
 * append calls otherwise. Literal rows are rendered by toMiniString, with integer rows first
 * copied by castRealMatrixfromIntegerMatrix, and each scalar passes through convertType against
 * getElementType().
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.RealMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 実数行列を表すクラス．
 */
public class JRealMatrixConstant extends RealMatrixConstant{
    /**
     * JRealMatrixConstantオブジェクトを構築します。
     */
    public JRealMatrixConstant(){
    }

    /**
     * 行列の最初の要素
     * 
     * @param expr 最初の要素式
     */
    public JRealMatrixConstant(final Expression expr){
        super(expr);
    }


    /**
     * {@inheritDoc}
     * <p>
     * 行列を示す
     * </p>
     */
    @Override
    public String getLanguageTypeName(){
        return "DoubleMatrix";
    }

    /**
     * @see org.obvotec.matj.parser.statement.Expression#toLanguageString()
     */
    @Override
    public String toLanguageString(){
        final StringBuffer sb = new StringBuffer();

        // An empty literal, such as the initial value of a JRealMatrixVariable built from a name
        // alone, must be handled first, because every branch below reads element 0.
        if(this.expressions.size() == 0){
            return "new DoubleMatrix(new double[] {})";
        }

        if(!this.primitiveOnly){
            // this.expressions の中に行列変数が含まれる
            boolean primitiveMatrixConstantOnly = true;
            // Each element's top symbol is popped from a getClone copy. One element that is not a
            // MatrixArrayConstant holding only primitives sends the whole literal to the append
            // chain.
            for(int i = 0; i < this.expressions.size(); i++){
                final Symbol s = this.expressions.getClone(i).pop();
                if(!(s instanceof MatrixArrayConstant) || !((MatrixArrayConstant) s).isPrimitiveOnly()){
                    primitiveMatrixConstantOnly = false;
                    break;
                }
            }

            if(primitiveMatrixConstantOnly){
                final Type type = getElementType();

                // The row count is the element count, and the column count comes from the first
                // row alone. So [1 2; 3 4] becomes new DoubleMatrix(2, 2, new double[][] {{1, 2},
                // {3, 4}}).
                sb.append("new DoubleMatrix(");
                sb.append(this.expressions.size());
                sb.append(", ");
                final Symbol s = this.expressions.getClone(0).pop();
                sb.append(((MatrixArrayConstant) s).size());
                sb.append(", ");
                sb.append("new double[][] {");

                // Every row but the last is written with a trailing ", ". The row at the final i
                // follows without a separator. With one row, the loop is skipped and i stays 0.
                int i = 0;
                if(this.expressions.size() > 1){
                    for(; i < this.expressions.size() - 1; i++){
                        MatrixConstant matrixTemp = (MatrixConstant) this.expressions.getClone(i).pop();
                        // JIntegerMatrix が含まれる場合
                        if(matrixTemp instanceof JIntegerMatrixConstant){
                            // An integer row is copied so that it reaches the toMiniString branch
                            // below. A row of any other class than these raises
                            // IllegalArgumentException.
                            matrixTemp = castRealMatrixfromIntegerMatrix((JIntegerMatrixConstant) matrixTemp);

                        }
                        // JRealMatrix については引数型に合わせて表示する．
                        if(matrixTemp instanceof JRealMatrixConstant){
                            final JRealMatrixConstant mc = (JRealMatrixConstant) matrixTemp;
                            sb.append(mc.toMiniString(type));
                        }else if(matrixTemp instanceof JMatrixConstant){
                            final JMatrixConstant mc = (JMatrixConstant) matrixTemp;
                            sb.append(mc.toMiniString(type));
                        }else{
                            throw new IllegalArgumentException();
                        }

                        sb.append(", ");
                    }
                }
                MatrixConstant mc = (MatrixConstant) this.expressions.getClone(i).pop();
                // JIntegerMatrix が含まれる場合
                if(mc instanceof JIntegerMatrixConstant){
                    mc = castRealMatrixfromIntegerMatrix((JIntegerMatrixConstant) mc);

                }
                // JRealMatrix については引数型に合わせて表示する．
                if(mc instanceof JRealMatrixConstant){
                    final JRealMatrixConstant matrixConstant = (JRealMatrixConstant) mc;
                    sb.append(matrixConstant.toMiniString(type));
                }else if(mc instanceof JMatrixConstant){
                    final JMatrixConstant matrixConstant = (JMatrixConstant) mc;
                    sb.append(matrixConstant.toMiniString(type));
                }else{
                    throw new IllegalArgumentException();
                }
                sb.append("})");

            }else{
                // At least one element is not a literal row, so the result is a method chain on
                // the first element's text, with one append call for each later element.
                sb.append(this.expressions.get(0).getExpression());
                if(this.expressions.size() > 1){
                    // 先頭が行ベクトルなら下に，そうでなければ右に連結する
                    final Expression expr = this.expressions.getClone(0);
                    if(expr.pop() instanceof MatrixArrayConstant){
                        for(int i = 1; i < this.expressions.size(); i++){
                            sb.append(".appendDown(");
                            final Expression expression = this.expressions.get(i);
                            // An operand typed REAL_MATRIX gets a (DoubleMatrix) cast written
                            // before its text.
                            if(expression.getType() == Type.REAL_MATRIX){
                                sb.append("(DoubleMatrix)");
                            }
                            sb.append(expression.getExpression());
                            sb.append(')');
                        }
                    }else{
                        for(int i = 1; i < this.expressions.size(); i++){
                            sb.append(".appendRight(");
                            final Expression expression = this.expressions.get(i);
                            if(expression.getType() == Type.REAL_MATRIX){
                                sb.append("(DoubleMatrix)");
                            }
                            sb.append(expression.getExpression());
                            sb.append(')');
                        }
                    }
                }
            }
        }else{
            // Only scalars here: one flat double[] is built with the same last-without-comma loop,
            // each element converted to the element type.
            final Type type = getElementType();
            sb.append("new DoubleMatrix(new double[] {");

            int i = 0;
            if(this.expressions.size() > 1){
                for(; i < this.expressions.size() - 1; i++){
                    sb.append(convertType(this.expressions.get(i), type));
                    sb.append(", ");
                }
            }
            sb.append(convertType(this.expressions.get(i), type));
            sb.append("})");
        }
        return sb.toString();
    }

    /**
     * Renders this constant's elements as {e1, e2, ...}, converting each to the type passed in.
     * The outer literal uses it for each row of its double[][] initializer.
     */
    private String toMiniString(final Type type){

        final StringBuffer sb = new StringBuffer("{");
        int i = 0;
        if(this.expressions.size() > 1){
            for(; i < this.expressions.size() - 1; i++){
                final String exp = convertType(this.expressions.get(i), type);
                sb.append(exp).append(", ");
            }
        }

        sb.append(convertType(this.expressions.get(i), type));
        sb.append('}');
        return sb.toString();
    }

    /**
     * cast to the specified type
     * 
     * @param expr
     * @param target
     * @return converted expression
     */
    private static String convertType(final Expression expr, final Type target){
        final Type old = expr.getType();
        // A REAL target, or an element already of the target type, keeps its text, since Java
        // widens int values inside a double[] initializer.
        if(target != Type.REAL && old != target){
            final int levelOld = old.getTypeValue();
            final int levelTarget = target.getTypeValue();
            // Only a move to a higher type value is wrapped. For example, with target COMPLEX an
            // element x becomes new DoubleComplexNumber(x).
            if(levelOld < levelTarget){
                switch(target){
                    case COMPLEX:
                    return "new DoubleComplexNumber(" + expr.getExpression() + ')';

                    case POLYNOMIAL:
                    return "new DoublePolynomial(" + expr.getExpression() + ')';

                    case RATIONAL:
                    return "new DoubleRationalPolynomial(" + expr.getExpression() + ')';

                    default:
                    break;
                }
            }
            // Any other mismatch is logged as severe and adds an empty string to the output.
            LogManager.getLogger().severe("element type of " + expr.getExpression() + "is not appropriate.");
            return "";
        }
        return expr.getExpression();
    }

    /**
     * キャストの処理 RealMatrix部分は違うので新たなインスタンスを作る。
     * 
     * @param intMat DoubleMatrixのキャストを行いたいIntegerMatrix型の実体
     * @return Realに変換されたIntegerMatrixの値
     */
    private JRealMatrixConstant castRealMatrixfromIntegerMatrix(JIntegerMatrixConstant intMat){
        // Element 0 seeds the constructor and elements from index 1 are added in order, so the
        // copy keeps the row's expressions and their order.
        final JRealMatrixConstant realMat = new JRealMatrixConstant(intMat.get(0));
        for(int i = 1; i < intMat.size(); i++){
            realMat.add(intMat.get(i));
        }

        return realMat;
    }


}
