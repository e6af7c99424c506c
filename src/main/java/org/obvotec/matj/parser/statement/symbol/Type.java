/*
 * Names the value types of the translated language and ranks them so that mixed operands can be
 * promoted. Each constant carries a display name, which toString returns, and a priority. The five
 * scalar types rank 0 to 4, MATRIX 5, ARRAY 6, the six typed matrices 11 to 16 and VARIANT 100,
 * while every other constant gets -1. getLargeType compares priorities, toComplex maps a type to
 * its complex counterpart, and fromValue classifies a runtime object by its class.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxBoolean;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.AbstractScalar;
import org.obvotec.nfc.scalar.ComplexNumericalScalar;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * MATLAB型です。
 */
public enum Type {
  /**
   * NFC case<br>
   * 整数型です。
   */
  INTEGER("Integer", 0) {
    // Only the five constants INTEGER through RATIONAL override isScalar to answer true.
    @Override
    public boolean isScalar() {
      return true;
    }
  },

  /**
   * NFC case<br>
   * 実数型です。
   */
  REAL("Real", 1) {
    @Override
    public boolean isScalar() {
      return true;
    }

    @Override
    public Type toComplex() {
      return COMPLEX;
    }
  },

  /**
   * NFC case<br>
   * 複素数型です。
   */
  COMPLEX("Complex", 2) {
    @Override
    public boolean isScalar() {
      return true;
    }
  },

  /**
   * NFC case<br>
   * 多項式型です。
   */
  POLYNOMIAL("Polynomial", 3) {
    @Override
    public boolean isScalar() {
      return true;
    }
  },

  /**
   * NFC case<br>
   * 有理型型です。
   */
  RATIONAL("Rational", 4) {
    @Override
    public boolean isScalar() {
      return true;
    }
  },

  /**
   * NFC case<br>
   */
  INDEX("Index"),

  /**
   * NFC case<br>
   */
  SIGNAL("Signal"),

  /**
   * NFC case<br>
   */
  SCALAR("Scalar"),

  /**
   * NFC case<br>
   */
  METHOD("Method"),

  /**
   * NFC case<br>
   */
  LIST("List"),

  /**
   * NFC case<br>
   * 文字列型です。
   */
  STRING("String"),

  /**
   * NFC case<br>
   * ブーリアン型です。
   */
  BOOLEAN("Boolean"),

  /**
   * NFC case<br>
   * 行列です。
   */
  MATRIX("Matrix", 5) {
    // The eight grid constants, MATRIX, ARRAY and the six typed matrices, answer true to isGrid;
    // all of them except ARRAY also answer true to isMatrix.
    @Override
    public boolean isGrid() {
      return true;
    }

    @Override
    public boolean isMatrix() {
      return true;
    }

    // A general matrix maps to COMPLEX_MATRIX, as REAL_MATRIX does; each complex matrix type maps
    // to itself, so applying toComplex again gives the same result.
    @Override
    public Type toComplex() {
      return COMPLEX_MATRIX;
    }
  },

  /**
   * NFC case<br>
   * 配列です。
   */
  ARRAY("Array", 6) {
    @Override
    public boolean isGrid() {
      return true;
    }
  },

  /**
   * NFC case<br>
   * 行列です。
   */
  REAL_MATRIX("RealMatrix", 11) {
    @Override
    public boolean isGrid() {
      return true;
    }

    @Override
    public boolean isMatrix() {
      return true;
    }

    @Override
    public Type toComplex() {
      return COMPLEX_MATRIX;
    }
  },

  /**
   * NFC case<br>
   * 行列です。
   */
  COMPLEX_MATRIX("ComplexMatrix", 12) {
    @Override
    public boolean isGrid() {
      return true;
    }

    @Override
    public boolean isMatrix() {
      return true;
    }

    @Override
    public Type toComplex() {
      return COMPLEX_MATRIX;
    }
  },

  /**
   * NFC case<br>
   */
  REAL_POLYNOMIAL_MATRIX("RealPolynomialMatrix", 13) {
    @Override
    public boolean isGrid() {
      return true;
    }

    @Override
    public boolean isMatrix() {
      return true;
    }

    @Override
    public Type toComplex() {
      return COMPLEX_POLYNOMIAL_MATRIX;
    }
  },

  /**
   * NFC case<br>
   */
  COMPLEX_POLYNOMIAL_MATRIX("ComplexPolynomialMatrix", 14) {
    @Override
    public boolean isGrid() {
      return true;
    }

    @Override
    public boolean isMatrix() {
      return true;
    }

    @Override
    public Type toComplex() {
      return COMPLEX_POLYNOMIAL_MATRIX;
    }
  },

