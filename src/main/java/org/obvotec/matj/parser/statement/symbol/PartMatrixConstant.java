/*
 * Represents an indexed reference into a named matrix variable, such as one element a(i, j) or a
 * block a(i1:i2, j1:j2), stored as row and column index expressions plus the variable table they
 * are evaluated against. Reading goes through getConstant and the arithmetic, comparison and unary
 * operators, which choose by getType(): a matrix type extracts a block with getSubMatrix, while
 * INTEGER, REAL, COMPLEX, POLYNOMIAL and RATIONAL read one element with the matching get...Element
 * method, wrap it in a Constant and delegate to it. Writing goes through assign, which fetches the
 * current matrix by name, grows it with expandMatrix for element writes, converts it to a wider
 * element class when the value needs one, stores the value, and puts a new
 * MatrixConstantForInterpreter back under the same name. Index expressions are evaluated again on
 * every read and write, so each result follows the table's values at that moment. toString renders
 * the access as Java source text.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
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
import org.obvotec.nfc.matrix.NumericalMatrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matrix.RealPolynomialMatrix;
import org.obvotec.nfc.matrix.RealRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * 行列の一部を表す定数
 * 
 */
public abstract class PartMatrixConstant extends Constant {
  /** 対象となる行列 */
  protected MatrixVariable matrix;

  /** 行の位置 */
  private Expression[] rowIndex;

  /** 列の位置 */
  private Expression[] colIndex;
  /**
   * Integer index set for rows, reached in this class only through getRow and setRow; the reading
   * and assigning methods below work from rowIndex instead.
   */
  private IntMatrix row;
  /**
   * Column counterpart of row, likewise reached only through getCol and setCol.
   */
  private IntMatrix col;

  /**
   * row の値を取得します。
   * 
   * @return row
   * @uml.property name="row"
   */
  protected IntMatrix getRow() {
    return this.row;
  }

  /**
   * row の値を設定します。
   * 
   * @param row
   *          row
   * @uml.property name="row"
   */
  protected void setRow(IntMatrix row) {
    this.row = row;
  }

  /**
   * col の値を取得します。
   * 
   * @return col
   * @uml.property name="col"
   */
  protected IntMatrix getCol() {
    return this.col;
  }

  /**
   * col の値を設定します。
   * 
   * @param col
   *          col
   * @uml.property name="col"
   */
  protected void setCol(IntMatrix col) {
    this.col = col;
  }

  /**
   * 新しい{@link PartMatrixConstant} オブジェクトを生成します。
   * 
   * @param value
   *          行列シンボル
   * @param rows
   * @param cols
   * @param table
   */
  public PartMatrixConstant(MatrixVariable value, Expression[] rows, Expression[] cols, Variables table) {
    // The reference starts with type MATRIX; every reading and assigning method branches on
    // getType(), and the single-element paths run only when it reports INTEGER, REAL, COMPLEX,
    // POLYNOMIAL or RATIONAL.
    super(Type.MATRIX);
    // The MatrixVariable supplies the name and is read directly by getMatrix; the other readers
    // and assign look that name up in the table again, so they see whatever value is bound to it
    // when they run.
    matrix = value;
    // Each index array has two slots: slot 0 is a single index or the start of a range, slot 1 the
    // end of a range. Either slot may be null, and getSubMatrix also accepts a null rowIndex,
    // while toString and the element readers dereference slot 0 directly.
    rowIndex = rows;
    // A null colIndex means the access has one index, as in v(k) or v(i1:i2); the readers then use
    // linear indexing, and assign passes -1 as the column to mark that case.
    colIndex = cols;
    // The table serves both to evaluate index expressions and to look up, and in assign replace,
    // the matrix bound to the name.
    this.setVariables(table);
  }

  /**
   * 実際に行列の部分に挿入する対象行列を取得するメソッド。
   * 
   * @return 行列
   * @uml.property name="matrix"
   */
  protected Matrix getMatrix() {
    // Goes through the held MatrixVariable rather than a fresh table lookup; the cast requires its
    // current value to hold a Matrix.
    return (Matrix) matrix.getValue().getConstant();
  }

  /**
   * 対象となる行列の名前を取得します。
   * 
   * @return 行列の名前
   */
  public String getName() {
    // This name is the key for every table lookup and for the write-back in assign.
    return matrix.getName();
  }

  /**
   * rowIndex の値を取得します。
   * 
   * @return rowIndex
   * @uml.property name="rowIndex"
   */
  public Expression[] getRowIndex() {
    // The stored array itself is returned, so writes to it change the indices that later reads and
    // assigns evaluate.
    return this.rowIndex;
  }

  /**
   * colIndex の値を取得します。
   * 
   * @return colIndex
   * @uml.property name="colIndex"
   */
  public Expression[] getColIndex() {
    // Same sharing as getRowIndex: the caller receives the stored array.
    return this.colIndex;
  }

