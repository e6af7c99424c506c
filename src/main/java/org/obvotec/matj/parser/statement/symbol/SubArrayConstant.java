package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 配列の一部から作られる定数を表すクラスです．
 */
public class SubArrayConstant extends Constant {

  /**
   * このSubArrayConstant が作られたもとの配列
   */
  protected ArrayVariable array;

  /**
   * 行インデックス
   */
  protected Expression[] rowIndex;

  /**
   * 列インデックス
   */
  protected Expression[] colIndex;

  /**
   * コンストラクタです．
   * 
   * @param array 配列
   * @param rowIndex 行インデックス
   * @param colIndex 列インデックス
   */
  public SubArrayConstant(ArrayVariable array, Expression[] rowIndex, Expression[] colIndex) {
    super(Type.ARRAY);
    this.array = array;
    this.rowIndex = rowIndex;
    this.colIndex = colIndex;

    // One element is selected only when each index pair holds the same Expression object twice.
    // This is reference equality, not equal values. The type then narrows to the array's element
    // type. Otherwise, or for any other array class, it stays ARRAY. Both index arrays need at
    // least two entries.
    if (rowIndex[0] != null && rowIndex[1] == rowIndex[0] && colIndex[0] != null && colIndex[1] == colIndex[0]) {
      if (array instanceof RealArrayVariable) {
        setType(Type.REAL);
      } else if (array instanceof ComplexArrayVariable) {
        setType(Type.COMPLEX);
      } else if (array instanceof PolynomialArrayVariable) {
        setType(Type.POLYNOMIAL);
      } else if (array instanceof RationalPolynomialArrayVariable) {
        setType(Type.RATIONAL);
      }
    }
  }

  /**
   * 変数名を返すメソッドです．
   * 
   * @return 名前
   */
  public String getName() {
    return this.array.getName();
  }

  /**
   * 変数の行インデックスを返すメソッドです．
   * 
   * @return 行インデックス
   */
  public Expression[] getRowIndex() {
    return this.rowIndex;
  }

