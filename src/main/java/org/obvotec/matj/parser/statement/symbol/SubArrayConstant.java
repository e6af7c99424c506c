package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxRealArray;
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

    // One element is selected only when each index pair holds the same Expression object twice
    // (a(i, j), or a(i) with no column index). This is reference equality, not equal values. The
    // type then narrows to the array's element type, real for a plain Array. Otherwise it stays
    // ARRAY.
    if (rowIndex[0] != null && rowIndex[1] == rowIndex[0] && (colIndex == null || colIndex[0] != null && colIndex[1] == colIndex[0])) {
      if (array instanceof ComplexArrayVariable) {
        setType(Type.COMPLEX);
      } else if (array instanceof PolynomialArrayVariable) {
        setType(Type.POLYNOMIAL);
      } else if (array instanceof RationalPolynomialArrayVariable) {
        setType(Type.RATIONAL);
      } else {
        setType(Type.REAL);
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

  @Override
  public boolean isFinal() {
    // The value is read from the array variable when the program runs, so it is not folded.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant getConstant() {
    // ARRAY returns the selected range. Real, complex, polynomial and rational types return one
    // element. Any other type logs a warning and returns null.
    if (getType() == Type.ARRAY) {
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
    if (getType() == Type.ARRAY && this.colIndex == null) {
      buf.append(this.array.getName());
      buf.append(".getSubVector(");
      buf.append(this.rowIndex[0] == null ? "1" : this.rowIndex[0].getExpression());
      buf.append(", ");
      buf.append(this.rowIndex[1] == null ? getName() + ".length()" : this.rowIndex[1].getExpression());
      buf.append(")");
    } else if (getType() == Type.ARRAY) {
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
      if (this.colIndex != null) {
        buf.append(", ");
        buf.append(this.colIndex[0].getExpression());
      }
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
    // read. A null lower bound means 1 and a null upper bound the last row, column or element;
    // a(i1:i2) with no column index reads the one-indices i1..i2.
    final Matrix m = value();
    if (this.colIndex == null) {
      return m.getSubVector(this.rowIndex[0] == null ? 1 : index(this.rowIndex[0]), this.rowIndex[1] == null ? m.length() : index(this.rowIndex[1]));
    }
    return m.getSubMatrix(this.rowIndex[0] == null ? 1 : index(this.rowIndex[0]), this.rowIndex[1] == null ? m.getRowSize() : index(this.rowIndex[1]), this.colIndex[0] == null ? 1 : index(this.colIndex[0]), this.colIndex[1] == null ? m.getColumnSize() : index(this.colIndex[1]));
  }

  /**
   * 配列の一部から構成されるdoubleの行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public double getRealElement() {
    // An integer array is read as a real one. a(i) with no column index reads the i-th element.
    final Matrix m = value();
    final DoubleMatrix realMatrix = m instanceof IntMatrix ? new DoubleMatrix((IntMatrix) m) : (DoubleMatrix) m;
    if (this.colIndex == null) {
      return realMatrix.getDoubleElement(index(this.rowIndex[0]));
    }
    return realMatrix.getDoubleElement(index(this.rowIndex[0]), index(this.colIndex[0]));
  }

  /**
   * 配列の一部から構成される複素数の行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public DoubleComplexNumber getComplexElement() {
    final DoubleComplexMatrix complexMatrix = (DoubleComplexMatrix) value();
    final DoubleComplexNumber ans = this.colIndex == null ? complexMatrix.getElement(index(this.rowIndex[0])) : complexMatrix.getElement(index(this.rowIndex[0]), index(this.colIndex[0]));
    return ans.clone();
  }

  /**
   * 配列の一部から構成される多項式の行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public DoublePolynomial getPolynomialElement() {
    final DoublePolynomialMatrix polynomialMatrix = (DoublePolynomialMatrix) value();
    return this.colIndex == null ? polynomialMatrix.getElement(index(this.rowIndex[0])) : polynomialMatrix.getElement(index(this.rowIndex[0]), index(this.colIndex[0]));
  }

  /**
   * 配列の一部から構成される有理式の行列要素を返すメソッドです．
   * 
   * @return 行列要素
   */
  public DoubleRationalPolynomial getRationalPolynomialElement() {
    final DoubleRationalPolynomialMatrix rationalPolynomialMatrix = (DoubleRationalPolynomialMatrix) value();
    return this.colIndex == null ? rationalPolynomialMatrix.getElement(index(this.rowIndex[0])) : rationalPolynomialMatrix.getElement(index(this.rowIndex[0]), index(this.colIndex[0]));
  }

  /**
   * 配列の指定された部分に値を代入し、変数表を更新します。
   * 
   * @param constant 代入する値
   */
  public void assign(Constant constant) {
    // Only real arrays are written. The value is written into a copy of the array, which is then
    // stored under the same name, so other variables holding the old array keep it.
    final Matrix m = value();
    final DoubleMatrix a = new MatxRealArray(m instanceof IntMatrix ? new DoubleMatrix((IntMatrix) m) : (DoubleMatrix) m);
    if (getType() == Type.REAL) {
      final double v = constant.getType() == Type.INTEGER ? ((IntegerConstant) constant).getIValue() : ((RealConstant) constant).getDValue();
      if (this.colIndex == null) {
        a.setElement(index(this.rowIndex[0]), v);
      } else {
        a.setElement(index(this.rowIndex[0]), index(this.colIndex[0]), v);
      }
    } else {
      final Matrix v = (Matrix) constant.getConstant();
      final DoubleMatrix d = v instanceof IntMatrix ? new DoubleMatrix((IntMatrix) v) : (DoubleMatrix) v;
      if (this.colIndex == null) {
        a.setSubVector(new IntMatrix(DoubleMatrix.series(this.rowIndex[0] == null ? 1 : index(this.rowIndex[0]), this.rowIndex[1] == null ? a.length() : index(this.rowIndex[1]), 1)), d);
      } else {
        a.setSubMatrix(this.rowIndex[0] == null ? 1 : index(this.rowIndex[0]), this.rowIndex[1] == null ? a.getRowSize() : index(this.rowIndex[1]), this.colIndex[0] == null ? 1 : index(this.colIndex[0]), this.colIndex[1] == null ? a.getColumnSize() : index(this.colIndex[1]), d);
      }
    }
    getVariables().add(getName(), new ArrayConstantForInterpreter(a));
  }

  /**
   * The value of the array in the variable table.
   */
  private Matrix value() {
    return (Matrix) getVariables().getConstant(this.array.getName()).getConstant();
  }

  /**
   * Evaluates an index expression; a variable gives its value, which must be an IntegerConstant.
   */
  private int index(Expression e) {
    Symbol s = e.exec(getVariables());
    if (s instanceof Variable) {
      s = ((Variable) s).getValue();
    }
    return ((IntegerConstant) s).getIValue();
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
    final String className = "org.obvotec.nfc.matx." + "MatxArray";
    try {
      final Class<?> cl = Class.forName(className);
      return (Class) cl.asSubclass(Matrix.class);
    } catch (final ClassNotFoundException e) {
      final String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }
}