  @Override
  public boolean isFinal() {
    // The value is read from the matrix variable when the program runs, so it is not folded.
    return false;
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#getConstant()
   */
  @Override
  public Constant getConstant() {
    // Turns the reference into a standalone Constant: a matrix type yields the selected block, a
    // scalar type the one element at rowIndex[0] and colIndex[0].
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix());
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement());
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement());
    } else if (this.getType() == Type.COMPLEX) {
      // getComplexElement returns a clone of the stored number, which is handed to the interpreter
      // constant as a NumericalScalar.
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement());
    } else if (this.getType() == Type.POLYNOMIAL) {
      // The choice rests on isComplex of the stored matrix's constant, not on the element read;
      // when it is true the complex-coefficient reader and constant class are used.
      if (this.isComplex()) {
        return new ComplexPolynomialConstant(getComplexPolynomialElement());
      }
      return new PolynomialConstant(getPolynomialElement());
    } else if (this.getType() == Type.RATIONAL) {
      if (this.isComplex()) {
        return new ComplexRationalPolynomialConstant(getComplexRationalPolynomialElement());
      }
      return new RationalPolynomialConstant(getRationalPolynomialElement());
    } else {
      // Any other type is logged and yields null, so callers of getConstant must allow for a null
      // result.
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /**
   * Builds Java source for the access rather than a value; index expressions are inserted as their
   * text from getExpression and are not evaluated.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();

    // A block access becomes a getSubMatrix call with four bounds, missing ones filled in. For a
    // matrix a with rowIndex {null, k} and colIndex {null, null} the text is a.getSubMatrix(1, k,
    // 1, a.getColumnSize()). Both index arrays must be non-null on this path.
    if (this.getType().isMatrix()) {
      sb.append(getName());
      sb.append(".getSubMatrix(");
      sb.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());
      sb.append(", ");
      sb.append(rowIndex[1] == null ? getName() + ".getRowSize()" : rowIndex[1].getExpression());
      sb.append(", ");
      sb.append(colIndex[0] == null ? "1" : colIndex[0].getExpression());
      sb.append(", ");
      sb.append(colIndex[1] == null ? getName() + ".getColumnSize()" : colIndex[1].getExpression());
      sb.append(")");
    } else {
      // An element access casts the named matrix to the class that fits the element type; INTEGER
      // and every other type fall to the default DoubleMatrix cast.
      switch (getType()) {
        case REAL:
          sb.append("((DoubleMatrix)");
          break;
        case COMPLEX:
          sb.append("((DoubleComplexMatrix)");  
          break;
        case POLYNOMIAL:
          sb.append("((DoublePolynomialMatrix)");
          break;
        case RATIONAL:
          sb.append("((DoubleRationalPolynomialMatrix)");
          break;
        default:
          sb.append("((DoubleMatrix)");
          break;
      }
      sb.append(getName());
      // Only REAL reads a primitive double through getDoubleElement; the other types use
      // getElement. For type REAL, name a and indices i and j, the text is
      // ((DoubleMatrix)a).getDoubleElement(i, j).
      if (this.getType() == Type.REAL) {
        sb.append(").getDoubleElement(");
      } else {
        sb.append(").getElement(");
      } 
      // Only slot 0 of each array is written out, so this form always has two indices and needs a
      // non-null colIndex.
      sb.append(rowIndex[0].getExpression());
      sb.append(", ");
      sb.append(colIndex[0].getExpression());
      sb.append(")");
    }

    return sb.toString();
  }

  /**
   * 実際に{@linkplain Constant}オブジェクトを取り出すときの処理を記述します。
   * 
   * @return 行列
   */
  public Matrix getSubMatrix() {
    // rowIndex
    // a[ , rowMin ]
    // a[ 1 , rowMin ]
    // a[ * , rowMin ]
    // a[ b , rowMin ]
    // a[ , rowMin : rowMax ]
    // a[ 1 , rowMin : rowMax ]
    // a[ * , rowMin : rowMax ]
    // a[ b , rowMin : rowMax ]
    MatrixConstant mc = (MatrixConstant) getVariables().get(getName()).getValue();
    // The matrix is looked up by name on every call, so the selection reflects the current
    // binding; the table entry's value must be a MatrixConstant.
    Matrix m = mc.getConstant();
    // Bounds are 1-based and inclusive and start as the whole matrix: rows 1..row count and
    // columns 1..column count. Each branch below narrows only what its index supplies.
    int rowMin = 1;
    int rowMax = m.getRowSize();
    int colMin = 1;
    int colMax = m.getColumnSize();
    // When an index evaluates to an index vector it is kept here, and the range bounds of that
    // dimension are then ignored.
    Matrix rowMat = null;
    Matrix colMat = null;

    // With no row index at all there is nothing to select, and the stored matrix is returned
    // directly.
    if (rowIndex == null) {
      return m;
    }

    Symbol s;
    // A row start is present; what it evaluates to decides whether the rows form a range or an
    // index vector.
    if (rowIndex[0] != null) {
      // rowIndex[0] : b or 1 or row of *
      // rowIndex[1] : min or null(row of * , max of *)
      s = rowIndex[0].exec(getVariables());
      // A matrix variable or matrix constant is taken as an index vector of row numbers; an
      // integer starts a range; an IndexConstant supplies its own index matrix. Any other symbol
      // leaves the full row range in place.
      if (s instanceof MatrixVariable) {
        // The cast requires the value to be an IntMatrix; a matrix of another element class makes
        // it throw ClassCastException.
        rowMat = (Matrix<?, ?>) (IntMatrix) ((Variable) s).getValue().getConstant();
      } else if (s instanceof MatrixConstant) {
        rowMat = (Matrix<?, ?>) (IntMatrix) ((Value) s).getConstant();
      } else {
        // Variables are replaced by their values so the tests below see the underlying constant.
        if (s instanceof Variable) {
          s = ((Variable) s).getValue();
        }
        if (s instanceof IntegerConstant) {
          rowMin = ((IntegerConstant) s).getIValue();
          // Without an end the range runs from the start to the last row: for a 5-row matrix and
          // start 3, rows 3..5 are taken.
          if (rowIndex[1] != null) {
            s = rowIndex[1].exec(getVariables());
            if (s instanceof Variable) {
              s = ((Variable) s).getValue();
            }
            // The end must evaluate to an IntegerConstant, directly or through a variable, or the
            // cast throws.
            rowMax = ((IntegerConstant) s).getIValue();
            // rowMax が 0 (a( , i : 0))のときは行列の長さまでとする
            if (rowMax == 0) {
              // An end of 0 stands for the last position. With a column index it is the row count,
              // so 2:0 on a 4-row matrix gives rows 2..4; with no column index it becomes
              // m.length(), the bound later passed to getSubVector.
              rowMax = (colIndex == null) ? m.length() : m.getRowSize();
            }
          }
        } else if (s instanceof IndexConstant) {
          // The IndexConstant's matrix is used as the row index vector.
          rowMat = ((IndexConstant) s).getConstant();
        }
      }
    } else if (rowIndex[1] != null) {
      // s[ , min : max ] or s[ * , min : max ]
      // rowIndex[1] : rowMin : rowMax or row of *
      // rowMin=1, rowMax=max or maximum
      s = rowIndex[1].exec(getVariables());
      // Only an end was given, so the range starts at row 1; for end 3, rows 1..3 are selected.
      if (s instanceof Variable) {
        s = ((Variable) s).getValue();
      }
      // As with a row end above, the value must be an IntegerConstant once unwrapped.
      rowMax = ((IntegerConstant) s).getIValue();
      rowMin = 1;
    } else if (colIndex == null) {
      // Both row slots are empty and there is no column index, so the access names the whole
      // matrix.
      return m;
    }

    // With one index the selection is linear: getSubVector receives either the index vector or the
    // range. For v(2:4), getSubVector(2, 4) is called.
    if (colIndex == null) {
      if (rowMat != null)
        return m.getSubVector((IntMatrix) rowMat);
      return m.getSubVector(rowMin, rowMax);
    }

    // columnIndex
    // a[ , colMin ]
    // a[ 1 , colMin ]
    // a[ * , colMin ]
    // a[ b , colMin ]
    // a[ , colMin : colMax ]
    // a[ 1 , colMin : colMax ]
    // a[ * , colMin : colMax ]
    // a[ b , colMin : colMax ]
    if (colIndex[0] != null) {
      // colIndex[0] : b or 1 or column of *
      // colIndex[1] : min or null(column of * , max of *)
      s = colIndex[0].exec(getVariables());
      // Here a variable is unwrapped before any type test, whereas the row code tests for
      // MatrixVariable first.
      if (s instanceof Variable) {
        s = ((Variable) s).getValue();
      }
      // An integer column start with no end keeps colMax at the column count, so a 4x5 matrix with
      // start 2 gives columns 2..5. colIndex[1] is evaluated only inside this branch; otherwise
      // the columns stay 1..column count or follow an index vector.
      if (s instanceof IntegerConstant) {
        colMin = ((IntegerConstant) s).getIValue();
        if (colIndex[1] != null) {
          colMax = index(colIndex[1]);
        }
      } else if (s instanceof IndexConstant) {
        // An IndexConstant supplies the column index vector directly.
        colMat = ((IndexConstant) s).getConstant();
      } else if (s instanceof VectorMatrixConstant) {
        // A VectorMatrixConstant is unwrapped twice: its constant is itself a Constant whose value
        // is the index matrix.
        s = ((VectorMatrixConstant)s).getConstant();
        colMat = (Matrix<?, ?>) ((Constant)s).getConstant();
      } else if (s instanceof MatrixConstant) {
        // A plain matrix constant must hold an IntMatrix to serve as a column index vector.
        colMat = (Matrix<?, ?>) (IntMatrix) ((Value) s).getConstant();
      }
    }

    // The four combinations of range and index vector map to the matching getSubMatrix overload.
    // For a 4x5 matrix and a(2:3, 1:2) all bounds are integers, and getSubMatrix(2, 3, 1, 2) is
    // called.
    if (rowMat == null) {
      if (colMat == null) {
        return m.getSubMatrix(rowMin, rowMax, colMin, colMax);
      } else {
        return m.getSubMatrix(rowMin, rowMax, (IntMatrix) colMat);
      }
    }
    if (colMat == null) {
      // Rows come from the index vector, columns from the range.
      return m.getSubMatrix((IntMatrix) rowMat, colMin, colMax);
    }

    // Both dimensions are selected by index vectors.
    return m.getSubMatrix((IntMatrix) rowMat, (IntMatrix) colMat);
  }

  /**
   * Evaluates an index expression; a variable gives its value, which must be an IntegerConstant.
   */
  private int index(Expression e) {
    // The expression is evaluated against the current table each time; nothing is cached between
    // calls.
    Symbol s = e.exec(getVariables());
    if (s instanceof Variable) {
      s = ((Variable) s).getValue();
    }
    // Any result other than an IntegerConstant, once unwrapped, makes this cast throw
    // ClassCastException.
    return ((IntegerConstant) s).getIValue();
  }

  /**
   * Matrixの要素のうちIntegerConstantのものを取り出します。
   * 
   * @return 取り出したIntegerConstant
   */
  public int getIntegerElement() {
    // The table entry must be a MatrixVariable whose constant holds an IntMatrix; the two
    // getConstant calls step from the variable to its constant and then to the matrix.
    IntMatrix value = (IntMatrix) ((MatrixVariable) getVariables().get(getName())).getConstant().getConstant();
    // Only slot 0 of rowIndex is read; a range end plays no part in element reads.
    Symbol s = rowIndex[0].exec(getVariables());
    if (s instanceof Variable) {
      s = ((Variable) s).getValue();
    }
    int rows = ((IntegerConstant) s).getIValue();

    // With no column index the row value is a linear index into the matrix; otherwise it is the
    // row of a (row, column) pair whose column comes from colIndex[0].
    if (colIndex == null) {
      return value.getIntElement(rows);
    } else {
      return value.getIntElement(rows, index(colIndex[0]));
    }
  }

  /**
   * Matrixの要素のうちRealConstantのものを取り出します。
   * 
   * @return 取り出したRealConstant
   */
  public double getRealElement() {
    // Storage other than DoubleMatrix is handed to getNumericalElement, which converts the element
    // through its text form.
    Matrix constant = ((MatrixVariable) getVariables().get(getName())).getConstant().getConstant();
    if (!(constant instanceof DoubleMatrix)) {
      return getNumericalElement();
    }
    DoubleMatrix value = (DoubleMatrix) constant;
    Symbol s = rowIndex[0].exec(getVariables());
    if (s instanceof Variable) {
      s = ((Variable) s).getValue();
    }
    int rows = ((IntegerConstant) s).getIValue();

    if (colIndex == null) {
      // Same rule as getIntegerElement: one index is linear, two are row and column.
      return value.getDoubleElement(rows);
    } else {
      return value.getDoubleElement(rows, index(colIndex[0]));
    }
  }

  /**
   * Matrixの要素のうちscalarConstantのものを取り出します。
   * 
   * @return 取り出したRealConstant
   */
  public double getNumericalElement() {
    // The stored matrix must be a NumericalMatrix and the element a NumericalScalar for the casts
    // to succeed.
    NumericalMatrix<?, ?> value = (NumericalMatrix<?, ?>) ((MatrixVariable) getVariables().get(getName())).getConstant().getConstant();
    Symbol s = rowIndex[0].exec(getVariables());
    if (s instanceof Variable) {
      s = ((Variable) s).getValue();
    }
    int rows = ((IntegerConstant) s).getIValue();

    if (colIndex == null) {
      // The scalar's toString text is parsed with Double.valueOf; text that is not a plain decimal
      // number makes it throw NumberFormatException.
      return Double.valueOf(((NumericalScalar) value.getElement(rows)).toString());
    } else {
      return Double.valueOf(((NumericalScalar) value.getElement(rows, index(colIndex[0]))).toString());
    }
  }

  /**
   * Matrixの要素のうちComplexConstantのものを取り出します。
   * 
   * @return 取り出したComplexConstant
   */
  public DoubleComplexNumber getComplexElement() {
    // The row index goes through index(), which applies the same unwrap-and-cast rule the other
    // readers write out inline.
    DoubleComplexMatrix value = (DoubleComplexMatrix) ((MatrixVariable) getVariables().get(getName())).getConstant().getConstant();
    int rows = index(rowIndex[0]);
    if (colIndex == null) {
      // A clone of the stored number is returned, not the element object itself.
      return ((DoubleComplexNumber) value.getElement(rows)).clone();
    } else {
      return ((DoubleComplexNumber) value.getElement(rows, index(colIndex[0]))).clone();
    }
  }

  /**
   * Matrixの要素のうちPolynomialConstantのものを取り出します。
   * 
   * @return 取り出したPolynomialConstant
   */
  public DoublePolynomial getPolynomialElement() {
    // The stored matrix must be a DoublePolynomialMatrix; complex-coefficient matrices are read by
    // getComplexPolynomialElement.
    DoublePolynomialMatrix value = (DoublePolynomialMatrix) ((MatrixVariable) getVariables().get(getName())).getConstant().getConstant();
    int rows = index(rowIndex[0]);

    if (colIndex == null) {
      // Unlike getComplexElement, the element from getElement is passed on without cloning.
      return (DoublePolynomial) value.getElement(rows);
    } else {
      return (DoublePolynomial) value.getElement(rows, index(colIndex[0]));
    }
  }

  /**
   * Matrixの要素のうち複素係数の多項式のものを取り出します。
   * 
   * @return 取り出した複素係数の多項式
   */
  public DoubleComplexPolynomial getComplexPolynomialElement() {
    // Used by getConstant when isComplex is true; the stored matrix must be a
    // DoubleComplexPolynomialMatrix.
    DoubleComplexPolynomialMatrix value = (DoubleComplexPolynomialMatrix) ((MatrixVariable) getVariables().get(getName())).getConstant()
        .getConstant();
    int rows = index(rowIndex[0]);

    if (colIndex == null) {
      return (DoubleComplexPolynomial) value.getElement(rows);
    } else {
      return (DoubleComplexPolynomial) value.getElement(rows, index(colIndex[0]));
    }
  }

  /**
   * Matrixの要素のうちRationalPolynomialConstantのものを取り出します。
   * 
   * @return 取り出したRationalPolynomialConstant
   */
  public DoubleRationalPolynomial getRationalPolynomialElement() {
    // Here the variable's constant must be a MatrixArrayConstant before its matrix is taken, and
    // that matrix must be a DoubleRationalPolynomialMatrix.
    MatrixArrayConstant constant = (MatrixArrayConstant) ((MatrixVariable) getVariables().get(getName())).getConstant();
    DoubleRationalPolynomialMatrix value = (DoubleRationalPolynomialMatrix) constant.getConstant();
    int rows = index(rowIndex[0]);

    if (colIndex == null) {
      return (DoubleRationalPolynomial) value.getElement(rows);
    } else {
      return (DoubleRationalPolynomial) value.getElement(rows, index(colIndex[0]));
    }
  }

  /**
   * Matrixの要素のうち複素係数の有理多項式のものを取り出します。
   * 
   * @return 取り出した複素係数の有理多項式
   */
  public DoubleComplexRationalPolynomial getComplexRationalPolynomialElement() {
    // Same lookup as getRationalPolynomialElement, but the matrix must have complex coefficients.
    MatrixArrayConstant constant = (MatrixArrayConstant) ((MatrixVariable) getVariables().get(getName())).getConstant();
    DoubleComplexRationalPolynomialMatrix value = (DoubleComplexRationalPolynomialMatrix) constant.getConstant();
    int rows = index(rowIndex[0]);

    if (colIndex == null) {
      return (DoubleComplexRationalPolynomial) value.getElement(rows);
    } else {
      return (DoubleComplexRationalPolynomial) value.getElement(rows, index(colIndex[0]));
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#isComplex()
   */
  @Override
  public boolean isComplex() {
    // The answer concerns the whole stored matrix as reported by its MatrixArrayConstant, read
    // from the table at each call; the variable's constant must be a MatrixArrayConstant.
    MatrixArrayConstant constant = (MatrixArrayConstant) ((MatrixVariable) getVariables().get(getName())).getConstant();
    return constant.isComplex();
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#plus(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant plus(Constant constant) {
    // Each operator first turns the reference into a plain Constant for its type, then delegates;
    // the element or block is read from the table at the moment of the call.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).plus(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).plus(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).plus(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).plus(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).plus(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).plus(constant);
    } else {
      // As in getConstant, an unsupported type gives null after the warning.
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#minus(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant minus(Constant constant) {
    // A block is wrapped as MatrixConstantForInterpreter, so the matrix constant's own minus deals
    // with shapes and element classes.
    if (this.getType().isMatrix()) {
      return (new MatrixConstantForInterpreter(getSubMatrix())).minus(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).minus(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).minus(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).minus(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).minus(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).minus(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#multiply(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant multiply(Constant constant) {
    // This reference's value is always the left operand; for a block the product is formed by
    // MatrixConstantForInterpreter.multiply.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).multiply(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).multiply(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).multiply(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).multiply(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).multiply(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).multiply(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#divide(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant divide(Constant constant) {
    // Right division of the selected value by the argument, delegated per type like the other
    // operators.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).divide(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).divide(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).divide(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).divide(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).divide(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).divide(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#power(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant power(Constant constant) {
    // Raises the selected element or block to the argument; an unsupported type logs a warning and
    // yields null.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).power(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).power(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).power(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).power(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).power(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).power(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#leftDivide(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant leftDivide(Constant constant) {
    // Left division with this reference's value as the left operand, delegated to the wrapped
    // constant.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).leftDivide(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).leftDivide(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).leftDivide(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).leftDivide(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).leftDivide(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).leftDivide(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#greaterThan(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant greaterThan(Constant constant) {
    // Comparisons follow the same dispatch; the comparison result comes from the wrapped constant.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).greaterThan(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).greaterThan(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).greaterThan(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).greaterThan(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).greaterThan(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).greaterThan(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#greaterThanOrEqual(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant greaterThanOrEqual(Constant constant) {
    // Same pattern as greaterThan, delegating to greaterThanOrEqual.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).greaterThanOrEqual(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).greaterThanOrEqual(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).greaterThanOrEqual(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).greaterThanOrEqual(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).greaterThanOrEqual(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).greaterThanOrEqual(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#lessThan(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant lessThan(Constant constant) {
    // Compares against the argument with this reference's current value on the left.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).lessThan(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).lessThan(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).lessThan(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).lessThan(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).lessThan(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).lessThan(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#lessThanOrEqual(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant lessThanOrEqual(Constant constant) {
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).lessThanOrEqual(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).lessThanOrEqual(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).lessThanOrEqual(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).lessThanOrEqual(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).lessThanOrEqual(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).lessThanOrEqual(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#equal(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant equal(Constant constant) {
    // Equality is decided by the wrapped constant, so a block compares by the matrix constant's
    // rules.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).equal(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).equal(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).equal(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).equal(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).equal(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).equal(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#notEqual(org.obvotec.matj.parser.statement.symbol.Constant)
   */
  @Override
  public Constant notEqual(Constant constant) {
    // Same dispatch as equal, delegating to notEqual.
    if (this.getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix()).notEqual(constant);
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).notEqual(constant);
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).notEqual(constant);
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).notEqual(constant);
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).notEqual(constant);
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).notEqual(constant);
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /**
   * 行列の指定された部分に値を代入し、変数表を更新します。
   * 
   * @param constant
   *          代入する値
   * @return 代入した値
   */
  public Symbol assign(Constant constant) {
    // Every scalar branch follows the same steps: fetch the stored matrix by name, evaluate the
    // indices, grow the matrix to fit, write the value, and store the result back under the name.
    // Here the target element is read as an integer.
    if (this.getType() == Type.INTEGER) {
      // The table entry must be a MatrixConstant; its matrix is the starting point for the write.
      Matrix m = (Matrix) ((MatrixConstant) getVariables().getConstant(getName())).getConstant();
      // A missing row index defaults to 1.
      int arg1 = (rowIndex[0] == null) ? 1 : index(rowIndex[0]);
      // A column of -1 marks a single linear index; an empty column slot defaults to 1. So a(5)
      // gives arg1 5 and arg3 -1, and a(2, 3) gives arg1 2 and arg3 3.
      int arg3 = (colIndex == null) ? -1 : ((colIndex[0] == null) ? 1 : index(colIndex[0]));

      // Growing comes before the write so that setElement receives a position inside the matrix;
      // expandMatrix may return a new object, which replaces m.
      m = expandMatrix(m, arg1, arg3);

      switch (constant.getType()) {
        case INTEGER:
          // Only an integer value into an IntMatrix is written on this path; any other pairing
          // leaves the elements unchanged.
          if (m instanceof IntMatrix) {
            if (arg3 < 0) {
              ((IntMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((IntMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          }
          break;
        default:
          // After the warning the method still stores the matrix back and returns the value.
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
      }
      // A new MatrixConstantForInterpreter replaces the old binding even when nothing was written,
      // so a resize from expandMatrix still takes effect.
      getVariables().add(getName(), new MatrixConstantForInterpreter(m));
      // The assigned value, not the matrix, is the result of the assignment.
      return constant;
    } else if (this.getType() == Type.REAL) {
      // REAL target element: the same fetch, index and grow steps as the INTEGER branch.
      Matrix m = (Matrix) ((MatrixConstant) getVariables().getConstant(getName())).getConstant();
      int arg1 = (rowIndex[0] == null) ? 1 : index(rowIndex[0]);
      int arg3 = (colIndex == null) ? -1 : ((colIndex[0] == null) ? 1 : index(colIndex[0]));

      m = expandMatrix(m, arg1, arg3);

      switch (constant.getType()) {
        // A real value is written only into a DoubleMatrix; other classes keep their elements.
        case REAL:
          if (m instanceof DoubleMatrix) {
            if (arg3 < 0) {
              ((DoubleMatrix) m).setElement(arg1, ((RealConstant) constant).getConstant());
            } else {
              ((DoubleMatrix) m).setElement(arg1, arg3, ((RealConstant) constant).getConstant());
            }
          }
          break;
        case COMPLEX:
          if (m instanceof DoubleMatrix) {
            // A real matrix is widened to complex before the write; any other class must already
            // be a DoubleComplexMatrix for the cast below.
            m = new DoubleComplexMatrix((DoubleMatrix) m);
          }
          if (arg3 < 0) {
            ((DoubleComplexMatrix) m).setElement(arg1, (Scalar) ((ComplexConstant) constant).getConstant());
          } else {
            ((DoubleComplexMatrix) m).setElement(arg1, arg3, (Scalar) ((ComplexConstant) constant).getConstant());
          }
          break;
        case POLYNOMIAL:
          // A polynomial converts a DoubleMatrix to DoublePolynomialMatrix. A complex polynomial
          // then widens it further to DoubleComplexPolynomialMatrix.
          if (m instanceof DoubleMatrix) {
            m = new DoublePolynomialMatrix((DoubleMatrix) m);
          }
          if (constant.isComplex() && m instanceof DoublePolynomialMatrix) {
            m = new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) m);
          }
          // One index writes linearly, two write by row and column; the value's isComplex decides
          // which constant class is unwrapped.
          if (arg3 < 0) {
            if (constant.isComplex()) {
              ((DoubleComplexPolynomialMatrix) m).setElement(arg1, (Scalar) ((ComplexPolynomialConstant) constant).getConstant());
            } else {
              ((DoublePolynomialMatrix) m).setElement(arg1, (Scalar) ((PolynomialConstant) constant).getConstant());
            }
          } else {
            if (constant.isComplex()) {
              ((DoubleComplexPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((ComplexPolynomialConstant) constant)
                  .getConstant());
            } else {
              ((DoublePolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((PolynomialConstant) constant).getConstant());
            }
          }
          break;
        case RATIONAL:
          // A rational value converts a DoubleMatrix to DoubleRationalPolynomialMatrix. A complex
          // one then widens it to the complex rational class.
          if (m instanceof DoubleMatrix) {
            m = new DoubleRationalPolynomialMatrix((DoubleMatrix) m);
          }
          if (constant.isComplex() && m instanceof DoubleRationalPolynomialMatrix) {
            m = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) m);
          }
          // The setter used matches the class produced by the widening steps above.
          if (arg3 < 0) {
            if (constant.isComplex()) {
              ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1,
                  (Scalar) ((ComplexRationalPolynomialConstant) constant).getConstant());
            } else {
              ((DoubleRationalPolynomialMatrix) m)
                  .setElement(arg1, (Scalar) ((RationalPolynomialConstant) constant).getConstant());
            }
          } else {
            if (constant.isComplex()) {
              ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((ComplexRationalPolynomialConstant)
                  constant).getConstant());
            } else {
              ((DoubleRationalPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((RationalPolynomialConstant) constant)
                  .getConstant());
            }
          }
          break;
        case INTEGER:
          // An integer is stored in an IntMatrix or a DoubleMatrix; other classes keep their
          // elements.
          if (m instanceof IntMatrix) {
            if (arg3 < 0) {
              ((IntMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((IntMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          } else if (m instanceof DoubleMatrix) {
            if (arg3 < 0) {
              ((DoubleMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((DoubleMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          }
          break;
        // A matrix cannot be stored into one element; the request is logged and the matrix is
        // stored back unchanged apart from any growth.
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
        default:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
      }
      getVariables().add(getName(), new MatrixConstantForInterpreter(m));
      return constant;
    } else if (this.getType() == Type.COMPLEX) {
      // COMPLEX target element: the same fetch, index and grow steps.
      Matrix m = (Matrix) ((MatrixConstant) getVariables().getConstant(getName())).getConstant();
      int arg1 = (rowIndex[0] == null) ? 1 : index(rowIndex[0]);
      int arg3 = (colIndex == null) ? -1 : ((colIndex[0] == null) ? 1 : index(colIndex[0]));

      m = expandMatrix(m, arg1, arg3);

      switch (constant.getType()) {
        case REAL:
          // A real value is stored as is in a DoubleMatrix and as a DoubleComplexNumber in a
          // DoubleComplexMatrix.
          if (m instanceof DoubleMatrix) {
            if (arg3 < 0) {
              ((DoubleMatrix) m).setElement(arg1, ((RealConstant) constant).getConstant());
            } else {
              ((DoubleMatrix) m).setElement(arg1, arg3, ((RealConstant) constant).getConstant());
            }
          } else if (m instanceof DoubleComplexMatrix) {
            if (arg3 < 0) {
              ((DoubleComplexMatrix) m).setElement(arg1, new DoubleComplexNumber(((RealConstant) constant).getConstant()));
            } else {
              ((DoubleComplexMatrix) m).setElement(arg1, arg3, new DoubleComplexNumber(((RealConstant) constant).getConstant()));
            }
          }
          break;
        case COMPLEX:
          if (m instanceof DoubleMatrix) {
            // Widening a real matrix first lets the complex value be stored.
            m = new DoubleComplexMatrix((DoubleMatrix) m);
          }
          if (arg3 < 0) {
            ((DoubleComplexMatrix) m).setElement(arg1, (Scalar) ((ComplexConstant) constant).getConstant());
          } else {
            ((DoubleComplexMatrix) m).setElement(arg1, arg3, (Scalar) ((ComplexConstant) constant).getConstant());
          }
          break;
        case POLYNOMIAL:
          // A complex matrix becomes a DoubleComplexPolynomialMatrix built from a resize to its
          // own dimensions, and a real polynomial is converted with toComplex before it is stored.
          if (m.isComplex()) {
            m = new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) m.resize(m.getRowSize(), m.getColumnSize()));
            if (arg3 < 0) {
              if (constant.isComplex()) {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, (Scalar) ((ComplexPolynomialConstant) constant)
                    .getConstant());
              } else {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, (Scalar) ((PolynomialConstant) constant).getConstant()
                    .toComplex());
              }
            } else {
              if (constant.isComplex()) {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((ComplexPolynomialConstant) constant)
                    .getConstant());
              } else {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((PolynomialConstant) constant)
                    .getConstant().toComplex());
              }
            }
          } else {
            // For a real matrix the cast requires that it already be a DoublePolynomialMatrix.
            if (arg3 < 0) {
              ((DoublePolynomialMatrix) m).setElement(arg1, (Scalar) ((PolynomialConstant) constant).getConstant());
            } else {
              ((DoublePolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((PolynomialConstant) constant).getConstant());
            }
          }
          break;
        case RATIONAL:
          // Rational values follow the polynomial rules: a complex matrix becomes a complex
          // rational matrix, and real-coefficient values are converted with toComplex.
          if (m.isComplex()) {
            m = new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) m.resize(m.getRowSize(), m.getColumnSize()));
            if (arg3 < 0) {
              if (constant.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, (Scalar) ((ComplexRationalPolynomialConstant)
                    constant).getConstant());
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, (Scalar) ((RationalPolynomialConstant) constant)
                    .getConstant().toComplex());
              }
            } else {
              if (constant.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((ComplexRationalPolynomialConstant)
                    constant).getConstant());
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((RationalPolynomialConstant)
                    constant).getConstant().toComplex());
              }
            }
          } else {
            // A real matrix must already be a DoubleRationalPolynomialMatrix.
            if (arg3 < 0) {
              ((DoubleRationalPolynomialMatrix) m).setElement(arg1, (Scalar) ((RationalPolynomialConstant) constant)
                  .getConstant());
            } else {
              ((DoubleRationalPolynomialMatrix) m).setElement(arg1, arg3, (Scalar) ((RationalPolynomialConstant) constant)
                  .getConstant());
            }
          }
          break;
        case INTEGER:
          // An integer goes into an IntMatrix or a DoubleComplexMatrix; other classes keep their
          // elements.
          if (m instanceof IntMatrix) {
            if (arg3 < 0) {
              ((IntMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((IntMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          } else if (m instanceof DoubleComplexMatrix) {
            if (arg3 < 0) {
              ((DoubleComplexMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((DoubleComplexMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          }
          break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
        default:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
      }
      getVariables().add(getName(), new MatrixConstantForInterpreter(m));
      return constant;
    } else if (this.getType() == Type.POLYNOMIAL) {
      // POLYNOMIAL target element: the same fetch, index and grow steps.
      Matrix m = (Matrix) ((MatrixConstant) getVariables().getConstant(getName())).getConstant();
      int arg1 = (rowIndex[0] == null) ? 1 : index(rowIndex[0]);
      int arg3 = (colIndex == null) ? -1 : ((colIndex[0] == null) ? 1 : index(colIndex[0]));

      m = expandMatrix(m, arg1, arg3);

      switch (constant.getType()) {
        case REAL:
          // A real number is stored directly in a DoubleMatrix and as a constant DoublePolynomial
          // in a polynomial matrix; the cast requires the DoublePolynomialMatrix class.
          if (m instanceof DoubleMatrix) {
            if (arg3 < 0) {
              ((DoubleMatrix) m).setElement(arg1, ((RealConstant) constant).getConstant());
            } else {
              ((DoubleMatrix) m).setElement(arg1, arg3, ((RealConstant) constant).getConstant());
            }
          } else if (m instanceof PolynomialMatrix) {
            if (arg3 < 0) {
              ((DoublePolynomialMatrix) m).setElement(arg1, new DoublePolynomial(((RealConstant) constant).getConstant()));
            } else {
              ((DoublePolynomialMatrix) m).setElement(arg1, arg3, new DoublePolynomial(((RealConstant) constant).getConstant()));
            }
          }
          break;
        case COMPLEX:
          // A real polynomial matrix is rebuilt as DoubleComplexPolynomialMatrix; otherwise the
          // matrix must already be complex and is resized to its own dimensions. The complex
          // number is then stored as a DoubleComplexPolynomial.
          if (m instanceof DoublePolynomialMatrix) {
            m = new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) m.resize(m.getRowSize(), m.getColumnSize()));
          } else {
            m = ((DoubleComplexPolynomialMatrix) m).resize(m.getRowSize(), m.getColumnSize());
          }

          if (arg3 < 0) {
            ((DoubleComplexPolynomialMatrix) m).setElement(arg1, new DoubleComplexPolynomial(((ComplexConstant) constant).getConstant()));
          } else {
            ((DoubleComplexPolynomialMatrix) m).setElement(arg1, arg3, new DoubleComplexPolynomial(((ComplexConstant) constant)
                .getConstant()));
          }
          break;
        case POLYNOMIAL: {
          // isComplex looks at the stored binding in the table, not at m, so it reflects the
          // matrix before this write.
          if (this.isComplex()) {
            if (constant.isComplex()) {
              DoubleComplexPolynomial p = ((ComplexPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, p);
              } else {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, arg3, p);
              }
            } else {
              DoublePolynomial p = ((PolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, p.toComplex());
              } else {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, arg3, p.toComplex());
              }
            }
          } else {
            if (constant.isComplex()) {
              // A real polynomial matrix is widened so that it can hold a complex polynomial.
              m = new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) m);
              DoubleComplexPolynomial p = ((ComplexPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, p);
              } else {
                ((DoubleComplexPolynomialMatrix) m).setElement(arg1, arg3, p);
              }
            } else {
              DoublePolynomial p = ((PolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoublePolynomialMatrix) m).setElement(arg1, p);
              } else {
                ((DoublePolynomialMatrix) m).setElement(arg1, arg3, p);
              }
            }
          }
          break;
        }
        case RATIONAL: {
          // A real polynomial matrix is rebuilt as a rational one before the rational value is
          // stored.
          if (m instanceof DoublePolynomialMatrix) {
            m = new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) m.resize(m.getRowSize(), m.getColumnSize()));
          }
          // The stored binding's isComplex selects between the complex and real rational setters.
          if (this.isComplex()) {
            if (constant.isComplex()) {
              DoubleComplexRationalPolynomial r = ((ComplexRationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, r);
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, r);
              }
            } else {
              DoubleRationalPolynomial r = ((RationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, r.toComplex());
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, r.toComplex());
              }
            }
          } else {
            if (constant.isComplex()) {
              // Widening to complex rational happens only when the matrix is real and the value
              // complex.
              m = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) m);
              DoubleComplexRationalPolynomial r = ((ComplexRationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, r);
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, r);
              }
            } else {
              DoubleRationalPolynomial r = ((RationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleRationalPolynomialMatrix) m).setElement(arg1, r);
              } else {
                ((DoubleRationalPolynomialMatrix) m).setElement(arg1, arg3, r);
              }
            }
          }
          break;
        }
        case INTEGER:
          // An integer is stored in an IntMatrix or, through the DoublePolynomialMatrix cast, in a
          // polynomial matrix.
          if (m instanceof IntMatrix) {
            if (arg3 < 0) {
              ((IntMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((IntMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          } else if (m instanceof PolynomialMatrix) {
            if (arg3 < 0) {
              ((DoublePolynomialMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((DoublePolynomialMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          }
          break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
        default:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
      }
      getVariables().add(getName(), new MatrixConstantForInterpreter(m));
      return constant;
    } else if (this.getType() == Type.RATIONAL) {
      // RATIONAL target element: the same fetch, index and grow steps.
      Matrix m = (Matrix) ((MatrixConstant) getVariables().getConstant(getName())).getConstant();
      int arg1 = (rowIndex[0] == null) ? 1 : index(rowIndex[0]);
      int arg3 = (colIndex == null) ? -1 : ((colIndex[0] == null) ? 1 : index(colIndex[0]));

      m = expandMatrix(m, arg1, arg3);

      switch (constant.getType()) {
        case REAL:
          // A real value is stored directly in a DoubleMatrix or as a constant rational polynomial
          // in a rational matrix.
          if (m instanceof DoubleMatrix) {
            if (arg3 < 0) {
              ((DoubleMatrix) m).setElement(arg1, ((RealConstant) constant).getConstant());
            } else {
              ((DoubleMatrix) m).setElement(arg1, arg3, ((RealConstant) constant).getConstant());
            }
          } else if (m instanceof RationalPolynomialMatrix) {
            if (arg3 < 0) {
              ((DoubleRationalPolynomialMatrix) m).setElement(arg1, new DoubleRationalPolynomial(((RealConstant) constant).getConstant()));
            } else {
              ((DoubleRationalPolynomialMatrix) m).setElement(arg1, arg3, new DoubleRationalPolynomial(((RealConstant) constant)
                  .getConstant()));
            }
          }
          break;
        case COMPLEX:
          // A complex number always widens the matrix: after the resize it must be a
          // DoubleRationalPolynomialMatrix, and the number is stored as a
          // DoubleComplexRationalPolynomial.
          m = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) m.resize(m.getRowSize(), m.getColumnSize()));
          if (arg3 < 0) {
            ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, new DoubleComplexRationalPolynomial(((ComplexConstant) constant)
                .getConstant()));
          } else {
            ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, new DoubleComplexRationalPolynomial(
                ((ComplexConstant) constant).getConstant()));
          }
          break;
        case POLYNOMIAL: {
          // A polynomial is stored as a rational polynomial built from it; a real one is converted
          // with toComplex when the matrix is complex.
          if (isComplex()) {
            if (constant.isComplex()) {
              DoubleComplexPolynomial p = ((ComplexPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, new DoubleComplexRationalPolynomial(p));
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, new DoubleComplexRationalPolynomial(p));
              }
            } else {
              DoublePolynomial p = ((PolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, new DoubleRationalPolynomial(p).toComplex());
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, new DoubleRationalPolynomial(p).toComplex());
              }
            }
          } else {
            if (constant.isComplex()) {
              // A real rational matrix is widened before a complex polynomial is stored.
              m = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) m);
              DoubleComplexPolynomial p = ((ComplexPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, new DoubleComplexRationalPolynomial(p));
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, new DoubleComplexRationalPolynomial(p));
              }
            } else {
              DoublePolynomial p = ((PolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleRationalPolynomialMatrix) m).setElement(arg1, new DoubleRationalPolynomial(p));
              } else {
                ((DoubleRationalPolynomialMatrix) m).setElement(arg1, arg3, new DoubleRationalPolynomial(p));
              }
            }
          }
          break;
        }
        case RATIONAL: {
          // A DoubleMatrix is rebuilt as rational so the rational value fits.
          if (m instanceof DoubleMatrix) {
            m = new DoubleRationalPolynomialMatrix((DoubleMatrix) m);
          }
          if (this.isComplex()) {
            if (constant.isComplex()) {
              DoubleComplexRationalPolynomial r = ((ComplexRationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, r);
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, r);
              }
            } else {
              DoubleRationalPolynomial r = ((RationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, r.toComplex());
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, r.toComplex());
              }
            }
          } else {
            if (constant.isComplex()) {
              m = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) m);
              DoubleComplexRationalPolynomial r = ((ComplexRationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, r);
              } else {
                ((DoubleComplexRationalPolynomialMatrix) m).setElement(arg1, arg3, r);
              }
            } else {
              DoubleRationalPolynomial r = ((RationalPolynomialConstant) constant).getConstant();
              if (arg3 < 0) {

                ((DoubleRationalPolynomialMatrix) m).setElement(arg1, r);
              } else {
                ((DoubleRationalPolynomialMatrix) m).setElement(arg1, arg3, r);
              }
            }
          }
          break;
        }
        case INTEGER:
          // An integer is stored in an IntMatrix or a rational matrix.
          if (m instanceof IntMatrix) {
            if (arg3 < 0) {
              ((IntMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((IntMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          } else if (m instanceof RationalPolynomialMatrix) {
            if (arg3 < 0) {
              ((DoubleRationalPolynomialMatrix) m).setElement(arg1, ((IntegerConstant) constant).getIValue());
            } else {
              ((DoubleRationalPolynomialMatrix) m).setElement(arg1, arg3, ((IntegerConstant) constant).getIValue());
            }
          }
          break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
        default:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
      }
      getVariables().add(getName(), new MatrixConstantForInterpreter(m));
      return constant;
    } else if (this.getType().isMatrix()) {
      // For a matrix selection, the target block is rows arg1..arg2 and columns arg3..arg4. A null
      // part defaults to the full extent, so a 4x5 target with all parts null gives rows 1..4 and
      // columns 1..5. A matrix right-hand side must be a MatrixConstantForInterpreter.
      Matrix m = ((MatrixConstant) getVariables().getConstant(getName())).getConstant();
      // Only a MatrixConstantForInterpreter supplies block values; for any other constant subMat
      // stays null, no class test below matches, and the matrix is stored back unchanged.
      Matrix subMat = (constant instanceof MatrixConstantForInterpreter) ? (Matrix) ((MatrixConstantForInterpreter) constant).getConstant() : null;
      Expression[] rows = rowIndex;
      Expression[] cols = colIndex;
      if (cols == null) {
        // v(i1:i2) has no column index: the columns i1..i2 of a row vector, the rows of a column
        // vector.
        rows = m.getRowSize() == 1 ? new Expression[2] : rowIndex;
        // For a 1x6 row vector and v(2:4), rows become 1..1 and columns 2..4; for a 6x1 column
        // vector, rows become 2..4 and columns 1..1.
        cols = m.getRowSize() == 1 ? rowIndex : new Expression[2];
      }
      // No expandMatrix call is made on this path; the four bounds go to setSubMatrix as computed.
      int arg1 = (rows[0] == null) ? 1 : index(rows[0]);
      int arg2 = (rows[1] == null) ? m.getRowSize() : index(rows[1]);
      int arg3 = (cols[0] == null) ? 1 : index(cols[0]);
      int arg4 = (cols[1] == null) ? m.getColumnSize() : index(cols[1]);
      // Scalars are not assigned to a block here; they are only logged.
      switch (constant.getType()) {
        case REAL:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
        case COMPLEX:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
        case INTEGER:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
          // For a DoubleMatrix target, the target is converted to the class of the incoming block
          // before setSubMatrix, so the result takes the wider element class.
          if (m instanceof DoubleMatrix) {
            if (subMat instanceof DoubleMatrix) {
              ((DoubleMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleMatrix) ((MatrixConstant) constant).getConstant());
            } else if (subMat instanceof DoubleComplexMatrix) {
              m = new DoubleComplexMatrix((DoubleMatrix) m);
              ((DoubleComplexMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexMatrix) ((MatrixConstant) constant)
                  .getConstant());
            } else if (subMat instanceof PolynomialMatrix) {
              if (subMat.isComplex()) {
                m = new DoubleComplexPolynomialMatrix((DoubleMatrix) m);
                ((DoubleComplexPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant)
                    .getConstant());
              } else {
                m = new DoublePolynomialMatrix((DoubleMatrix) m);
                ((DoublePolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoublePolynomialMatrix) ((MatrixConstant) constant)
                    .getConstant());
              }
            } else if (subMat instanceof RationalPolynomialMatrix) {
              if (subMat.isComplex()) {
                m = new DoubleComplexRationalPolynomialMatrix((DoubleMatrix) m);
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4,
                    (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
              } else {
                m = new DoubleRationalPolynomialMatrix((DoubleMatrix) m);
                ((DoubleRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
              }
            }
          } else if (m instanceof DoubleComplexMatrix) {
            // A complex target keeps complex entries: a real block is wrapped as
            // DoubleComplexMatrix, and polynomial or rational blocks move the target to the
            // matching complex class, real-coefficient blocks being converted with toComplex.
            if (subMat instanceof DoubleMatrix) {
              ((DoubleComplexMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, new DoubleComplexMatrix((DoubleMatrix) ((MatrixConstant) constant).getConstant()));
            } else if (subMat instanceof DoubleComplexMatrix) {
              ((DoubleComplexMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant());
            } else if (subMat instanceof RealPolynomialMatrix) {
              m = new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) m);
              ((DoubleComplexPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, ((DoublePolynomialMatrix) ((MatrixConstant) constant)
                  .getConstant()).toComplex());
            } else if (subMat instanceof ComplexPolynomialMatrix) {
              m = new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) m);
              ((DoubleComplexPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant)
                  .getConstant());
            } else if (subMat instanceof RealRationalPolynomialMatrix) {
              m = new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) m);
              ((DoubleComplexRationalPolynomialMatrix) m)
                  .setSubMatrix(arg1, arg2, arg3, arg4, ((DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant())
                      .toComplex());
            } else if (subMat instanceof ComplexRationalPolynomialMatrix) {
              m = new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) m);
              ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
            }
          } else if (m instanceof PolynomialMatrix) {
            // For a polynomial target, numeric blocks are wrapped as polynomial matrices, and the
            // target is widened to complex when the incoming block is complex.
            if (subMat instanceof DoubleMatrix) {
              ((DoublePolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, new DoublePolynomialMatrix((DoubleMatrix) ((MatrixConstant) constant).getConstant()));
            } else if (subMat instanceof DoubleComplexMatrix) {
              if (m.isComplex()) {
                ((DoubleComplexPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4,
                    new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) ((MatrixConstant) constant).getConstant()));
              } else {
                m = new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) m);
                ((DoubleComplexPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, new DoubleComplexPolynomialMatrix((DoubleComplexMatrix)
                    ((MatrixConstant) constant).getConstant()));
              }
            } else if (subMat instanceof PolynomialMatrix) {
              if (m.isComplex()) {
                if (subMat.isComplex()) {
                  ((DoubleComplexPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                } else {
                  ((DoubleComplexPolynomialMatrix) m)
                      .setSubMatrix(arg1, arg2, arg3, arg4, ((DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant()).toComplex());
                }
              } else {
                if (subMat.isComplex()) {
                  // The real polynomial target is converted with toComplex to accept a complex
                  // block.
                  m = ((DoublePolynomialMatrix) m).toComplex();
                  ((DoubleComplexPolynomialMatrix) m)
                      .setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                } else {
                  ((DoublePolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoublePolynomialMatrix) ((MatrixConstant) constant)
                      .getConstant());
                }
              }
            } else if (subMat instanceof RationalPolynomialMatrix) {
              // A rational block turns the polynomial target into a rational matrix, complex when
              // either side is complex.
              if (m.isComplex()) {
                m = new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) m);
                if (subMat.isComplex()) {
                  ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                } else {
                  ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, ((DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant()).toComplex());
                }
              } else {
                if (subMat.isComplex()) {
                  m = new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) m).toComplex();
                  ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                } else {
                  m = new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) m);
                  ((DoubleRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                }
              }
            }
          } else if (m instanceof RationalPolynomialMatrix) {
            // For a rational target, each block is converted to a rational matrix; a real target
            // is converted with toComplex when the block is complex.
            if (subMat instanceof DoubleMatrix) {
              if (m.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4,
                    new DoubleComplexRationalPolynomialMatrix(
                        (DoubleMatrix) ((MatrixConstant) constant).getConstant()));
              } else {
                ((DoubleRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4,
                    new DoubleRationalPolynomialMatrix((DoubleMatrix) ((MatrixConstant) constant).getConstant()));
              }
            } else if (subMat instanceof DoubleComplexMatrix) {
              if (m.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4,
                    new DoubleComplexRationalPolynomialMatrix(
                        (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant()));
              } else {
                m = (Matrix) ((DoubleRationalPolynomialMatrix) m).toComplex();
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4,
                    new DoubleComplexRationalPolynomialMatrix(
                        (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant()));
              }
            } else if (subMat instanceof RealPolynomialMatrix) {
              if (m.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    new DoubleRationalPolynomialMatrix(
                        (DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant()).toComplex());
              } else {
                ((DoubleRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4,
                    new DoubleRationalPolynomialMatrix(
                        (DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant()));
              }
            } else if (subMat instanceof ComplexPolynomialMatrix) {
              if (m.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    new DoubleComplexRationalPolynomialMatrix(
                        (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant()));
              } else {
                m = (Matrix) ((DoubleRationalPolynomialMatrix) m).toComplex();
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3,
                    arg4, new DoubleComplexRationalPolynomialMatrix(
                        (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant)
                            .getConstant()));
              }
            } else if (subMat instanceof RealRationalPolynomialMatrix) {
              if (m.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    ((DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant())
                        .toComplex());
              } else {
                ((DoubleRationalPolynomialMatrix) m)
                    .setSubMatrix(arg1, arg2, arg3, arg4, (DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
              }
            } else if (subMat instanceof ComplexRationalPolynomialMatrix) {
              if (m.isComplex()) {
                ((DoubleComplexRationalPolynomialMatrix) m)
                    .setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
              } else {
                m = (Matrix) ((DoubleRationalPolynomialMatrix) m).toComplex();
                ((DoubleComplexRationalPolynomialMatrix) m).setSubMatrix(arg1, arg2, arg3, arg4, (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
              }
            }
          }
          break;
        default:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
      }
      // The binding is replaced by the possibly converted matrix, even after a logged case.
      getVariables().add(getName(), new MatrixConstantForInterpreter(m));
      return constant;
    } else {
      // Unlike the reading methods, an unsupported type here returns the given constant rather
      // than null.
      MaTJ.logger.warning("return null. The type was unsupported.");
      return constant;
    }
  }

  /**
   * 指定された位置が収まるように行列を拡張します。
   * 
   * @param m
   * @param arg1
   * @param arg2
   * @return mm
   */
  private Matrix<?, ?> expandMatrix(Matrix m, int arg1, int arg2) {
    // Starts from m; when growth is needed the matrix returned by resize replaces it, otherwise m
    // itself is returned.
    Matrix mm = m;
    // A negative column marks a linear index, which grows the matrix only when it exceeds the
    // element count.
    if (arg2 < 0) {
      if (arg1 > mm.count()) {
        int rr = mm.getRowSize();
        int r, c;
        // A row vector grows along its columns: a 1x3 matrix written at index 5 becomes 1x5.
        if (rr == 1) {
          r = rr;
          c = arg1;
        } else {
          int cc = mm.getColumnSize();
          // For other shapes, the new size comes from the linear index and the current column
          // count, which is kept. For a 2x3 matrix and index 8, r = (8-1)/3+1 = 3 and c = 3, so
          // resize(3, 3) is requested.
          r = (rr == 0) ? 0 : (arg1 - 1) / cc + 1;
          c = cc;
          // An empty 0x0 matrix becomes one row long enough for the index, so writing index 4
          // gives 1x4. The rr == 0 test above also keeps the division from running when there are
          // no rows.
          if (r == 0 && c == 0) {
            r = 1;
            c = arg1;
          }
        }
        mm = mm.resize(r, c);
      }
    } else {
      // With two indices each dimension grows to at least its index and never shrinks: a 2x3
      // matrix written at (4, 2) is resized to 4x3.
      int c = (mm.getColumnSize() < arg2) ? arg2 : mm.getColumnSize();
      int r = (mm.getRowSize() < arg1) ? arg1 : mm.getRowSize();
      // resize is called only when a dimension changes, so an in-range write keeps the same matrix
      // object.
      if (r != mm.getRowSize() || c != mm.getColumnSize()) {
        mm = mm.resize(r, c);
      }
    }
    return mm;
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#unaryMinus()
   */
  @Override
  public Constant unaryMinus() {
    // Negates the selected element or block through the wrapped constant.
    if (this.getType().isMatrix()) {
      return (new MatrixConstantForInterpreter(getSubMatrix())).unaryMinus();
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).unaryMinus();
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).unaryMinus();
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).unaryMinus();
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).unaryMinus();
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).unaryMinus();
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#transpose()
   */
  @Override
  public Constant transpose() {
    // Transposes the value selected now; for a scalar element the wrapped scalar constant decides
    // the result.
    if (this.getType().isMatrix()) {
      return (new MatrixConstantForInterpreter(getSubMatrix())).transpose();
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).transpose();
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).transpose();
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).transpose();
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).transpose();
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).transpose();
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#inverse()
   */
  @Override
  public Constant inverse() {
    // Inverse of the selected value, delegated like the other unary operations.
    if (this.getType().isMatrix()) {
      return (new MatrixConstantForInterpreter(getSubMatrix())).inverse();
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).inverse();
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).inverse();
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).inverse();
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).inverse();
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).inverse();
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#conjugateTranspose()
   */
  @Override
  public Constant conjugateTranspose() {
    // Conjugate transpose of the selected value; an unsupported type gives null after a warning.
    if (this.getType().isMatrix()) {
      return (new MatrixConstantForInterpreter(getSubMatrix())).conjugateTranspose();
    } else if (this.getType() == Type.INTEGER) {
      return new IntegerConstant(getIntegerElement()).conjugateTranspose();
    } else if (this.getType() == Type.REAL) {
      return new RealConstant(getRealElement()).conjugateTranspose();
    } else if (this.getType() == Type.COMPLEX) {
      return new ComplexConstantForInterpreter((NumericalScalar) getComplexElement()).conjugateTranspose();
    } else if (this.getType() == Type.POLYNOMIAL) {
      return new PolynomialConstant(getPolynomialElement()).conjugateTranspose();
    } else if (this.getType() == Type.RATIONAL) {
      return new RationalPolynomialConstant(getRationalPolynomialElement()).conjugateTranspose();
    } else {
      MaTJ.logger.warning("return null. The type was unsupported.");
      return null;
    }
  }

  @Override
  public Variable toVariable(String name) {
    // The variable is made from the element or block selected at this call; getConstant must not
    // return null here, since its result is dereferenced.
    return getConstant().toVariable(name);
  }

  @Override
  public String getLanguageTypeName() {
    // No type name is provided for this reference; callers receive null.
    return null;
  }

  @Override
  public String toLanguageString() {
    // No language string is provided either; the result is null.
    return null;
  }

  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    // The class is loaded by name at run time and checked with asSubclass against Matrix.
    String className = "org.obvotec.nfc.matrix.Matrix";
    try {
      Class<?> cl = Class.forName(className);
      return (Class) cl.asSubclass(Matrix.class);
    } catch (ClassNotFoundException e) {
      String msg = "can't find class : " + className + ". return null";
      // A missing class is reported as a RuntimeException that keeps the ClassNotFoundException as
      // its cause.
      throw new RuntimeException(msg, e);
    }
  }
}