  /**
   * 変数の列インデックスを返すメソッドです．
   * 
   * @return 列インデックス
   */
  public Expression[] getColIndex() {
    return this.colIndex;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant getConstant() {
    // Matrix types return the selected range. Real, complex, polynomial and rational types return
    // one element. Any other type logs a warning and returns null.
    if (getType().isMatrix()) {
      return new ArrayConstantForInterpreter(getSubMatrix());
    }
    if (getType() == Type.REAL) {
      return new RealConstant(getRealElement());
    }
    if (getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement());
    }
    if (getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement());
    }
    if (getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement());
    }
    MaTJ.logger.warning("return null. Because type is wrong.");
    return null;
  }

  /**
   * 配列の一部から構成されるArrayVariableの文字列表現を返すメソッドです．
   * 
   * @return サブマトリクス定数の文字列表現
   */
  @Override
  public String toString() {
    final StringBuffer buf = new StringBuffer();
    if (getType().isMatrix()) {
      buf.append(this.array.getName());
      buf.append(".getSubMatrix(");
      // A null lower bound means 1. A null upper bound means the row or column size of the named
      // array. For example, null bounds on both sides give a.getSubMatrix(1, a.getRowSize(), 1,
      // a.getColumnSize()).
      buf.append(this.rowIndex[0] == null ? "1" : this.rowIndex[0].getExpression());
      buf.append(", ");
      buf.append(this.rowIndex[1] == null ? getName() + ".getRowSize()": this.rowIndex[1].getExpression());
      buf.append(", ");
      buf.append(this.colIndex[0] == null ? "1" : this.colIndex[0].getExpression());
      buf.append(", ");
      buf.append(this.colIndex[1] == null ? getName() + ".getColumnSize()": this.colIndex[1].getExpression());
      buf.append(")");
    } else {
      // Casts the array to the matrix class for the element type; unlisted types fall back to
      // DoubleMatrix.
      switch (getType()) {
      case REAL:
        buf.append("((DoubleMatrix)");
        break;
      case COMPLEX:
        buf.append("((DoubleComplexMatrix)");
        break;
      case POLYNOMIAL:
        buf.append("((DoublePolynomialMatrix)");
        break;
      case RATIONAL:
        buf.append("((DoubleRationalPolynomialMatrix)");
        break;
      default:
        buf.append("((DoubleMatrix)");
      }
      buf.append(this.array.getName());
      // Real elements are read as a primitive double, other types as element objects.
      if (getType() == Type.REAL) {
        buf.append(").getDoubleElement(");
      } else {
        buf.append(").getElement(");
      }
      // Only the first index of each pair is used; the constructor's rule makes it non-null in
      // this branch.
      buf.append(this.rowIndex[0].getExpression());
      buf.append(", ");
      buf.append(this.colIndex[0].getExpression());
      buf.append(")");
    }
    return buf.toString();
  }

  /**
   * 配列の一部から構成される行列を返すメソッドです．
   * 
   * @return サブマトリクス
   */
  public Matrix getSubMatrix() {
    // The array is looked up by name in the variable table at call time, so the current value is
    // read. Each non-null bound must evaluate to an IntegerConstant, or the cast throws.
    final MatrixConstant mc = (MatrixConstant) getVariables().get(this.array.getName()).getValue();
    final Matrix m = mc.getConstant();
    return m.getSubMatrix(this.rowIndex[0] == null ? 1 : ((IntegerConstant) this.rowIndex[0].exec(getVariables())).getIValue(), this.rowIndex[1] == null ? m.getRowSize() : ((IntegerConstant) this.rowIndex[1].exec(getVariables())).getIValue(), this.colIndex[0] == null ? 1 : ((IntegerConstant) this.colIndex[0].exec(getVariables())).getIValue(), this.colIndex[1] == null ? m.getColumnSize() : ((IntegerConstant) this.colIndex[1].exec(getVariables())).getIValue());
  }

  /**
   * 配列の一部から構成されるdoubleの行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public double getRealElement() {
    // The named variable must be a MatrixVariable holding a DoubleMatrix, and both indices must
    // evaluate to IntegerConstant.
    final DoubleMatrix realMatrix = (DoubleMatrix) ((MatrixVariable) getVariables().get(this.array.getName())).getConstant().getConstant();
    return realMatrix.getDoubleElement(((IntegerConstant) this.rowIndex[0].exec(getVariables())).getIValue(), ((IntegerConstant) this.colIndex[0].exec(getVariables())).getIValue());
  }

  /**
   * 配列の一部から構成される複素数の行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public DoubleComplexNumber getComplexElement() {
    final DoubleComplexMatrix complexMatrix = (DoubleComplexMatrix) ((MatrixVariable) getVariables().get(this.array.getName())).getConstant().getConstant();
    final DoubleComplexNumber ans = (DoubleComplexNumber) complexMatrix.getElement(((IntegerConstant) this.rowIndex[0].exec(getVariables())).getIValue(), ((IntegerConstant) this.colIndex[0].exec(getVariables())).getIValue());
    return ans.clone();
  }

  /**
   * 配列の一部から構成される多項式の行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public DoublePolynomial getPolynomialElement() {
    final DoublePolynomialMatrix polynomialMatrix = (DoublePolynomialMatrix) ((MatrixVariable) getVariables().get(this.array.getName())).getConstant().getConstant();
    return (DoublePolynomial) polynomialMatrix.getElement(((IntegerConstant) this.rowIndex[0].exec(getVariables())).getIValue(), ((IntegerConstant) this.colIndex[0].exec(getVariables())).getIValue());
  }

  /**
   * 配列の一部から構成される有理式の行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public DoubleRationalPolynomial getRationalPolynomialElement() {
    final DoubleRationalPolynomialMatrix rationalPolynomialMatrix = (DoubleRationalPolynomialMatrix) ((MatrixVariable) getVariables().get(this.array.getName())).getConstant().getConstant();
    return (DoubleRationalPolynomial) rationalPolynomialMatrix.getElement(((IntegerConstant) this.rowIndex[0].exec(getVariables())).getIValue(), ((IntegerConstant) this.colIndex[0].exec(getVariables())).getIValue());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toLanguageString() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    // The class name is built from two literals. If the class is not found, a RuntimeException is
    // thrown instead of returning null.
    final String className = "org.obvotec.nfc.Matx." + "MatxArray";
    try {
      final Class<?> cl = Class.forName(className);
      return (Class) cl.asSubclass(Matrix.class);
    } catch (final ClassNotFoundException e) {
      final String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }
}
