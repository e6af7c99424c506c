/*
 * Turns bracketed matrix and array literals into nfc Matrix values and applies the interpreter's
 * operators to them. The parser stores one Expression per element, or per row when the rows are
 * matrix constants themselves, through add(), and canConcatenate() tests a candidate first.
 * getConstant() evaluates the stored expressions against the symbol's Variables and builds the
 * result along one of three paths: concatenation of evaluated values, a two-dimensional grid built
 * row by row, or a one-dimensional array of scalars. Which path runs depends on primitiveOnly and
 * on getElementType(). The operator methods switch on the operand's Type, call getConstant(),
 * compute on the nfc Matrix and pass the result to the abstract createConstantForInterpreter, so
 * each subclass gets back a constant of its own kind. The static tmpVariables carries a variable
 * table from a grid call that has one to a later call whose symbol has none.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Expressions;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.BooleanMatrix;
import org.obvotec.nfc.matrix.ComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.ComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.MatrixElementWiseOperator;
import org.obvotec.nfc.matrix.RealPolynomialMatrix;
import org.obvotec.nfc.matrix.RealRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * MatrixおよびArrayConstantの親クラス．
 * 
 * 
 */
public abstract class MatrixArrayConstant extends Constant {

    /**
     * Holds one Expression per element, or per row when the elements are matrix constants.
     * getElementType and getConstant mostly read them through getClone(i).pop(). The concatenation
     * path and the one-dimensional builders call exec on the stored expressions returned by get(i)
     * directly.
     */
    protected Expressions expressions;
    /**
     * Selects the path in canConcatenate, getElementType and getConstant. The constructor starts
     * it as false, and only setPrimitiveOnly changes it. When true, the stored expressions are
     * taken to be plain scalar elements.
     */
    protected boolean primitiveOnly;
    /**
     * Static, so one table is shared by every instance. getConstant writes it in its
     * matrix-element case and reads it back in the scalar-array branch when the current symbol has
     * no Variables of its own.
     */
    protected static Variables tmpVariables;

    /**
     * When this equals Type.COMPLEX, the INTEGER/REAL, POLYNOMIAL and RATIONAL grid cases in
     * getConstant read the first stored expression as the real part and the second as the
     * imaginary part, instead of building a grid from all rows.
     */
    private Type secondType;

    /**
     * 要素が分解されたMatrixASTを生成します．
     */
    public abstract MatrixArrayConstant createConstantForInterpreter(Matrix matrix);

    /**
     * ベクトルの作成メソッドです．<br />
     * アレイ形式表現であるかを判定します．
     * 
     * @param type
     */
    public MatrixArrayConstant(Type type) {
        // The Type given here is what getType() returns later. inverse, not, power and leftDivide
        // switch on it to choose matrix semantics or element-wise array semantics.
        super(type);
        // Starts with no elements. An empty constant makes getElementType return NONE, and
        // getConstant then ends at its fallback empty 0x0 DoubleMatrix.
        this.expressions = new Expressions();
        this.setPrimitiveOnly(false);
    }

    /**
     * 要素を追加します．
     * 
     * 
     * @param expr
     */
    public void add(Expression expr) {
        // No type check is made here. canConcatenate is the separate test, and add accepts
        // whatever it is given.
        this.expressions.add(expr);
    }

    /**
     * ベクトルから要素を取得します．
     * 
     * @param index
     * @return
     */
    public Expression get(int index) {
        // Returns the stored expression itself, not a clone. When getConstant calls exec on the
        // result, it runs on this stored instance.
        return this.expressions.get(index);
    }

    /**
     * ベクトルに格納されている式の数を取得します．
     * 
     * 
     * @return
     */
    public int size() {
        return this.expressions.size();
    }

    /**
     * 行列を生成する要素追加を行う際に，結合が可能かどうかを調べます．
     * 
     * @param expr
     * @return
     */
    public boolean canConcatenate(Expression expr) {
        // The first element is accepted whatever its type, because there is nothing to compare it
        // with yet.
        if (this.expressions.size() == 0) {
            return true;
        }
        if (this.primitiveOnly) {
            // In primitive mode a second element is also accepted unconditionally, since index 1
            // does not exist until it is stored.
            if (this.expressions.size() == 1) {
                return true;
            }
            // Compares against the type of the second stored element, index 1; scalars of
            // different kinds ([1, 2, 3.5]) are widened. With only one element stored, anything is
            // accepted.
            Type type1 = this.expressions.getType(1);
            Type type2 = expr.getType();
            // Scalars of any kinds pass together. Other types must be identical: with a
            // REAL_MATRIX at index 1, a COMPLEX_MATRIX candidate gives false because neither
            // condition holds.
            return type1 == type2 || type1.isScalar() && type2.isScalar();
        } else {
            // 親クラスが要素を分解しているので，canConcatenate()を無視．
            return true;
        }
    }
    
    /**
     * プリミティブのみかを戻します．
     * 
     * @return
     */
    public boolean isPrimitiveOnly() {
        return primitiveOnly;
    }

    @Override
    public boolean isFinal() {
        // Not folded by the optimizer: the elements may be variables, and a folded value has no
        // element expressions to be written from.
        return false;
    }

    /**
     * プリミティブのみかをセットします．
     * 
     * @param primitiveOnly
     */
    protected void setPrimitiveOnly(boolean primitiveOnly) {
        // Subclasses call this to mark their elements as plain scalars. That switches
        // getElementType to folding every element's type and lets getConstant take the
        // one-dimensional branch.
        this.primitiveOnly = primitiveOnly;
    }

    /**
     * 行列の真ん中以降の要素のタイプのうち，ComplexConstantがあった場合そのTypeを戻します．
     * 
     * @return secondType 行列の２番目以降の要素のタイプ
     */
    public Type getSecondType() {
        return secondType;
    }

    /**
     * 行列の要素のタイプをセットします．
     * 
     * @param secondType
     */
    protected void setSecondType(Type secondType) {
        // Set by subclasses. The only reader shown is getConstant, which compares it with
        // Type.COMPLEX to choose the real-and-imaginary-parts construction.
        this.secondType = secondType;
    }

    /**
     * elementTypeを戻します．
     * 
     * @return ArrayもしくはRowArrayの要素となるtesultのTypeを戻します．
     */
    public Type getElementType() {
        // Starts from NONE and folds in element types with getLargeType, so the result is whatever
        // getLargeType gives across the elements seen.
        Type type = Type.NONE;
        if (this.expressions.size() == 0) {
            // With no stored expressions the answer is NONE. getConstant finds no case for it and
            // returns an empty 0x0 DoubleMatrix.
            return type;
        }
        if (this.primitiveOnly) {
            // Primitive mode: every stored expression's own type is folded in turn, so the result
            // covers all elements and not just the first one.
            for (int i = 0; i < this.expressions.size(); i++) {
                type = type.getLargeType(this.expressions.getType(i));
            }
        } else {
            // Non-primitive mode: the first stored expression's top symbol is examined. Only a
            // MatrixConstant there contributes; anything else leaves the type at NONE.
            Expression expression = this.expressions.getClone(0);
            Symbol s = expression.pop();
            if (s instanceof MatrixConstant) {
                Type eType = ((MatrixConstant) s).getElementType();

                type = type.getLargeType(eType);
                if (this.expressions.size() > 1 /*最低でも２つの式の要素がある*/) {
                    // If the second stored element is matrix-typed, every later element is assumed
                    // to end in a MatrixConstant, and the cast on the next lines requires it.
                    // Otherwise the later elements' own expression types are folded in.
                    if (this.expressions.getType(1).isMatrix()) {
                        for (int i = 1; i < this.expressions.size(); i++) {
                            expression = this.expressions.getClone(i);
                            eType = ((MatrixConstant) expression.pop()).getElementType();
                            type = type.getLargeType(eType);
                        }
                    } else {
                        for (int i = 1; i < this.expressions.size(); i++) {
                            eType = this.expressions.getType(i);
                            type = type.getLargeType(eType);
                        }

                    }
                } else {
                    // With a single stored row, the row symbol's own Type is returned rather than
                    // the element type just computed.
                    return s.getType();
                }

            } else {
                // Expressionの左辺が行列型でない rの時などに通る 単にcontinue
            }
        }
        if(type == Type.POLYNOMIAL){
            
        }
        return type;
    }