  /**
   * NFC case<br>
   */
  REAL_RATIONAL_MATRIX("RealRationalMatrix", 15) {
    @Override
    public boolean isGrid() {
      return true;
    }

    @Override
    public boolean isMatrix() {
      return true;
    }

    @Override
    public Type toComplex() {
      return COMPLEX_RATIONAL_MATRIX;
    }
  },

  /**
   * NFC case<br>
   */
  COMPLEX_RATIONAL_MATRIX("ComplexRationalMatrix", 16) {
    @Override
    public boolean isGrid() {
      return true;
    }

    @Override
    public boolean isMatrix() {
      return true;
    }

    @Override
    public Type toComplex() {
      return COMPLEX_RATIONAL_MATRIX;
    }
  },

  /**
   * matjのみの特殊なケース<br>
   * Variant型で宣言された・されている変数の型です。
   */
  VARIANT("Variant", 100),

  /**
   * NFC case<br>
   */
  NONE("none");

  /** 型の名前です。 */
  private String name;
  /** あるタイプ間でのプライオリティです。プライオリティが大きい方に変換します。 */
  private int priority;

  /**
   * プライオリティ -1 の型を構築します。
   * 
   * @param name 名称
   */
  private Type(String name) {
    // Types built here get priority -1, below every ranked type, so they yield to any of them in
    // getLargeType; for example, INDEX against INTEGER gives INTEGER.
    this(name, -1);
  }

  /**
   * @param name 名称
   * @param priority プライオリティです。
   */
  private Type(String name, int priority) {
    this.name = name;
    this.priority = priority;
  }

  @Override
  public String toString() {
    return this.name;
  }

  /**
   * Exposes the same priority that getLargeType compares.
   */
  public int getTypeValue() {
    return this.priority;
  }

  public boolean isGrid() {
    return false;
  }

  public boolean isMatrix() {
    return false;
  }

  public boolean isScalar() {
    return false;
  }

  /**
   * Default for constants that do not override it, including INTEGER, COMPLEX and the unranked
   * types, all of which give COMPLEX.
   */
  public Type toComplex() {
    return COMPLEX;
  }

  /**
   * 型の大きい型を返します。
   * 
   * @param compare 比較する型
   * @return 大きい方の型
   */
  public Type getLargeType(Type compare) {
    // On equal priority the receiver wins: REAL_MATRIX (11) against COMPLEX_MATRIX (12) gives
    // COMPLEX_MATRIX, but STRING against BOOLEAN, both -1, gives STRING. A null argument throws
    // NullPointerException when its priority is read.
    if (this.priority >= compare.priority)
      return this;
    else
      return compare;
  }

  /**
   * バリュから判定
   * 
   * @param value 判定する値
   * @return 値の型
   */
  public static Type fromValue(Object value) {
    // The tests run in order and the first match wins; a null or unrecognised object matches none
    // of them and falls through to NONE.
    if (value instanceof Integer) {
      return INTEGER;
    } else if (value instanceof Double) {
      return REAL;
    } else if (value instanceof AbstractScalar) {
      // The concrete scalar classes are tested before the generic ComplexNumericalScalar case
      // below.
      if (value instanceof DoubleNumber)
        return REAL;

      if (value instanceof DoubleComplexNumber)
        return COMPLEX;

      if (value instanceof DoublePolynomial)
        return POLYNOMIAL;

      if (value instanceof DoubleRationalPolynomial)
        return RATIONAL;

      if (value instanceof ComplexNumericalScalar) {
        // Other complex scalars take the type of their real part, found by recursion; any
        // remaining AbstractScalar is treated as REAL.
        return fromValue(((ComplexNumericalScalar<?, ?, ?, ?>) value).getRealPart());
      } else {
        return REAL;
      }
    } else if (value instanceof MatxArray) {
      return ARRAY;
    } else if (value instanceof IntMatrix) {
      return INDEX;
    } else if (value instanceof DoubleMatrix) {
      return REAL_MATRIX;
    } else if (value instanceof DoubleComplexMatrix) {
      return COMPLEX_MATRIX;
    } else if (value instanceof DoublePolynomialMatrix) {
      return REAL_POLYNOMIAL_MATRIX;
    } else if (value instanceof DoubleComplexPolynomialMatrix) {
      return COMPLEX_POLYNOMIAL_MATRIX;
    } else if (value instanceof DoubleRationalPolynomialMatrix) {
      return REAL_RATIONAL_MATRIX;
    } else if (value instanceof DoubleComplexRationalPolynomialMatrix) {
      return COMPLEX_RATIONAL_MATRIX;
    } else if (value instanceof Matrix) {
      return MATRIX;
    } else if (value instanceof String) {
      return STRING;
    } else if (value instanceof MatxList) {
      return LIST;
    } else if (value instanceof MatxBoolean) {
      return BOOLEAN;
    }

    return NONE;
  }
}
