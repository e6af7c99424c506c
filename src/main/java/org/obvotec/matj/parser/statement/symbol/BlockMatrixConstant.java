/*
 * Reads and writes a block of a matrix variable, placed by index expressions and sized by another
 * matrix. The constructor evaluates the first row and column index expressions into vectors of
 * start indices and keeps the sizing matrix. getRowIntMatrix and getColIntMatrix turn each start
 * into a run as long as that matrix's row or column count. getSubMatrix and getConstant read the
 * block through these runs. assign writes a matrix into the same runs, first widening the stored
 * matrix to a complex, polynomial or rational form where the value needs it, then stores the
 * result back in the variable table.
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
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matrix.RealPolynomialMatrix;
import org.obvotec.nfc.matrix.RealRationalPolynomialMatrix;

public class BlockMatrixConstant extends PartMatrixConstant {
  /**
   * Only the row and column counts of this matrix are used, by the two index expansions; its
   * entries are never read here.
   */
  private Matrix<?, ?> piece;


  /**
   * コンストラクタ
   * 
   * @param elements1
   * @param elements2
   * @param elements
   * @param table
   */
  public BlockMatrixConstant(MatrixVariable name, Expression[] elements1, Expression[] elements2, MatrixVariable elements, Variables table) {
    // Only the first expression of each index array is evaluated below, against the table returned
    // by getVariables().
    super(name, elements1, elements2, table);

    // An integer such as 3 becomes the one-entry start vector [3]; an index constant supplies a
    // whole vector of starts, and each start gives its own run of rows.
    Symbol s = elements1[0].exec(getVariables());

    if (s instanceof IntegerConstant) {
      super.setRow(new IntMatrix(new int[] {((IntegerConstant) s).getIValue()}));
    } else if (s instanceof IndexConstant) {
      super.setRow((IntMatrix) ((IndexConstant) s).getConstant());
    } else {
      // Any other result is only logged, and construction goes on without a row index being set
      // here.
      MaTJ.logger.warning(name.getName() + "(Matrix), (" + s.getType() + "), Arguments must be integer, ");
    }

    // Columns follow the same rule as rows, using the first column expression.
    s = elements2[0].exec(getVariables());

    if (s instanceof IntegerConstant) {
      super.setCol(new IntMatrix(new int[] {((IntegerConstant) s).getIValue()}));
    } else if (s instanceof IndexConstant) {
      super.setCol((IntMatrix) ((IndexConstant) s).getConstant());
    } else {
      MaTJ.logger.warning(name.getName() + "(Matrix), (" + s.getType() + "), Arguments must be integer, ");
    }
    // The sizing matrix is read once, from the variable's value at construction; that value must
    // be a MatrixConstant or the cast fails.
    this.piece = ((MatrixConstant) elements.getValue()).getConstant();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant getConstant() {
    // Only matrix-typed variables yield a block, and it is taken from the current matrix on every
    // call.
    if (getType().isMatrix()) {
      return new MatrixConstantForInterpreter(getSubMatrix());
    }

    // Other types are logged and give null, so callers must handle a null constant.
    MaTJ.logger.warning("return null. The type was unsupported.");
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    // Builds call text of the form name.getSubMatrix(a, b, c, d); for a non-matrix type the result
    // is the empty string.
    if (getType().isMatrix()) {

      sb.append(getName());
      sb.append(".getSubMatrix(");
      sb.append(getRowIndex()[0].getExpression());
      sb.append(", ");
      sb.append(getRowIndex() == null ? getName() + ".getRowSize()" : getRowIndex()[0].getExpression());
      sb.append(", ");
      // With no column index, the columns run from 1 to name.getColumnSize().
      sb.append(getColIndex() == null ? "1" : getColIndex()[0].getExpression());
      sb.append(", ");
      sb.append(getColIndex() == null ? getName() + ".getColumnSize()" : getColIndex()[0].getExpression());
      sb.append(")");
    }

    return sb.toString();
  }

  /**
   * 要素を返す
   */
  @Override
  public Matrix getSubMatrix() {
    // Takes the expanded rows and columns from the variable's current matrix: start row 3, start
    // column 2 and a 2-by-3 sizing matrix give rows 3 to 4 and columns 2 to 4.
    Matrix mat = getMatrix();

    return mat.getSubMatrix(getRowIntMatrix(), getColIntMatrix());

  }

  /**
   * 部分行列の行番号を返す
   */
  private IntMatrix getRowIntMatrix() {
    // The length is the number of entries in the row index times the row count of piece; each
    // index r expands to r, r+1, and so on. With a row index of [3] and a 2-row piece, this gives
    // {3, 4}.
    int[] len = new int[getRow().getColumnSize() * this.piece.getRowSize()];
    for (int i = 0; i < len.length; i++) {
      len[i] = getRow().getIntElement(1, i / this.piece.getRowSize() + 1) + i % this.piece.getRowSize();
    }

    return new IntMatrix(len);

  }

  /**
   * 部分行列の列番号を返す
   */
  private IntMatrix getColIntMatrix() {
    // Same expansion for columns: with column starts [1, 5] and a 2-column sizing matrix, i runs
    // from 0 to 3 and gives 1, 2, 5, 6, since i / 2 picks the start and i % 2 the offset.
    int[] len = new int[getCol().getColumnSize() * this.piece.getColumnSize()];
    for (int i = 0; i < len.length; i++) {
      // The index vector is read as a one-row vector with 1-based positions, hence row 1 and the +
      // 1 on the position.
      len[i] = getCol().getIntElement(1, i / this.piece.getColumnSize() + 1) + i % this.piece.getColumnSize();
    }

    return new IntMatrix(len);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Symbol assign(Constant constant) {
    if (getType().isMatrix()) {
      // mat starts as the variable's current matrix and may be replaced below by a wider matrix
      // built from it.
      Matrix mat = getMatrix();
      // The value is cast before the type switch, so it must be a MatrixConstantForInterpreter;
      // the runtime class of sub then picks each branch.
      Matrix sub = ((MatrixConstantForInterpreter) constant).getConstant();

      // All listed matrix types share one body, whose result is the wider of the two operands in
      // each sense: real with complex gives complex, constant with polynomial gives polynomial,
      // and polynomial with rational gives rational.
      switch (constant.getType()) {
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
          // Real constant target: a real constant block is written in place, and any other block
          // first needs a wider matrix built from mat.
          if (mat instanceof DoubleMatrix) {
            if (sub instanceof DoubleMatrix) {
              ((DoubleMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleMatrix) ((MatrixConstant) constant).getConstant());
              break;

            } else if (sub instanceof DoubleComplexMatrix) {
              // For example, writing a complex 2-by-2 into a real 4-by-4 first builds a
              // DoubleComplexMatrix from the real one, then fills the block there.
              mat = new DoubleComplexMatrix((DoubleMatrix) mat);
              ((DoubleComplexMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant());
              break;
            } else if (sub instanceof PolynomialMatrix) {

              // A complex polynomial block needs a complex polynomial target; a real one needs
              // only a real polynomial target.
              if (sub.isComplex()) {
                mat = new DoubleComplexPolynomialMatrix((DoubleMatrix) mat);
                ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                break;
              }
              mat = new DoublePolynomialMatrix((DoubleMatrix) mat);
              ((DoublePolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant());

              break;
            } else if (sub instanceof RationalPolynomialMatrix) {

              if (sub.isComplex()) {
                mat = new DoubleComplexRationalPolynomialMatrix((DoubleMatrix) mat);
                ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                break;
              }
              mat = new DoubleRationalPolynomialMatrix((DoubleMatrix) mat);
              ((DoubleRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());

            }
            // Ends the real-target case, including the rational branch above, which has no break
            // of its own.
            break;
          } else if (mat instanceof DoubleComplexMatrix) {

            // Complex target: a real block is made complex with toComplex so that it matches the
            // target's elements.
            if (sub instanceof DoubleMatrix) {
              ((DoubleComplexMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), ((DoubleMatrix) ((MatrixConstant) constant).getConstant()).toComplex());
              break;
            }
            if (sub instanceof DoubleComplexMatrix) {
              ((DoubleComplexMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant());
              break;
            } else if (sub instanceof PolynomialMatrix) {

              if (sub.isComplex()) {
                mat = new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) mat);
                ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                break;
              }
              // A real polynomial block still widens the target to a complex polynomial matrix,
              // and the block itself is made complex with toComplex.
              mat = new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) mat);
              ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), ((DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant()).toComplex());

              break;
            } else if (sub instanceof RationalPolynomialMatrix) {

              if (sub.isComplex()) {
                mat = new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) mat);
                ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
                break;
              }
              mat = new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) mat);
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), ((DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant()).toComplex());
            }
            break;
          } else if (mat instanceof RealPolynomialMatrix) {

            // Real polynomial target: a constant block is first wrapped as a polynomial matrix of
            // the same kind.
            if (sub instanceof DoubleMatrix) {
              ((DoublePolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoublePolynomialMatrix((DoubleMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            }
            if (sub instanceof DoubleComplexMatrix) {
              // A complex constant block turns the target into its complex form with toComplex
              // before the write.
              mat = ((DoublePolynomialMatrix) mat).toComplex();
              ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexPolynomialMatrix(
                  (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            } else if (sub instanceof RealPolynomialMatrix) {

              ((DoublePolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant());
              break;
            } else if (sub instanceof RealRationalPolynomialMatrix) {

              mat = new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) mat);
              ((DoubleRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());
            } else {
              // Reached for complex polynomial or complex rational blocks; a complex polynomial
              // block is wrapped as complex rational, and anything else is cast to it.
              mat = new DoubleComplexRationalPolynomialMatrix(((DoublePolynomialMatrix) mat).toComplex());
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), sub instanceof ComplexPolynomialMatrix
                  ? new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) sub) : (DoubleComplexRationalPolynomialMatrix) sub);

            }
            break;

          } else if (mat instanceof ComplexPolynomialMatrix) {

            // Complex polynomial target: each block is made complex polynomial, except rational
            // blocks, which widen the target to complex rational.
            if (sub instanceof DoubleMatrix) {
              ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexPolynomialMatrix(
                  (DoubleMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            }
            if (sub instanceof DoubleComplexMatrix) {
              ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexPolynomialMatrix(
                  (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            } else if (sub instanceof RealPolynomialMatrix) {

              ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), ((DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant()).toComplex());
              break;
            } else if (sub instanceof ComplexPolynomialMatrix) {

              ((DoubleComplexPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant());

            } else if (sub instanceof RealRationalPolynomialMatrix) {

              mat = new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) mat);
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), ((DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant())
                  .toComplex());

            } else {
              mat = new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) mat);
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());

            }
            break;
          } else if (mat instanceof RealRationalPolynomialMatrix) {

            // Real rational target: real blocks are wrapped as real rational, and complex blocks
            // widen the target to complex rational.
            if (sub instanceof DoubleMatrix) {
              ((DoubleRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleRationalPolynomialMatrix((DoubleMatrix) ((MatrixConstant) constant)
                  .getConstant()));
              break;
            }
            if (sub instanceof DoubleComplexMatrix) {
              mat = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) mat);
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexRationalPolynomialMatrix(
                  (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            } else if (sub instanceof RealPolynomialMatrix) {

              ((DoubleRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) ((MatrixConstant) constant)
                  .getConstant()));
              break;
            } else if (sub instanceof ComplexPolynomialMatrix) {

              mat = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) mat);
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexRationalPolynomialMatrix(
                  (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            } else if (sub instanceof RealRationalPolynomialMatrix) {

              ((DoubleRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());

            } else {
              mat = new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) mat);
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());

            }
            break;
          } else if (mat instanceof ComplexRationalPolynomialMatrix) {

            // A complex rational target is already the widest form, so it is never replaced; each
            // block is converted to complex rational before the write.
            if (sub instanceof DoubleMatrix) {
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexRationalPolynomialMatrix(
                  (DoubleMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            }
            if (sub instanceof DoubleComplexMatrix) {
              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexRationalPolynomialMatrix(
                  (DoubleComplexMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            } else if (sub instanceof RealPolynomialMatrix) {

              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (new DoubleRationalPolynomialMatrix(
                  (DoublePolynomialMatrix) ((MatrixConstant) constant).getConstant())).toComplex());
              break;
            } else if (sub instanceof ComplexPolynomialMatrix) {

              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), new DoubleComplexRationalPolynomialMatrix(
                  (DoubleComplexPolynomialMatrix) ((MatrixConstant) constant).getConstant()));
              break;
            } else if (sub instanceof RealRationalPolynomialMatrix) {

              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), ((DoubleRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant())
                  .toComplex());
              break;
            } else {

              ((DoubleComplexRationalPolynomialMatrix) mat).setSubMatrix(getRowIntMatrix(), getColIntMatrix(), (DoubleComplexRationalPolynomialMatrix) ((MatrixConstant) constant).getConstant());

            }
          }
          // A target that is none of the six checked classes gets no write and is stored back as
          // it was.
          break;
        // Any other constant type is only logged, and the unchanged matrix is still stored back
        // below.
        default:
          MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
          break;
      }
      // Needed because the widening branches build a new matrix that the variable does not yet
      // refer to; in-place writes are stored back the same way.
      getVariables().add(getName(), new MatrixConstantForInterpreter(mat));

      // The assigned value is returned, not the updated matrix.
      return constant;
    }

    // Non-matrix variables are only logged: the table is left untouched and the value is passed
    // back as it came.
    MaTJ.logger.warning("return null. The type was unsupported.");
    return constant;
  }
}