    /*------------------------------------------------------------------
     * NFC専用
     *------------------------------------------------------------------
     */
    /**
     * NFCパッケージのMatrixを生成します。
     * 
     */
    @Override
    public Matrix getConstant() {
        // 中に式を含む場合 ex:[ 1 2 1+1 ]; a row that starts with a number but holds a matrix
        // too ([0, v]) is joined in the same way.
        if (!this.primitiveOnly || getElementType().isGrid()) {
            // Assumed true and cleared at the first stored expression whose top symbol is not a
            // MatrixConstant in primitive mode. If it stays true, the grid switch below builds the
            // result row by row.
            boolean primitiveMatrixConstantOnly = true;
            for (int i = 0; i < this.expressions.size(); i++) {
                Symbol symbol = this.expressions.getClone(i).pop();
                if (!(symbol instanceof MatrixConstant) || !((MatrixConstant) symbol).isPrimitiveOnly()) {
                    primitiveMatrixConstantOnly = false;
                    break;
                }
            }
            // 単に[ 1+1 ]など，行列中に式があるケース．primitiveOnlyにはなっていない．
            if (!primitiveMatrixConstantOnly) {
                // Only the first element is executed here, against this symbol's Variables. Its
                // value seeds m, and later elements are appended to it.
                Symbol s = this.expressions.get(0).exec(this.getVariables());
                Matrix m;
                if(s instanceof Variable){
                    s = ((Variable) s).getValue();
                }
                // A SubMatrixConstant supplies its extracted sub-matrix; anything else must be a
                // MatrixConstant or an array or the cast throws.
                if (s instanceof SubMatrixConstant) {
                    m = ((SubMatrixConstant) s).getSubMatrix();
                } else if (s instanceof IntegerConstant) {
                    // A scalar first element becomes a one-element IntMatrix, so appendRight can
                    // extend it. For [1, v], m starts as the 1x1 matrix 1 and v is appended on its
                    // right.
                    m = new IntMatrix(new int[] { ((IntegerConstant) s).getIValue() });
                } else if (s instanceof RealConstant) {
                    // A real scalar is handled the same way: [2.5, v] starts from a one-element
                    // DoubleMatrix holding 2.5.
                    m = new DoubleMatrix(new double[] { ((RealConstant) s).getDValue() });
                }else{//CommandConstantベースのクラス
                    m = ((MatrixArrayConstant)s).getConstant();// 最初の要素
                }
                if (this.expressions.size() > 1 /*最低でも２つの式の要素がある*/) {
                    Expression expression = this.expressions.getClone(0);
                    // The type of the first stored element decides the direction for all later
                    // ones. A MatrixConstant first element means rows: each later element is
                    // executed, cast to MatrixConstant and stacked with appendDown, so column
                    // counts must agree. Two 1x2 rows give a 2x2 matrix.
                    if (expression.pop() instanceof MatrixConstant) {
                        for (int i = 1; i < this.expressions.size(); i++) {
                            Matrix tmp = ((MatrixConstant) this.expressions.get(i).exec(this.getVariables())).getConstant();
                            m = m.appendDown(tmp);
                        }
                    } else {
                        // Otherwise each later element is executed and joined on the right, so the
                        // scalars and matrices in one row need matching row counts.
                        for (int i = 1; i < this.expressions.size(); i++) {
                            s = this.expressions.get(i).exec(this.getVariables());
                            Constant constant;
                            // A Variable result is replaced by its stored value. Any other result
                            // must already be a Constant or the cast throws.
                            if(s instanceof Variable){
                                constant = ((Variable)s).getValue();
                            }else{
                                constant = (Constant)s;
                            }
                            switch (constant.getType()) {
                                case INTEGER:
                                    // Integers join as one-element IntMatrix blocks. [1, 2, 3]
                                    // grows from the 1x1 matrix 1 to a 1x3 row through two
                                    // appendRight calls.
                                    m = m.appendRight(new IntMatrix(new int[] { ((IntegerConstant) constant).getIValue() }));
                                    break;
                                case REAL:
                                    m = m.appendRight(new DoubleMatrix(new double[] { ((RealConstant) constant).getDValue() }));
                                    break;
                                // Only a DoubleComplexNumber value is appended. Any other complex
                                // kind is logged, and m is left unchanged for that element.
                                case COMPLEX:
                                    NumericalScalar<?, ?> cc = (NumericalScalar<?, ?>) ((ComplexConstant) constant).getConstant();
                                    if (cc instanceof DoubleComplexNumber) {
                                        m = m.appendRight(new DoubleComplexMatrix(new DoubleComplexNumber[] { (DoubleComplexNumber) cc }));
                                    } else {
                                        LogManager.getLogger().warning("not implemented.");
                                    }
                                    break;
                                case MATRIX:
                                case REAL_MATRIX:
                                case COMPLEX_MATRIX:
                                case REAL_POLYNOMIAL_MATRIX:
                                case COMPLEX_POLYNOMIAL_MATRIX:
                                case REAL_RATIONAL_MATRIX:
                                case COMPLEX_RATIONAL_MATRIX:
                                case ARRAY:
                                    // Matrix-typed elements and arrays are appended whole, so their
                                    // row count must match that of m.
                                    m = m.appendRight(((MatrixArrayConstant) constant).getConstant());
                                    break;
                                default:
                                    LogManager.getLogger().warning(constant.getTypeName() + " not implemented. return null.");
                                    // An unsupported element type stops the whole build:
                                    // getConstant returns null, and every operator that calls it
                                    // then receives null.
                                    return null;
                            }
                        }
                    }
                }
                // The concatenated matrix is returned without passing through the grid switch
                // below.
                return m;
            }
            // Grid path: every row is a primitive MatrixConstant, or a primitive constant's
            // element type is itself a grid. The widened element type chooses the nfc matrix
            // class.
            switch (this.getElementType()) {
                case INTEGER:
                case REAL:
                    // row:出力しようとする行列の行
                    // col：出力しようとする行列の列
                    int row = this.expressions.size();
                    // col is taken from the first row's size only; later rows are not measured at
                    // this step.
                    Symbol s = this.expressions.getClone(0).pop();
                    int col = ((MatrixConstant) s).size();
                    // elementが配列の場合
                    // double型とintの配列
                    if (this.getSecondType() == Type.COMPLEX) {
                        // Only get(0) and get(1) are read: the first becomes the real part and the
                        // second the imaginary part of the DoubleComplexMatrix.
                        RealMatrixConstant r1 = new RealMatrixConstant(this.get(0));
                        // The helper constant gets this symbol's table so that names in the row
                        // expression resolve against the same values.
                        r1.setVariables(this.getVariables());
                        RealMatrixConstant r2 = new RealMatrixConstant(this.get(1));
                        r2.setVariables(this.getVariables());
                        return new DoubleComplexMatrix((DoubleMatrix) r1.getConstant(), (DoubleMatrix) r2.getConstant());
                    }
                    if (s instanceof RealMatrixConstant) {
                        // get2dimensionDoubleArray produces one double[] per row through each
                        // row's get1dimensionDoubleArray. DoubleMatrix then receives row, col and
                        // that array.
                        return new DoubleMatrix(row, col, this.get2dimensionDoubleArray(row));
                    } else {
                        return new DoubleMatrix(row, col, this.get2dimensionDoubleArray(row));
                    }
                case COMPLEX:
                    // Complex grid: integer and real entries come back from
                    // get1dimensionComplexArray as complex numbers with a zero imaginary part, so
                    // one complex class holds them all.
                    row = this.expressions.size();
                    s = this.expressions.getClone(0).pop();
                    col = ((MatrixConstant) s).size();
                    // elementが配列の場合
                    return new DoubleComplexMatrix(row, col, this.get2dimensionComplexArray(row));
                case POLYNOMIAL:
                    // elementが配列の場合
                    row = this.expressions.size();
                    s = this.expressions.getClone(0).pop();
                    col = ((MatrixConstant) s).size();
                    // As in the real case, the first two stored expressions become the real and
                    // imaginary polynomial matrices of a DoubleComplexPolynomialMatrix.
                    if (this.getSecondType() == Type.COMPLEX) {
                        PolynomialMatrixConstant c1 = new PolynomialMatrixConstant(this.get(0));
                        c1.setVariables(this.getVariables());
                        DoublePolynomialMatrix p = (DoublePolynomialMatrix) c1.getConstant();
                        PolynomialMatrixConstant c2 = new PolynomialMatrixConstant(this.get(1));
                        c2.setVariables(this.getVariables());
                        DoublePolynomialMatrix u = (DoublePolynomialMatrix) c2.getConstant();
                        DoubleComplexPolynomialMatrix cu = new DoubleComplexPolynomialMatrix(p, u);
                        return cu;
                    }
                    Polynomial[][] pp = this.get2dimensionPolynomialArray(row);
                    // Within each row, get1dimensionPolynomialArray has already turned real
                    // entries complex when the row held any complex entry, so the first entry
                    // shows which array class to copy into.
                    if (pp[0][0].isReal()) {
                        DoublePolynomial[][] realArray = new DoublePolynomial[pp.length][pp[0].length];
                        for (int i = 0; i < pp.length; i++) {
                            for (int j = 0; j < pp[0].length; j++) {
                                realArray[i][j] = (DoublePolynomial) pp[i][j];
                            }
                        }
                        // The first element serves only as a factory: createGrid builds a matrix
                        // from the whole typed array.
                        return realArray[0][0].createGrid(realArray);
                    } else {
                        DoubleComplexPolynomial[][] complexArray = new DoubleComplexPolynomial[pp.length][pp[0].length];
                        for (int i = 0; i < pp.length; i++) {
                            for (int j = 0; j < pp[0].length; j++) {
                                complexArray[i][j] = (DoubleComplexPolynomial) pp[i][j];
                            }
                        }
                        return complexArray[0][0].createGrid(complexArray);
                    }
                case RATIONAL:
                    // row:出力しようとする行列の行
                    // col：出力しようとする行列の列
                    row = this.expressions.size();
                    s = this.expressions.getClone(0).pop();
                    col = ((MatrixConstant) s).size();
                    // elementが配列の場合
                    // 実有理関数か複素有理（多項式）以外の場合
                    if (this.getSecondType() == Type.COMPLEX) {
                        RationalPolynomialMatrixConstant c1 = new RationalPolynomialMatrixConstant(this.get(0));
                        c1.setVariables(this.getVariables());
                        DoubleRationalPolynomialMatrix p = (DoubleRationalPolynomialMatrix) c1.getConstant();
                        RationalPolynomialMatrixConstant c2 = new RationalPolynomialMatrixConstant(this.get(1));
                        c2.setVariables(this.getVariables());
                        DoubleRationalPolynomialMatrix u = (DoubleRationalPolynomialMatrix) c2.getConstant();
                        DoubleComplexRationalPolynomialMatrix cu = new DoubleComplexRationalPolynomialMatrix(p, u);
                        return cu;
                    }
                    RationalPolynomial[][] rr = this.get2dimensionRationalPolynomialArray(row);
                    // As with polynomials, get1dimensionRationaPolynomiallArray promotes a row to
                    // complex when any entry is complex, so rr[0][0] decides the array class.
                    if (rr[0][0].isReal()) {
                        DoubleRationalPolynomial[][] realRR = new DoubleRationalPolynomial[rr.length][rr[0].length];
                        for (int i = 0; i < rr.length; i++) {
                            for (int j = 0; j < rr[0].length; j++) {
                                realRR[i][j] = (DoubleRationalPolynomial) rr[i][j];
                            }
                        }
                        return realRR[0][0].createGrid(realRR);
                    } else {
                        DoubleComplexRationalPolynomial[][] complexRR = new DoubleComplexRationalPolynomial[rr.length][rr[0].length];
                        for (int i = 0; i < rr.length; i++) {
                            for (int j = 0; j < rr[0].length; j++) {
                                complexRR[i][j] = (DoubleComplexRationalPolynomial) rr[i][j];
                            }
                        }
                        return complexRR[0][0].createGrid(complexRR);
                    }

                case MATRIX:
                case REAL_MATRIX:
                case COMPLEX_MATRIX:
                case REAL_POLYNOMIAL_MATRIX:
                case COMPLEX_POLYNOMIAL_MATRIX:
                case REAL_RATIONAL_MATRIX:
                case COMPLEX_RATIONAL_MATRIX:
                    // The static table is filled before the inner constant is evaluated. A nested
                    // constant with no Variables of its own then picks it up in the scalar-array
                    // branch.
                    tmpVariables = this.getVariables(); // Executeする際，変数を消さないように
                                                        // getValue()のgetVariablesは空になるはず
                    return ((MatrixConstant) this.expressions.get(0).peek()).getConstant();
            }
        // 中に式を含まない場合 ex:[ 1 2 3 ]
        } else {
            // elementTypeに規定されているsymbolを取得する
            Type type = this.getElementType();
            // 行列に関わる全ての変数を含むMapを仮で取得しておく．(返都しするかもしれない)
            // 例：a = 1 ; c = [ a 2] Exec();
            // 式に含まれる変数はSymbolbase内のVarriablesに格納されているはずなので
            // その変数を利用する
            if (this.getVariables() == null) {
                // This sets the borrowed table on the symbol itself. It stays set after this call,
                // and later calls no longer fall back.
                this.setVariables(tmpVariables);
            }
            Expression expression = this.expressions.getClone(0);
            // 上記のケースでは，c=[a 2]の式を解読すると，a=1とc=[a 2]が生成される．つまり親クラスのExprに比べvariablesは少ない．
            if (expression.size() == 0) {
                // 空行列にする []
                return new DoubleMatrix(0, 0);
            }
            expression.pop();
            // 要素のタイプによって処理を変えている
            switch (type) {
                case INTEGER:
                case REAL:
                    // INTEGER and REAL share one branch: integers are widened to double, so [1 2]
                    // becomes a DoubleMatrix built from {1.0, 2.0}.
                    return new DoubleMatrix(this.get1dimensionDoubleArray(this.getVariables()));
                case COMPLEX:
                    // Complex arrays accept integer, real and complex entries, each turned into a
                    // DoubleComplexNumber by get1dimensionComplexArray.
                    return new DoubleComplexMatrix(this.get1dimensionComplexArray(this.getVariables()));
                case POLYNOMIAL:
                    Polynomial[] pp = this.get1dimensionPolynomialArray(this.getVariables());
                    // If any entry was complex, get1dimensionPolynomialArray promoted all real
                    // entries, so the first entry shows which class every entry has.
                    if (pp[0].isReal()) {
                        DoublePolynomial[] realPP = new DoublePolynomial[pp.length];
                        for (int i = 0; i < pp.length; i++) {
                            realPP[i] = (DoublePolynomial) pp[i];
                        }
                        return realPP[0].createGrid(realPP);
                    } else {
                        DoubleComplexPolynomial[] complexPP = new DoubleComplexPolynomial[pp.length];
                        for (int i = 0; i < pp.length; i++) {
                            complexPP[i] = (DoubleComplexPolynomial) pp[i];
                        }
                        return complexPP[0].createGrid(complexPP);
                    }
                case RATIONAL:
                    RationalPolynomial[] rr = this.get1dimensionRationaPolynomiallArray(this.getVariables());
                    // The rational builder promotes in the same way, so checking rr[0] is enough
                    // to choose between the real and complex arrays.
                    if (rr[0].isReal()) {
                        DoubleRationalPolynomial[] reaRR = new DoubleRationalPolynomial[rr.length];
                        for (int i = 0; i < rr.length; i++) {
                            reaRR[i] = (DoubleRationalPolynomial) rr[i];
                        }
                        return reaRR[0].createGrid(reaRR);
                    } else {
                        DoubleComplexRationalPolynomial[] complexRR = new DoubleComplexRationalPolynomial[rr.length];
                        for (int i = 0; i < rr.length; i++) {
                            complexRR[i] = (DoubleComplexRationalPolynomial) rr[i];
                        }
                        return complexRR[0].createGrid(complexRR);
                    }

                default:
                    // The warning is followed by the empty-matrix return at the end of the method.
                    LogManager.getLogger().warning("type must be INT or REAL or COMPLEX or POLYNOMIAL or RATIONAL.");
            }
        }
        // Reached when the scalar-array switch hits its default, or when the grid switch finds no
        // case for the element type, for example NONE.
        return new DoubleMatrix(0, 0);

    }

    /**
     * double型の１次元配列を生成します．<br />
     * 主に，array型の[ a b ]のような形を作成したい場合に使用する． 例:IntegerConstant.class => double[]{ 1. , 2.
     * }など．(Symbol型の１次元配列の変換処理)
     * 
     * @param vars
     * @return
     */
    double[] get1dimensionDoubleArray(Variables vars) {
        // double型の１次元配列
        double[] array = new double[this.expressions.size()];
        // Package-private so that get2dimensionDoubleArray can call it on each row constant. Each
        // element is executed against vars, not against the row's own table.
        for (int i = 0; i < this.expressions.size(); i++) {
            // Logging is checked once per element, so the variable table can be logged many times
            // for a long row.
            if (MaTJ.isLogging()) {
                LogManager.getLogger().info("variables : " + vars);
            }
            Symbol s = this.expressions.get(i).exec(vars);
            if(s instanceof Variable){
                // A Variable result is looked up by name in vars, which means vars must be
                // non-null whenever an element yields a Variable.
                s = vars.getConstant(((Variable)s).getName());
            } else if (s instanceof PartMatrixConstant) {
                // An element of a matrix, such as E(2), gives its value.
                s = ((PartMatrixConstant) s).getConstant();
            }
            // Only integers and reals are stored. Any other type is logged, and its slot keeps
            // Java's default 0.0. [1, 2.5] gives {1.0, 2.5}.
            switch (s.getType()) {
                case INTEGER:
                    array[i] = (double) ((IntegerConstant) s).getIValue();// int
                    break;
                case REAL:
                    array[i] = ((RealConstant) s).getDValue();
                    break;
                default:
                    LogManager.getLogger().warning("symbolType must be Type.INTEGER or Type.REAL");
            }
        }
        return array;
    }

    /**
     * 複素数の１次元配列を生成します．<br />
     * 主に，array型の[ a b ]のような形を作成したい場合に使用する．(Symbol型の１次元配列の変換処理)
     * 
     * @param vars
     * @return
     */
    private DoubleComplexNumber[] get1dimensionComplexArray(Variables vars) {
        // Same pattern as the double builder, but each element becomes a DoubleComplexNumber, so
        // the array can mix real and complex entries.
        DoubleComplexNumber[] array = new DoubleComplexNumber[this.expressions.size()];
        for (int i = 0; i < this.expressions.size(); i++) {
            Symbol s = this.expressions.get(i).exec(vars);
            if(s instanceof Variable){
                s = vars.getConstant(((Variable)s).getName());
            }
            switch (s.getType()) {
                case INTEGER:
                    // Integers and reals enter with a zero imaginary part: 3 becomes (3.0, 0.0).
                    array[i] = new DoubleComplexNumber(((IntegerConstant) s).getIValue(), 0.0);
                    break;
                case REAL:
                    array[i] = new DoubleComplexNumber(((RealConstant) s).getDValue(), 0.0);
                    break;
                case COMPLEX:
                    NumericalScalar<?, ?> ns = (NumericalScalar<?, ?>) ((Value) s).getConstant();
                    // A complex value of another numeric kind is logged, and its slot stays null.
                    if (ns instanceof DoubleComplexNumber) {
                        array[i] = (DoubleComplexNumber) ns;
                    } else {
                        LogManager.getLogger().warning("not implemented.");
                    }
                    break;
                default:
                    LogManager.getLogger().warning("symbolType must be Type.INTEGER or Type.REAL or Type.COMPLEX");
            }

        }
        return array;
    }

    /**
     * 多項式の１次元配列を生成します．<br />
     * 主に，array型の[ a b ]のような形を作成したい場合に使用する．(Symbol型の１次元配列の変換処理)
     * 
     * @param vars
     * @return
     */
    private Polynomial[] get1dimensionPolynomialArray(Variables vars) {
        // Records whether any entry is complex, so that the real entries can be promoted once the
        // loop ends.
        boolean containsComplex = false;
        Polynomial[] array = new Polynomial[this.expressions.size()];
        for (int i = 0; i < this.expressions.size(); i++) {
            Symbol s = this.expressions.get(i).exec(vars);
            if(s instanceof Variable){
                s = vars.getConstant(((Variable)s).getName());
            }
            switch (s.getType()) {
                case INTEGER:
                    // Scalars become constant polynomials: 4 becomes the DoublePolynomial with the
                    // single constant term 4.
                    array[i] = new DoublePolynomial(((IntegerConstant) s).getIValue());
                    break;
                case REAL:
                    array[i] = new DoublePolynomial(((RealConstant) s).getConstant());
                    break;
                case COMPLEX:
                    containsComplex = true;
                    array[i] = new DoubleComplexPolynomial(((ComplexConstant) s).getConstant());
                    break;
                case POLYNOMIAL:
                    // A POLYNOMIAL value is read as a complex polynomial or a real one, as
                    // isComplex reports, and the complex flag is set accordingly.
                    if (((Constant) s).isComplex()) {
                        containsComplex = true;
                        array[i] = ((ComplexPolynomialConstant) s).getConstant();
                    } else {
                        array[i] = ((PolynomialConstant) s).getConstant();
                    }
                    break;
                case RATIONAL:
                    // A rational entry cannot go into a polynomial array. Its slot is set to null
                    // and the loop stops, so every later slot is null too.
                    // get2dimensionPolynomialArray tests for this by checking the last slot.
                    array[i] = null;
                    if (MaTJ.isLogging()) {
                        LogManager.getLogger().info("This Expression's result has Type.RATIONAL. transform RationalMatrix from PolynomialMatrix.");
                    }
                    return array;
                default:
                    LogManager.getLogger().warning("symbolType must be Type.INTEGER or Type.REAL or Type.COMPLEX or Type.POLYNOMIAL");
            }
        }
        // Promotion after the loop: for [1, c] with c complex, slot 0 is rebuilt from its
        // DoublePolynomial with toComplex. This branch is skipped when the early rational return
        // fired.
        if (containsComplex) {
            for (int i = 0; i < array.length; i++) {
                if (array[i].isReal()) {
                    array[i] = ((DoublePolynomial) (array[i])).toComplex();
                }
            }
        }
        return array;

    }

    /**
     * 複素多項式の１次元配列を生成します．<br />
     * 主に，array型の[ a b ]のような形を作成したい場合に使用する．(Symbol型の１次元配列の変換処理)
     * 
     * @param vars
     * @return
     */
    @SuppressWarnings("unused")
    private DoubleComplexPolynomial[] get1dimensionDoubleComplexPolynomialArray(Variables vars) {
        // Each slot is a DoubleComplexPolynomial whatever the input type, so real values are
        // widened at once instead of in a second pass.
        DoubleComplexPolynomial[] array = new DoubleComplexPolynomial[this.expressions.size()];
        for (int i = 0; i < this.expressions.size(); i++) {
            Symbol s = this.expressions.get(i).exec(vars);
            if(s instanceof Variable){
                s = vars.getConstant(((Variable)s).getName());
            }
            switch (s.getType()) {
                case INTEGER:
                    array[i] = new DoubleComplexPolynomial(((IntegerConstant) s).getIValue());
                    break;
                case REAL:
                    // The real value is unwrapped to a primitive double before the complex
                    // constant polynomial is built.
                    array[i] = new DoubleComplexPolynomial(((RealConstant) s).getConstant().doubleValue());
                    break;
                case COMPLEX:
                    array[i] = new DoubleComplexPolynomial(((ComplexConstant) s).getConstant());
                    break;
                case POLYNOMIAL:
                    if (((Constant) s).isComplex()) {
                        array[i] = ((ComplexPolynomialConstant) s).getConstant();
                    } else {
                        // A real polynomial is widened through the DoubleComplexPolynomial
                        // constructor that takes a DoublePolynomial.
                        array[i] = new DoubleComplexPolynomial(((PolynomialConstant) s).getConstant());
                    }
                    break;
                case RATIONAL:
                    array[i] = null;
                    if (MaTJ.isLogging()) {
                        LogManager.getLogger().info("This Expression's result has Type.RATIONAL. transform RationalMatrix from PolynomialMatrix.");
                    }
                    // As in get1dimensionPolynomialArray, a rational entry ends the loop and
                    // leaves its slot and all later slots null.
                    return array;
                default:
                    LogManager.getLogger().warning("symbolType must be Type.INTEGER or Type.REAL or Type.COMPLEX or Type.POLYNOMIAL");
            }
        }
        return array;

    }

    /**
     * 有理多項式の１次元配列を生成します．<br />
     * 主に，array型の[ a b ]のような形を作成したい場合に使用する．(Symbol型の１次元配列の変換処理)
     * 
     * @param vars
     * @return
     */
    private RationalPolynomial[] get1dimensionRationaPolynomiallArray(Variables vars) {
        // Follows the polynomial builder, but every input type, including RATIONAL, has a slot.
        // Nothing here ends the loop early.
        boolean containsComplex = false;
        RationalPolynomial[] array = new RationalPolynomial[this.expressions.size()];
        for (int i = 0; i < this.expressions.size(); i++) {
            Symbol s = this.expressions.get(i).exec(vars);
            if(s instanceof Variable){
                s = vars.getConstant(((Variable)s).getName());
            }
            switch (s.getType()) {
                case INTEGER:
                    // Integers, reals and real polynomials are wrapped as rational polynomials, so
                    // a row such as [1, p] holds two DoubleRationalPolynomial entries.
                    array[i] = new DoubleRationalPolynomial(((IntegerConstant) s).getIValue());
                    break;
                case REAL:
                    array[i] = new DoubleRationalPolynomial(((RealConstant) s).getConstant());
                    break;
                case COMPLEX:
                    containsComplex = true;
                    array[i] = new DoubleComplexRationalPolynomial(((ComplexConstant) s).getConstant());
                    break;
                case POLYNOMIAL:
                    if (((Constant) s).isComplex()) {
                        containsComplex = true;
                        array[i] = new DoubleComplexRationalPolynomial(((ComplexPolynomialConstant) s).getConstant());
                    } else {
                        array[i] = new DoubleRationalPolynomial(((PolynomialConstant) s).getConstant());
                    }
                    break;
                case RATIONAL:
                    // Complex and real rational values are told apart by isComplex, and the flag
                    // steers the promotion pass below.
                    if (((Constant) s).isComplex()) {
                        containsComplex = true;
                        array[i] = ((ComplexRationalPolynomialConstant) s).getConstant();
                    } else {
                        array[i] = ((RationalPolynomialConstant) s).getConstant();
                    }
                    break;
                default:
                    LogManager.getLogger().warning("symbolType must be Type.INTEGER or Type.REAL or Type.COMPLEX or Type.POLYNOMIAL or Type.RATIONAL");
            }
        }
        // Real entries are promoted with toComplex only when the row held at least one complex
        // entry; otherwise the array stays all real.
        if (containsComplex) {
            for (int i = 0; i < array.length; i++) {
                if (array[i].isReal()) {
                    array[i] = ((DoubleRationalPolynomial) (array[i])).toComplex();
                }
            }
        }
        return array;

    }

    /**
     * 複素有理多項式の１次元配列を生成します．<br />
     * 主に，array型の[ a b ]のような形を作成したい場合に使用する．(Symbol型の１次元配列の変換処理)
     * 
     * @param vars
     * @return
     */
    @SuppressWarnings("unused")
    private DoubleComplexRationalPolynomial[] get1dimensionDoubleComplexRationalArray(Variables vars) {
        // Every slot is a DoubleComplexRationalPolynomial, with scalars and polynomials wrapped
        // through the matching constructors.
        DoubleComplexRationalPolynomial[] array = new DoubleComplexRationalPolynomial[this.expressions.size()];
        for (int i = 0; i < this.expressions.size(); i++) {
            Symbol s = this.expressions.get(i).exec(vars);
            if(s instanceof Variable){
                s = vars.getConstant(((Variable)s).getName());
            }
            switch (s.getType()) {
                case INTEGER:
                    array[i] = new DoubleComplexRationalPolynomial(((IntegerConstant) s).getIValue());
                    break;
                case REAL:
                    array[i] = new DoubleComplexRationalPolynomial(((RealConstant) s).getConstant().doubleValue());
                    break;
                case COMPLEX:
                    array[i] = new DoubleComplexRationalPolynomial(((ComplexConstant) s).getConstant());
                    break;
                case POLYNOMIAL:
                    array[i] = new DoubleComplexRationalPolynomial(((ComplexPolynomialConstant) s).getConstant());
                    break;
                case RATIONAL:
                    array[i] = ((ComplexRationalPolynomialConstant) s).getConstant();
                    break;
                default:
                    LogManager.getLogger().warning("symbolType must be Type.INTEGER or Type.REAL or Type.COMPLEX or Type.POLYNOMIAL or Type.RATIONAL");
            }
        }
        return array;

    }

    /**
     * double型の２次元配列を生成します．<br />
     * 主に，array型の[ a 1 ]のような配列の中にarrayもしくはarrayそのものの式である行列を作成したい場合に使用する．
     * 例:IntegerConstant.class,DoubleMatrix.class => double[][]{{ 1. , 2.},{3.,4.} }など．(Symbol型の２次元配列の変換処理)
     * 
     * @param row
     * @return
     */
    private double[][] get2dimensionDoubleArray(int row) {
        // One slot per row. Each row comes from casting the top symbol of a cloned stored
        // expression to MatrixArrayConstant and calling its double builder with this symbol's
        // Variables.
        double[][] array = new double[row][];
        if (this.expressions.size() > 1) {
            for (int i = 0; i < this.expressions.size(); i++) {
                MatrixArrayConstant matrixConstant = (MatrixArrayConstant) this.expressions.getClone(i).pop();
                array[i] = matrixConstant.get1dimensionDoubleArray(this.getVariables());
            }
        }
        return array;
    }

    /**
     * 複素数の２次元配列を生成します．<br />
     * 主に，array型の[ a 1 ]のような配列の中にarrayもしくはarrayそのものの式である行列を作成したい場合に使用する．(Symbol型の２次元配列の変換処理)
     * 
     * @param row
     * @return
     */
    private DoubleComplexNumber[][] get2dimensionComplexArray(int row) {
        // Complex counterpart of the double grid: each row constant runs get1dimensionComplexArray
        // with this symbol's table.
        DoubleComplexNumber[][] array = new DoubleComplexNumber[row][];
        if (this.expressions.size() > 1) {
            for (int i = 0; i < this.expressions.size(); i++) {
                MatrixArrayConstant mc = (MatrixArrayConstant) this.expressions.getClone(i).pop();
                array[i] = mc.get1dimensionComplexArray(this.getVariables());
            }
        }
        return array;
    }

    /**
     * 多項式の２次元配列を生成します．<br />
     * 主に，array型の[ a 1 ]のような配列の中にarrayもしくはarrayそのものの式である行列を作成したい場合に使用する．(Symbol型の２次元配列の変換処理)
     * 
     * @param row
     * @return
     */
    private Polynomial[][] get2dimensionPolynomialArray(int row) {
        // Rows are filled in order through get1dimensionPolynomialArray, which marks a rational
        // entry by leaving its last slot null.
        Polynomial[][] array = new Polynomial[row][];
        if (this.expressions.size() > 1) {
            for (int i = 0; i < this.expressions.size(); i++) {
                MatrixArrayConstant mc = (MatrixArrayConstant) this.expressions.getClone(i).pop();
                array[i] = mc.get1dimensionPolynomialArray(this.getVariables());
                // A null last slot means the row held a rational entry. The partly filled grid is
                // returned at once, and later rows remain null.
                if (array[i][array[i].length - 1] == null) {
                    if (MaTJ.isLogging()) {
                        LogManager.getLogger().info("This Expression's result has Type.RATIONAL. transform RationalMatrix from PolynomialMatrix.");
                    }
                    return array;
                }
            }
        }
        return array;
    }

    /**
     * 有理多項式の２次元配列を生成します．<br />
     * 主に，array型の[ a 1 ]のような配列の中にarrayもしくはarrayそのものの式である行列を作成したい場合に使用する．(Symbol型の２次元配列の変換処理)
     * 
     * @param row
     * @return
     */
    private RationalPolynomial[][] get2dimensionRationalPolynomialArray(int row) {
        // Rows come from the rational builder, which handles every supported type, so there is no
        // early return here.
        RationalPolynomial[][] array = new RationalPolynomial[row][];
        if (this.expressions.size() > 1) {
            for (int i = 0; i < this.expressions.size(); i++) {
                MatrixArrayConstant mc = (MatrixArrayConstant) this.expressions.getClone(i).pop();
                array[i] = mc.get1dimensionRationaPolynomiallArray(this.getVariables());
            }
        }
        return array;
    }

    /**
     * 複素有理多項式の２次元配列を生成します．<br />
     * 主に，array型の[ a 1 ]のような配列の中にarrayもしくはarrayそのものの式である行列を作成したい場合に使用する．(Symbol型の２次元配列の変換処理)
     * 
     * @param row
     * @return
     */
    @SuppressWarnings("unused")
    private DoubleComplexRationalPolynomial[][] get2dimensionDoubleComplexRationalArray(int row) {
        // Every row is built by get1dimensionDoubleComplexRationalArray, so each entry is a
        // complex rational polynomial.
        DoubleComplexRationalPolynomial[][] array = new DoubleComplexRationalPolynomial[row][];
        if (this.expressions.size() > 1) {
            for (int i = 0; i < this.expressions.size(); i++) {
                MatrixArrayConstant mc = (MatrixArrayConstant) this.expressions.getClone(i).pop();
                array[i] = mc.get1dimensionDoubleComplexRationalArray(this.getVariables());
            }
        }
        return array;
    }

    /*------------------------------------------------------------------
     * NFC専用
     *------------------------------------------------------------------
     */
    /**
     * +のオペレーションです．
     */
    @Override
    public Constant plus(Constant constant) {
        // A scalar operand is added element-wise to the Matrix built now. A matrix or array
        // operand is handed to the matching subclass method.
        NumericalScalar<?,?> ns;
        switch (constant.getType()) {
            case INTEGER:
                // The scalar is added to every element, and the result keeps this object's kind.
                // getConstant must return a MatrixElementWiseOperator or the cast throws.
                return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).addElementWise(((IntegerConstant) constant).getIValue()));
            case REAL:
                // A DoubleNumber is unwrapped to a primitive double. Any other NumericalScalar
                // goes to the addElementWise overload that takes a scalar object.
                ns = (NumericalScalar<?,?>) constant.getConstant();
                if(ns instanceof DoubleNumber){
                    return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).addElementWise(((DoubleNumber)ns).doubleValue()));
                }else{
                    return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).addElementWise(ns));
                }
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                // Casts this to MatrixConstant, so a matrix-typed right operand needs this to be a
                // MatrixConstant too, or the cast throws.
                return ((MatrixConstant) this).plus((MatrixConstant) constant);
            case ARRAY:
                return ((ArrayConstant) this).plus((ArrayConstant) constant);
            default:
                // COMPLEX, POLYNOMIAL and RATIONAL operands have no case here and end in this null
                // result.
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * -のオペレーションです．
     */
    @Override
    public Constant minus(Constant constant) {
        // Mirrors plus: scalars are subtracted element-wise, and matrix or array operands go to
        // the subclass's typed method.
        NumericalScalar<?,?> ns;
        switch (constant.getType()) {
            case INTEGER:
                return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).subtractElementWise(((IntegerConstant) constant).getIValue()));
            case REAL:
                // A REAL operand is cast to RealConstant first; the DoubleNumber test then picks
                // the primitive or the scalar-object overload.
                ns = (NumericalScalar<?,?>) ((RealConstant) constant).getConstant();
                if(ns instanceof DoubleNumber)
                    return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).subtractElementWise(((DoubleNumber)ns).doubleValue()));
                else
                    return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).subtractElementWise(ns));

            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return ((MatrixConstant) this).minus((MatrixConstant) constant);
            case ARRAY:
                return ((ArrayConstant) this).minus((ArrayConstant) constant);

            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * *のオペレーションです．
     */
    @Override
    public Constant multiply(Constant constant) {
        // Dispatches to the typed multiply overloads below. POLYNOMIAL and RATIONAL operands are
        // split by isComplex, because their real and complex forms are different constant classes.
        switch (constant.getType()) {
            case INTEGER:
                return this.multiply((IntegerConstant) constant);
            case REAL:
                return this.multiply((RealConstant) constant);
            case COMPLEX:
                return this.multiply((ComplexConstant) constant);
            case POLYNOMIAL:
                if (constant.isComplex()) {
                    return this.multiply((ComplexPolynomialConstant) constant);
                } else {
                    return this.multiply((PolynomialConstant) constant);
                }
            case RATIONAL:
                if (constant.isComplex()) {
                    return this.multiply((ComplexRationalPolynomialConstant) constant);
                } else {
                    return this.multiply((RationalPolynomialConstant) constant);
                }
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return ((MatrixConstant) this).multiply((MatrixConstant) constant);
            case ARRAY:
                return ((ArrayConstant) this).multiply((ArrayConstant) constant);
                
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * /のオペレーションです．
     */
    @Override
    public Constant divide(Constant constant) {
        // Same routing as multiply: scalar kinds go to the typed divide overloads, and matrices
        // and arrays go to the subclass.
        switch (constant.getType()) {
            case INTEGER:
                return this.divide((IntegerConstant) constant);
            case REAL:
                return this.divide((RealConstant) constant);
            case COMPLEX:
                return this.divide((ComplexConstant) constant);
            case POLYNOMIAL:
                if (constant.isComplex()) {
                    return this.divide((ComplexPolynomialConstant) constant);
                } else {
                    return this.divide((PolynomialConstant) constant);
                }
            case RATIONAL:
                if (constant.isComplex()) {
                    return this.divide((ComplexRationalPolynomialConstant) constant);
                } else {
                    return this.divide((RationalPolynomialConstant) constant);
                }
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return ((MatrixConstant) this).divide((MatrixConstant) constant);
            case ARRAY:
                return ((ArrayConstant) this).divide((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * ^のオペレーションです．
     */
    @Override
    public Constant power(Constant constant) {
        // Only INTEGER, REAL and ARRAY exponents are dispatched; any other exponent type is logged
        // and gives null.
        switch (constant.getType()) {
            case INTEGER:
                return this.power((IntegerConstant) constant);
            case REAL:
                return this.power((RealConstant) constant);
            case ARRAY:
                return ((ArrayConstant) this).power((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * ¥のオペレーションです．
     */
    @Override
    public Constant leftDivide(Constant constant) {
        // Scalar operands go to the typed leftDivide overloads, which work on the inverse or the
        // element-wise inverse of this matrix.
        switch (constant.getType()) {
            case INTEGER:
                return this.leftDivide((IntegerConstant) constant);
            case REAL:
                return this.leftDivide((RealConstant) constant);
            case COMPLEX:
                return this.leftDivide((ComplexConstant) constant);
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return ((MatrixConstant) this).leftDivide((MatrixConstant) constant);
            case ARRAY:
                return ((ArrayConstant) this).leftDivide((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * .&gt;のオペレーションです．
     */
    @Override
    public Constant greaterThan(Constant constant) {
        switch (constant.getType()) {
            case INTEGER:
                // Scalar comparisons go to the typed overloads, which return an integer-valued
                // array constant.
                return this.greaterThan((IntegerConstant) constant);
            case REAL:
                return this.greaterThan((RealConstant) constant);
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                // Two matrices are compared element by element as arrays.
                return new ArrayConstantForInterpreter(getConstant()).greaterThan(new ArrayConstantForInterpreter((Matrix) constant.getConstant()));
            case ARRAY:
                return ((ArrayConstant) this).greaterThan((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * .&gt;=のオペレーションです．
     */
    @Override
    public Constant greaterThanOrEqual(Constant constant) {
        switch (constant.getType()) {
            case INTEGER:
                return this.greaterThanOrEqual((IntegerConstant) constant);
            case REAL:
                return this.greaterThanOrEqual((RealConstant) constant);
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                // Two matrices are compared element by element as arrays.
                return new ArrayConstantForInterpreter(getConstant()).greaterThanOrEqual(new ArrayConstantForInterpreter((Matrix) constant.getConstant()));
            case ARRAY:
                return ((ArrayConstant) this).greaterThanOrEqual((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * &lt;のオペレーションです．
     */
    @Override
    public Constant lessThan(Constant constant) {
        switch (constant.getType()) {
            case INTEGER:
                return this.lessThan((IntegerConstant) constant);
            case REAL:
                return this.lessThan((RealConstant) constant);
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                // Two matrices are compared element by element as arrays.
                return new ArrayConstantForInterpreter(getConstant()).lessThan(new ArrayConstantForInterpreter((Matrix) constant.getConstant()));
            case ARRAY:
                return ((ArrayConstant) this).lessThan((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * &lt;=のオペレーションです．
     */
    @Override
    public Constant lessThanOrEqual(Constant constant) {
        switch (constant.getType()) {
            case INTEGER:
                return this.lessThanOrEqual((IntegerConstant) constant);
            case REAL:
                return this.lessThanOrEqual((RealConstant) constant);
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                // Two matrices are compared element by element as arrays.
                return new ArrayConstantForInterpreter(getConstant()).lessThanOrEqual(new ArrayConstantForInterpreter((Matrix) constant.getConstant()));
            case ARRAY:
                return ((ArrayConstant) this).lessThanOrEqual((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * ==のオペレーションです．
     */
    @Override
    public Constant equal(Constant constant) {
        // Scalars are compared element-wise, while matrix and array operands use the subclass's
        // equal method.
        switch (constant.getType()) {
            case INTEGER:
                return this.equal((IntegerConstant) constant);
            case REAL:
                return this.equal((RealConstant) constant);
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return ((MatrixConstant)this).equal((MatrixConstant)constant);
            case ARRAY:
                return ((ArrayConstant) this).equal((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * ~もしくは!=のオペレーションです．
     */
    @Override
    public Constant notEqual(Constant constant) {
        // Routed the same way as equal; scalars give an element-wise integer array.
        switch (constant.getType()) {
            case INTEGER:
                return this.notEqual((IntegerConstant) constant);
            case REAL:
                return this.notEqual((RealConstant) constant);
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return ((MatrixConstant)this).notEqual((MatrixConstant)constant);
            case ARRAY:
                return ((ArrayConstant) this).notEqual((ArrayConstant) constant);
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * ||のオペレーションです．
     */
    @Override
    public Constant conditionalOr(Constant constant) {
        switch (constant.getType()) {
            case ARRAY:
                // Both sides must hold a DoubleMatrix, or the casts throw. They are turned into
                // BooleanMatrix values, combined element-wise, and turned back into an IntMatrix
                // for the subclass to wrap.
                return createConstantForInterpreter(new BooleanMatrix((DoubleMatrix) ((ArrayConstant) this)
                        .getConstant()).orElementWise(
                        new BooleanMatrix((DoubleMatrix) ((ArrayConstant) constant).getConstant()))
                        .convertIntMatrix());
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * &&のオペレーションです．
     */
    @Override
    public Constant conditionalAnd(Constant constant) {
        switch (constant.getType()) {
            case ARRAY:
                // The element-wise AND counterpart of conditionalOr, with the same DoubleMatrix
                // requirement on both operands.
                return createConstantForInterpreter(new BooleanMatrix((DoubleMatrix) ((ArrayConstant) this).getConstant()).andElementWise(new BooleanMatrix((DoubleMatrix) ((ArrayConstant) constant).getConstant())).convertIntMatrix());
            default:
                LogManager.getLogger().warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }

    /**
     * 単項-のオペレーションです．
     */
    @Override
    public Constant unaryMinus() {
        // getConstant rebuilds the matrix from the stored expressions on each call, so this and
        // the other operators use the current variable values.
        return createConstantForInterpreter(getConstant().unaryMinus());
    }

    /**
     * トランスポーズのオペレーションです．
     */
    @Override
    public Constant transpose() {
        // The transposed Matrix is wrapped by the subclass, so a transposed array stays an array
        // constant.
        return createConstantForInterpreter(getConstant().transpose());
    }

    /**
     * インバースのオペレーションです．
     */
    @Override
    public Constant inverse() {
        // The constant's own Type chooses the semantics: matrix kinds take the matrix inverse,
        // ARRAY takes the element-wise inverse, and any other type gives null without a warning.
        switch (this.getType()) {
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return createConstantForInterpreter(getConstant().inverse());
            case ARRAY:
                return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).inverseElementWise());
            default:
                return null;
        }
    }

    /**
     * 共役転置のオペレーションです．
     */
    @Override
    public Constant conjugateTranspose() {
        // The conjugate transpose of the current value is wrapped by the subclass factory, as
        // transpose does.
        return createConstantForInterpreter(getConstant().conjugateTranspose());
    }

    /**
     * 論理否定オペレーションです．
     */
    @Override
    public Constant not() {
        // Logical NOT is defined only for arrays. The DoubleMatrix is turned into a BooleanMatrix,
        // negated element-wise and returned as an IntMatrix.
        switch (this.getType()) {
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                LogManager.getLogger().warning("operation not supported. return null. ");
                return null;
            case ARRAY:
                return createConstantForInterpreter(new BooleanMatrix((DoubleMatrix) ((ArrayConstant) this)
                        .getConstant()).notElementWise()
                        .convertIntMatrix());
            default:
                return null;
        }
    }

    /*------------------------------------------------------------------
     * Integer
     *------------------------------------------------------------------
     */
    /**
     * ^のIntegerConstantとのオペレーションです．
     */
    public Constant power(IntegerConstant constant) {// 乗乗算 ^
        // This constant's Type, not the exponent, chooses between Matrix.power and
        // powerElementWise, so the same integer exponent means a matrix power or a per-element
        // power depending on the kind.
        switch (this.getType()) {
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return createConstantForInterpreter(getConstant().power(constant.getIValue()));
            case ARRAY:
                return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).powerElementWise(constant.getIValue()));
            default:
                return null;
        }
    }

    /**
     * ¥のIntegerConstantとのオペレーションです．
     */
    public Constant leftDivide(IntegerConstant constant) {
        // Computes this \ c as inverse times c. For an array, the element-wise inverse is scaled
        // by c, so [2 4] \ 8 gives [4 2] from the reciprocals 0.5 and 0.25 times 8.
        switch (this.getType()) {
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return createConstantForInterpreter(getConstant().inverse().multiply(constant.getIValue()));
            case ARRAY:
                return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).inverseElementWise().multiply(constant.getIValue()));
            default:
                return null;
        }
    }

    /**
     * .&gt;のIntegerConstantとのオペレーションです．
     */
    public Constant greaterThan(IntegerConstant constant) {
        // The result is an ArrayConstantForInterpreter over an IntMatrix, whatever this constant's
        // kind, so a comparison on a matrix still yields an array.
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".<",constant.getIValue()).convertIntMatrix());
    }

    /**
     * .&gt;=のIntegerConstantとのオペレーションです．
     */
    public Constant greaterThanOrEqual(IntegerConstant constant) {
        // Same wrapping as greaterThan: the element-wise outcome becomes an integer array.
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".<=",constant.getIValue()).convertIntMatrix());
    }

    /**
     * .&lt;のIntegerConstantとのオペレーションです．
     */
    public Constant lessThan(IntegerConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".>",constant.getIValue()).convertIntMatrix());
    }

    /**
     * .&lt;=のIntegerConstantとのオペレーションです．
     */
    public Constant lessThanOrEqual(IntegerConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".>=",constant.getIValue()).convertIntMatrix());
    }

    /**
     * .==のIntegerConstantとのオペレーションです．
     */
    public Constant equal(IntegerConstant constant) {
        // Equality with a scalar is tested element-wise, giving an integer array the same shape as
        // this matrix.
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".==",constant.getIValue()).convertIntMatrix());
    }

    /**
     * .~もしくは!=のIntegerConstantとのオペレーションです．
     */
    public Constant notEqual(IntegerConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".!=",constant.getIValue()).convertIntMatrix());
    }

    /*------------------------------------------------------------------
     * Real
     *------------------------------------------------------------------
     */

    /**
     * ^のRealConstantとのオペレーションです．
     */
    public Constant power(RealConstant constant) {// 乗乗算 ^
        // A real exponent is refused for matrix kinds with a warning. For ARRAY, the value must be
        // a DoubleMatrix for the cast to succeed.
        switch (this.getType()) {
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                LogManager.getLogger().warning( "operation not supported. return null. left : " + this + " right : " + constant);
                return null;
            case ARRAY:
                return createConstantForInterpreter(((DoubleMatrix) getConstant()).powerElementWise(constant.getConstant()));
            default:
                return null;
        }
    }

    /**
     * ¥のRealConstantとのオペレーションです．
     */
    public Constant leftDivide(RealConstant constant) {
        // Same inverse-times-scalar scheme as the integer overload, with the real value passed as
        // its constant object.
        switch (this.getType()) {
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return createConstantForInterpreter(getConstant().inverse().multiply(constant.getConstant()));
            case ARRAY:
                return createConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).inverseElementWise().multiply(constant.getConstant()));
            default:
                return null;
        }
    }

    /**
     * .&gt;のRealConstantとのオペレーションです．
     */
    public Constant greaterThan(RealConstant constant) {
        // The real-valued counterpart of the integer comparison: the comparison's result is
        // converted to an IntMatrix and wrapped as an array.
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".<",constant.getConstant()).convertIntMatrix());
    }

    /**
     * .&gt;=のRealConstantとのオペレーションです．
     */
    public Constant greaterThanOrEqual(RealConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".<=",constant.getConstant()).convertIntMatrix());
    }

    /**
     * .&lt;のRealConstantとのオペレーションです．
     */
    public Constant lessThan(RealConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".>",constant.getConstant()).convertIntMatrix());
    }

    /**
     * .&lt;=のRealConstantとのオペレーションです．
     */
    public Constant lessThanOrEqual(RealConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".>=",constant.getConstant()).convertIntMatrix());
    }

    /**
     * .==のRealConstantとのオペレーションです．
     */
    public Constant equal(RealConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".==",constant.getConstant()).convertIntMatrix());
    }

    /**
     * .~もしくは!=のRealConstantとのオペレーションです．
     */
    public Constant notEqual(RealConstant constant) {
        return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)getConstant()).compareElementWise(".!=",constant.getConstant()).convertIntMatrix());
    }

    /*------------------------------------------------------------------
     * Complex
     *------------------------------------------------------------------
     */
    /**
     * ¥のComplexConstantとのオペレーションです．
     */
    public Constant leftDivide(ComplexConstant constant) {
        // The operand is always complex, so real matrices are lifted to their complex counterparts
        // before dividing. IntMatrix and DoubleMatrix become DoubleComplexMatrix.
        Matrix value1 = getConstant();
        DoubleComplexNumber value2 = constant.getConstant();
        if (value1 instanceof IntMatrix) {
            return createConstantForInterpreter(new DoubleComplexMatrix((IntMatrix) value1).leftDivide((Scalar) value2));
        } else if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoubleComplexMatrix((DoubleMatrix) value1).leftDivide((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(((DoubleComplexMatrix) value1).leftDivide((Scalar) value2));
        } else if (value1 instanceof DoublePolynomialMatrix) {
            // For polynomial matrices the complex scalar is wrapped as a constant complex
            // polynomial, so that both sides are of one kind.
            return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) value1).leftDivide((Scalar) new DoubleComplexPolynomial(value2)));
        } else if (value1 instanceof DoubleRationalPolynomialMatrix) {
            // For rational matrices the scalar is likewise wrapped as a complex rational
            // polynomial before the complex rational matrix divides by it.
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) value1).leftDivide((Scalar) new DoubleComplexRationalPolynomial(value2)));
        } else {
            return createConstantForInterpreter(value1.leftDivide((Scalar) value2));
        }
    }

    /**
     * ==のComplexConstantとのオペレーションです．
     */
    public Constant equal(ComplexConstant constant) {
        // Compares the whole Matrix object with one complex number using equals, so the result is
        // a single IntegerConstant rather than an element-wise array.
        return new IntegerConstant(getConstant().equals(constant.getConstant()));
    }
    
    
    /**
     * ~もしくは!=のComplexConstantとのオペレーションです．
     */
    public Constant notEqual(ComplexConstant constant) {
        // The negation of the whole-object equals test in equal(ComplexConstant), likewise giving
        // one IntegerConstant.
        return new IntegerConstant(!getConstant().equals(constant.getConstant()));
    }

    /*------------------------------------------------------------------
     * Matrix*Scalar
     *------------------------------------------------------------------
     */
    /**
     * *のRealConstantとのオペレーションです．
     */
    public Constant multiply(RealConstant constant) {
        // A DoubleNumber is unwrapped so that multiply uses the double overload; other numeric
        // kinds are passed as scalar objects.
        NumericalScalar<?,?> ns = (NumericalScalar<?,?>) constant.getConstant();
        if(ns instanceof DoubleNumber){
            return createConstantForInterpreter(getConstant().multiply(constant.getDValue()));
        }else
            return createConstantForInterpreter(getConstant().multiply(ns));
    }

    /**
     * *のIntegerConstantとのオペレーションです．
     */
    public Constant multiply(IntegerConstant constant) {
        // The matrix's own integer multiply is used, so this matrix keeps its class.
        return createConstantForInterpreter(getConstant().multiply(constant.getIValue()));
    }

    /**
     * *のComplexConstantとのオペレーションです．
     */
    // TODO use AdoptiveMatrix class
    public Constant multiply(ComplexConstant constant) {
        // Real matrix kinds are first turned complex with toComplex, because the product with a
        // complex scalar is complex. Complex kinds multiply directly.
        Matrix value1 = getConstant();
        DoubleComplexNumber value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(((DoubleMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(((DoubleComplexMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(((DoublePolynomialMatrix) value1).toComplex().multiply((NumericalScalar<?,?>) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexPolynomialMatrix) value1).multiply((NumericalScalar<?,?>) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).toComplex().multiply((NumericalScalar<?,?>) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).multiply((NumericalScalar<?,?>) value2));
        } else {
            return createConstantForInterpreter(value1.multiply((Scalar) value2));
        }
        // Matrixのmultiplyは実装しても良いかも．
    }

    /**
     * *のPolynomialConstantとのオペレーションです．
     */
    // TODO use AdoptiveMatrix class
    public Constant multiply(PolynomialConstant constant) {
        // A real polynomial scalar moves a numeric matrix into the polynomial classes: a
        // DoubleMatrix becomes a DoublePolynomialMatrix first, and complex cases receive
        // value2.toComplex().
        Matrix value1 = getConstant();
        DoublePolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) value1).multiply((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(((DoublePolynomialMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexPolynomialMatrix) value1).multiply((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).multiply(value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).multiply(value2.toComplex()));
        } else {
            return createConstantForInterpreter(value1.multiply((Scalar) value2));
        }
    }

    /**
     * *のComplexPolynomialConstantとのオペレーションです．
     */
    public Constant multiply(ComplexPolynomialConstant constant) {
        // The product is a complex polynomial in every listed case: numeric matrices are wrapped
        // as DoubleComplexPolynomialMatrix, and real polynomial or rational matrices are turned
        // complex first.
        Matrix value1 = getConstant();
        DoubleComplexPolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(((DoublePolynomialMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexPolynomialMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).toComplex().multiply(value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).multiply(value2));
        } else {
            return createConstantForInterpreter(value1.multiply((Scalar) value2));
        }
    }

    // TODO use AdoptiveMatrix class
    public Constant multiply(RationalPolynomialConstant constant) {
        // A rational scalar lifts numeric and polynomial matrices into rational matrix classes.
        // Complex matrix kinds receive the scalar turned complex.
        Matrix value1 = getConstant();
        DoubleRationalPolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) value1).multiply((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) value1).multiply((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).multiply((Scalar) value2.toComplex()));
        } else {
            return createConstantForInterpreter(value1.multiply((Scalar) value2));
        }
    }

    // TODO use AdoptiveMatrix class
    public Constant multiply(ComplexRationalPolynomialConstant constant) {
        // The result is complex rational in every listed case, so real matrices are wrapped as
        // rational and then turned complex before multiplying.
        Matrix value1 = getConstant();
        DoubleComplexRationalPolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).multiply((Scalar) value2));
        } else {
            return createConstantForInterpreter(value1.multiply((Scalar) value2));
        }
    }

    /*------------------------------------------------------------------
     * Matrix/Scalar
     *------------------------------------------------------------------
     */
    /**
     * /のIntegerConstantとのオペレーションです．
     */
    public Constant divide(IntegerConstant constant) {
        // Division by an integer uses the matrix's own divide, so the class stays the same.
        return createConstantForInterpreter(getConstant().divide(constant.getIValue()));
    }

    /**
     * /のRealConstantとのオペレーションです．
     */
    public Constant divide(RealConstant constant) {
        // The real divisor is passed as a primitive double through getDValue.
        return createConstantForInterpreter(getConstant().divide(constant.getDValue()));
    }

    /**
     * /のComplexConstantとのオペレーションです．
     * 
     * TODO use AdoptiveMatrix class
     */
    public Constant divide(ComplexConstant constant) {
        // As with multiply, real matrix kinds are made complex before dividing by the complex
        // scalar.
        Matrix value1 = getConstant();
        DoubleComplexNumber value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(((DoubleMatrix) value1).toComplex().divide((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(((DoubleComplexMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(((DoublePolynomialMatrix) value1).toComplex().divide((NumericalScalar<?,?>) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexPolynomialMatrix) value1).divide((NumericalScalar<?,?>) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).toComplex().divide((NumericalScalar<?,?>) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).divide((NumericalScalar<?,?>) value2));
        } else {
            return createConstantForInterpreter(value1.divide((Scalar) value2));
        }

    }

    /**
     * /のPolynomialConstantとのオペレーションです．
     */
    public Constant divide(PolynomialConstant constant) {
        // A numeric matrix is wrapped as a polynomial matrix before dividing, and complex kinds
        // receive the polynomial turned complex.
        Matrix value1 = getConstant();
        DoublePolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) value1).divide((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(((DoublePolynomialMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexPolynomialMatrix) value1).divide((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).divide(value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).divide(value2.toComplex()));
        } else {
            return createConstantForInterpreter(value1.divide((Scalar) value2));
        }
    }

    /**
     * /のComplexPolynomialConstantとのオペレーションです．
     */
    public Constant divide(ComplexPolynomialConstant constant) {
        // Real matrices are wrapped and turned complex so that they can be divided by a complex
        // polynomial. Rational matrices keep their rational form.
        Matrix value1 = getConstant();
        DoubleComplexPolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) value1).toComplex().divide((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(((DoublePolynomialMatrix) value1).toComplex().divide((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexPolynomialMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).toComplex().divide(value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).divide(value2));
        } else {
            return createConstantForInterpreter(value1.divide((Scalar) value2));
        }
    }

    /**
     * /のRationalPolynomialConstantとのオペレーションです．
     */
    public Constant divide(RationalPolynomialConstant constant) {
        // Numeric and polynomial matrices are lifted into rational classes. Complex kinds receive
        // the rational divisor turned complex.
        Matrix value1 = getConstant();
        DoubleRationalPolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) value1).divide((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) value1).divide((Scalar) value2.toComplex()));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).divide((Scalar) value2.toComplex()));
        } else {
            return createConstantForInterpreter(value1.divide((Scalar) value2));
        }
    }

    /**
     * /のComplexRationalPolynomialConstantとのオペレーションです．
     */
    public Constant divide(ComplexRationalPolynomialConstant constant) {
        // Every listed case ends in a complex rational matrix: real inputs are wrapped as rational
        // and then turned complex before dividing.
        Matrix value1 = getConstant();
        DoubleComplexRationalPolynomial value2 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) value1).toComplex().divide((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) value1).toComplex().divide((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) value1).divide((Scalar) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) value1).toComplex().divide((Scalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return createConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) value1).divide((Scalar) value2));
        } else {
            return createConstantForInterpreter(value1.divide((Scalar) value2));
        }
    }

    /**
     * この要素の値を取得します．
     */
    @Override
    public Object getValue() {
        // Returns a newly built Matrix from getConstant, not this symbol. It can be null when
        // concatenation meets an unsupported element.
        return getConstant();
    }
}
