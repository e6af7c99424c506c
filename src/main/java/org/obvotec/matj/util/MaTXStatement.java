/*
 * Writes values from MaTX programs to standard output as lines of the form "name = value", and
 * writes them to MATLAB-format or MX-format files. The one-argument print overloads use the name
 * ans, and the two-argument ones use the given name. Scalars and strings are formatted here and go
 * through printOut, while matrices, polynomials and arrays print themselves through their own
 * print(name). print(Symbol), printMatFile(Symbol, ...) and printMxFile(Symbol, ...) split symbols
 * into constants and variables, switch on the type tag, and cast to the concrete symbol class
 * before calling a typed overload. The file writers first resolve the file name through the static
 * pathManager, which every caller shares.
 */
package org.obvotec.matj.util;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

import org.obvotec.jmatx.util.PathManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ArrayVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.RealVariable;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.StringVariable;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.VectorMatrixConstant;
import org.obvotec.nfc.matrix.BooleanMatrix;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxInteger;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxString;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * MaTXの文のうち、出力の際に使うものに関するユーティリティクラスです。
 * 
 */
public class MaTXStatement {

    /**
     * Every one-argument overload except print(String) passes this name on, so print(3) writes
     * "ans = 3".
     */
    private static final String ANS = "ans"; //$NON-NLS-1$

    /**
     * Resolves the file names given to printMatFile and printMxFile into paths. Because the field
     * is static, one instance serves every caller in the process.
     */
    private static PathManager pathManager =  PathManager.getInstance();

    /**
     * PathManagerのセッターです。
     * 
     * @param pathManager_ 設定するPathManager
     */
    public static void setPathManager(final PathManager pathManager_){
        // The new manager replaces the old one for every later file call made through this class,
        // not just calls from the one setting it.
        pathManager = pathManager_;
    }

    /**
     * 単純な整数値ansを出力します。
     * 
     * @param value 整数値
     */
    public static void print(final int value) {
        // Uses the name ANS, so print(42) prints "ans = 42".
        print(value, ANS);
    }

    /**
     * 単純な整数値を出力します。
     * 
     * @param value 整数値
     * @param name 出力する名前
     */
    public static void print(final int value, final String name) {
        // Integer.toString gives plain decimal digits with a leading minus sign, so print(-7, "x")
        // prints "x = -7".
        final String str = Integer.toString(value);
        printOut(str, name);
    }

    /**
     * 単純な実数値ansを出力します。
     * 
     * @param value 実数値
     */
    public static void print(final double value) {
        print(value, ANS);
    }

    /**
     * 単純な実数値を出力します。
     * 
     * @param value 実数値
     * @param name 出力する名前
     */
    public static void print(final double value, final String name) {
        // The format is fetched from MaTXFunction at each call, so a format change made between
        // two prints shows up in the second one.
        final String str = DoubleNumber.toString(value, MaTXFunction.getFormat());
        printOut(str, name);
    }

    /**
     * 複素数値ansを出力します。
     * 
     * @param value 複素数値
     */
    public static void print(final DoubleComplexNumber value) {
        print(value, ANS);
    }

    /**
     * 複素数値を出力します。
     * 
     * @param value 複素数値
     * @param name 出力する名前
     */
    public static void print(final DoubleComplexNumber value, final String name) {
        // The text is whatever DoubleComplexNumber.toString returns. A null value throws
        // NullPointerException here, before anything is printed.
        printOut(value.toString(), name);
    }

    /**
     * スカラ値ansを出力します。
     * 
     * @param scalar スカラ値
     */
    public static void print(final Scalar<?, ?> scalar) {
        print(scalar, ANS);
    }

    /**
     * スカラ値を出力します。
     * 
     * @param scalar スカラ値
     * @param name 表示する名前
     */
    public static void print(final Scalar<?, ?> scalar, final String name) {
        // The text comes from the scalar's own toString, so the layout differs by Scalar subclass.
        final String str = scalar.toString();
        printOut(str, name);
    }

    /**
     * 単純な文字列
     * 
     * @param str 単純な文字列
     */
    public static void print(final String str) {
        // Unlike the two-argument overload, quotes are kept, and neither a name nor a line break
        // is added.
        System.out.print(str);
    }

    /**
     * 単純な文字列
     * 
     * @param str 単純な文字列
     * @param name 表示する名前
     */
    public static void print(final String str, final String name) {
        // The regex matches a single double quote, so every one is removed, not only the outer
        // pair. For example, print("\"abc\"", "s") prints "s = abc".
        printOut(str.replaceAll("\"", ""), name);//$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Produces the single line "name = value" followed by the platform line separator. The scalar
     * and string overloads all funnel through here.
     */
    private static void printOut(final String value, final String name) {
        System.out.print(name);
        System.out.print(" = "); //$NON-NLS-1$
        System.out.println(value);
    }

    private static void printString(final String value) {
        // Printed as it is, as print(String) of a translated program does: no name, no line break.
        System.out.print(value);
    }

    /**
     * 行列ansの表示
     * 
     * @param matrix 表示したい行列
     */
    public static void print(Matrix matrix) {
        // Passes ANS, so the matrix's own print routine labels it ans.
        print(matrix, ANS);
    }

    /**
     * 行列の表示
     * 
     * @param matrix 表示したい行列
     * @param name 表示する際につける名前
     */
    public static void print(Matrix matrix, String name) {
        // The layout, including how the name is shown, is up to the Matrix implementation's print.
        matrix.print(name);
    }

    /**
     * ブール型行列の表示
     * 
     * @param matrix 表示したい行列
     * @param name 名前
     */
    public static void print(BooleanMatrix matrix, String name) {
        // Overload resolution picks this method when the argument's static type is BooleanMatrix.
        matrix.print(name);
    }

    /**
     * 配列ansを表示します。
     * 
     * @param array 配列
     */
    public static void print(MatxArray<?, ?> array) {
        // Passes ANS as the label.
        print(array, ANS);
    }

    /**
     * 配列を表示します。
     * 
     * @param array 配列
     * @param name 表示する際につける名前
     */
    public static void print(MatxArray<?, ?> array, String name) {
        ((Matrix) array).print(name);
    }

    /**
     * 配列ansを表示します。
     * 
     * @param arrayConstant 配列
     */
    public static void print(ArrayConstant arrayConstant) {
        // Passes ANS as the label.
        print(arrayConstant, ANS);
    }

    /**
     * 配列を表示します。
     * 
     * @param arrayConstant 配列
     * @param name 表示する際につける名前
     */
    public static void print(ArrayConstant arrayConstant, String name) {
        // The wrapped value is taken out of the constant and prints itself under the given name.
        arrayConstant.getConstant().print(name);
    }

    /**
     * 配列ansを表示します。
     * 
     * @param matrixArrayConstant 配列
     */
    public static void print(MatrixArrayConstant matrixArrayConstant) {
        // Passes ANS as the label.
        print(matrixArrayConstant, ANS);
    }

    /**
     * 配列を表示します。
     * 
     * @param matrixArrayConstant 配列
     * @param name 表示する際につける名前
     */
    public static void print(MatrixArrayConstant matrixArrayConstant, String name) {
        // The wrapped value prints itself under the given name.
        matrixArrayConstant.getConstant().print(name);
    }

    /**
     * リストを表示します。
     * 
     * @param listConstant リスト
     * @param name 表示する名前
     */
    public static void print(ListConstant listConstant, String name) {
        // Builds "name = " followed by toListString() in one buffer, so the whole list goes out in
        // a single println.
        StringBuffer buffer = new StringBuffer(name);
        buffer.append(" = "); //$NON-NLS-1$
        buffer.append(listConstant.toListString());
        System.out.println(buffer);
    }
    
    /**
     * リストを表示します。
     * 
     * @param matxList リスト
     * @param name 表示する名前
     */
    public static void print(MatxList matxList, String name) {
        StringBuffer buffer = new StringBuffer(name);
        buffer.append(" = "); //$NON-NLS-1$
        // A MatxList is rendered with toString, whereas a ListConstant uses toListString.
        buffer.append(matxList.toString());
        System.out.println(buffer);
    }

    /**
     * リストansを表示します。
     * 
     * @param listConstant リスト
     */
    public static void print(ListConstant listConstant) {
        // Passes ANS, giving "ans = " followed by the list text.
        print(listConstant, ANS);
    }

    /**
     * 多項式ansを表示します。
     * 
     * @param polynomial 多項式
     */
    public static void print(DoublePolynomial polynomial) {
        // Passes ANS as the label.
        print(polynomial, ANS);
    }

    /**
     * 多項式を表示します。
     * 
     * @param polynomial 多項式
     * @param name 表示する際につける名前
     */
    public static void print(DoublePolynomial polynomial, String name) {
        // The polynomial formats itself with the given name.
        polynomial.print(name);
    }

    /**
     * 有理多項式ansを表示します。
     * 
     * @param rationalPolynomial 有理多項式
     */
    public static void print(DoubleRationalPolynomial rationalPolynomial) {
        // Passes ANS as the label.
        print(rationalPolynomial, ANS);
    }

    /**
     * 有理多項式を表示します。
     * 
     * @param rationalPolynomial 有理多項式
     * @param name 表示する際につける名前
     */
    public static void print(DoubleRationalPolynomial rationalPolynomial, String name) {
        // The rational polynomial formats itself with the given name.
        rationalPolynomial.print(name);
    }

    /**
     * シンボルに応じた表示を行います。
     * 
     * @param symbol 変数または定数
     */
    public static void print(Symbol symbol) {
        // Constant is tested before Variable, so an object of both kinds is printed as a constant.
        // Anything else, including null, only logs a warning; for null the warning text starts
        // with "null".
        if (symbol instanceof Constant) {
            print((Constant) symbol);
        } else if (symbol instanceof Variable) {
            print((Variable) symbol);
        } else {
            MaTJ.logger.warning(symbol + Messages.getString("MaTXStatement.mustbe")); //$NON-NLS-1$
        }
    }

    /**
     * 定数の表示を行います。
     * 
     * @param constant 定数
     */
    private static void print(Constant constant) {
        // The type tag chooses the branch and the cast that follows. A constant whose class does
        // not match its tag fails with ClassCastException. A part of an array is read out first.
        if (constant instanceof SubArrayConstant) {
            constant = ((SubArrayConstant) constant).getConstant();
        }
        // Every branch reaches a one-argument overload, so constants appear under the name ans.
        // STRING is the exception: its text goes out bare through printString.
        switch (constant.getType()) {
        case ARRAY:
            print(((ArrayConstant) constant).getConstant());
            break;
        case COMPLEX:
            // A sub-matrix constant yields one complex element, and a vector-matrix constant
            // prints its whole value. Each of these has its own getter, so both are tested before
            // the plain ComplexConstant cast.
            if (constant instanceof SubMatrixConstant) {
                print(((SubMatrixConstant) constant).getComplexElement());
            } else if (constant instanceof VectorMatrixConstant) {
                print(((VectorMatrixConstant) constant).getConstant());
            } else {
                print(((ComplexConstant) constant).getConstant());
            }
            break;
        case INTEGER:
            if (constant instanceof VectorMatrixConstant) {
                print(((VectorMatrixConstant) constant).getIntegerElement());
            } else {
                // The integer is narrowed with intValue() and printed through print(int), for
                // example "ans = 5".
                print(((IntegerConstant) constant).getConstant().intValue());
            }
            break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            if (constant instanceof SubMatrixConstant) {
                // Prints only the part of the matrix that the sub-matrix constant selects, rather
                // than its whole source.
                print(((SubMatrixConstant) constant).getSubMatrix());
            } else if (constant instanceof VectorMatrixConstant) {
                print(((VectorMatrixConstant) constant).getConstant());
            } else {
                print(((MatrixConstant) constant).getConstant());
            }
            break;
        case REAL:
            if (constant instanceof SubMatrixConstant) {
                // A sub-matrix constant yields a single real element here.
                print(((SubMatrixConstant) constant).getRealElement());
            } else if (constant instanceof VectorMatrixConstant) {
                print(((VectorMatrixConstant) constant).getConstant());
            } else {
                // The cast to Scalar makes print(Scalar) the overload chosen, so the text comes
                // from the scalar's toString.
                print((Scalar<?, ?>)((RealConstant) constant).getConstant());
            }
            break;
        case STRING:
            // The string goes out as it is, with no "ans = " prefix and no line break.
            printString(((StringConstant) constant).getConstant());
            break;
        case LIST:
            // Goes through print(ListConstant), which writes "ans = " followed by toListString().
            print((ListConstant) constant);
            break;
        case POLYNOMIAL:
            if (constant instanceof SubMatrixConstant) {
                // A sub-matrix constant yields a single polynomial element.
                print(((SubMatrixConstant) constant).getPolynomialElement());
            } else if (constant instanceof VectorMatrixConstant) {
                print(((VectorMatrixConstant) constant).getConstant());
            } else {
                print(((PolynomialConstant) constant).getConstant());
            }
            break;
        case RATIONAL:
            if (constant instanceof SubMatrixConstant) {
                // A sub-matrix constant yields a single rational-polynomial element.
                print(((SubMatrixConstant) constant).getRationalPolynomialElement());
            } else if (constant instanceof VectorMatrixConstant) {
                print(((VectorMatrixConstant) constant).getConstant());
            } else {
                print(((RationalPolynomialConstant) constant).getConstant());
            }
            break;
        default:
            // For tags not listed above, nothing is printed; the constant is only named in a
            // warning.
            MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple") + constant); //$NON-NLS-1$
        }
    }

    /**
     * 変数の表示を行います。
     * 
     * @param variable 変数
     */
    private static void print(final Variable variable) {
        // Variables are printed under their own name instead of ans, using the two-argument
        // overloads.
        switch (variable.getType()) {
        case ARRAY: {
            ArrayVariable av = (ArrayVariable) variable;
            print(av.getConstant(), av.getName());
        }
            break;
        case COMPLEX: {
            ComplexVariable cv = (ComplexVariable) variable;
            print(cv.getConstant(), cv.getName());
        }
            break;
        case INTEGER: {
            IntegerVariable iv = (IntegerVariable) variable;
            // The stored integer is narrowed with intValue() before printing, so "n = 12" is the
            // shape of the output.
            print(iv.getConstant().intValue(), iv.getName());
        }
            break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX: {
            MatrixVariable matrixVariable = (MatrixVariable) variable;
            // The row and column counts come from the same stored matrix that is resized below.
            // For a 2x3 matrix the call is resize(2, 3).
            int rowSize = matrixVariable.getConstant().getConstant().getRowSize();
            int columnSize = matrixVariable.getConstant().getConstant().getColumnSize();
            // The cast to Matrix selects print(Matrix, String), which delegates to the matrix's
            // own print.
            print((Matrix) matrixVariable.getConstant().getConstant().resize(rowSize, columnSize), matrixVariable
                    .getName());
        }
            break;
        case REAL: {
            RealVariable rv = (RealVariable) variable;
            print(rv.getConstant(), rv.getName());
            break;
        }
        case STRING: {
            StringVariable sv = (StringVariable) variable;
            // Goes through print(String, String), so every double quote in the stored text is
            // removed.
            print(sv.getConstant(), sv.getName());
            break;
        }
        case LIST:
            // This case has no braces, so lv is in scope for the rest of the switch. No later case
            // may declare another variable named lv.
            ListVariable lv = (ListVariable) variable;
            print(lv.getConstant(), lv.getName());
            break;
        case POLYNOMIAL:{
            PolynomialVariable pv = (PolynomialVariable) variable;
            print(pv.getConstant(), pv.getName());
        }
            break;
        case RATIONAL:{
            RationalPolynomialVariable ra = (RationalPolynomialVariable) variable;
            print(ra.getConstant(), ra.getName());
        }
            break;
        case VARIANT:
            // The value held by the variable is printed in its place, through the overload that
            // the static return type of getValue() selects.
            print(variable.getValue());
            break;
        default:
            // Tags not handled above print nothing and only log a warning naming the variable.
            MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple") + variable); //$NON-NLS-1$
        }
    }

    /**
     * 指定された式の計算結果をMATLAB形式のファイルとして出力します。
     * 
     * @param symbol 式
     * @param fileName ファイル名
     * @throws FileNotFoundException ファイルが見つからない場合
     * @throws IOException 入出力エラーの場合
     */
    public static void printMatFile(Symbol symbol, String fileName) throws FileNotFoundException, IOException {
        // The name is resolved once here, and the resolved path is what the typed writers below
        // receive.
        String localFileName = pathManager.getPath(fileName);

        // Uses the same Constant-before-Variable order as print(Symbol). Null or any other symbol
        // is only logged.
        if (symbol instanceof Constant) {
            Constant constAns = (Constant) symbol;
            printMatFile(constAns, localFileName);
        } else if (symbol instanceof Variable) {
            Variable variableAns = (Variable) symbol;
            printMatFile(variableAns, localFileName);
        } else {
            MaTJ.logger.warning(symbol + Messages.getString("MaTXStatement.mustbe")); //$NON-NLS-1$
        }
    }

    /**
     * 定数をMATLAB形式のファイルとして出力します。
     * 
     * @param constant 定数
     * @param fileName ファイル名
     * @throws FileNotFoundException ファイルが見つからない場合
     * @throws IOException 入出力エラーの場合
     */
    private static void printMatFile(Constant constant, String fileName) throws FileNotFoundException, IOException {
        switch (constant.getType()) {
        case COMPLEX:
            printMatFile((NumericalScalar<?, ?>)((ComplexConstant) constant).getConstant(), fileName);
            break;
        case INTEGER:
            printMatFile(((IntegerConstant) constant).getConstant().intValue(), fileName);
            break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            // For a sub-matrix constant only the selected part is written, not the matrix it was
            // taken from.
            if (constant instanceof SubMatrixConstant) {
                printMatFile(((SubMatrixConstant) constant).getSubMatrix(), fileName);
            } else {
                printMatFile(((MatrixConstant) constant).getConstant(), fileName);
            }
            break;
        case REAL:
            if (constant instanceof SubMatrixConstant) {
                // A sub-matrix constant yields a single real element here.
                printMatFile(((SubMatrixConstant) constant).getRealElement(), fileName);
            } else {
                printMatFile((NumericalScalar<?,?>)((RealConstant) constant).getConstant(), fileName);
            }
            break;
        case STRING:
            printString(((StringConstant) constant).getConstant());
            break;
        case POLYNOMIAL: {
            if (constant instanceof SubMatrixConstant) {
                // A sub-matrix constant yields a single polynomial element.
                printMatFile(((SubMatrixConstant) constant).getPolynomialElement(), fileName);
            } else {
                printMatFile(((PolynomialConstant) constant).getConstant(), fileName);
            }
        }
            break;
        case RATIONAL: {
            if (constant instanceof SubMatrixConstant) {
                // A sub-matrix constant yields a single rational-polynomial element.
                printMatFile(((SubMatrixConstant) constant).getRationalPolynomialElement(), fileName);
            } else {
                printMatFile(((RationalPolynomialConstant) constant).getConstant(), fileName);
            }
        }
            break;
        default:
            MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple") + constant); //$NON-NLS-1$
        }

    }

    /**
     * 変数をMATLAB形式のファイルとして出力します。
     * 
     * @param variable 変数
     * @param fileName ファイル名
     * @throws FileNotFoundException ファイルが見つからない場合
     * @throws IOException 入出力エラーの場合
     */
    private static void printMatFile(Variable variable, String fileName) throws FileNotFoundException, IOException {
        switch (variable.getType()) {
        case COMPLEX:
            printMatFile(((ComplexVariable) variable).getConstant(), fileName);
            break;
        case INTEGER:
            printMatFile(((IntegerVariable) variable).getConstant().intValue(), fileName);
            break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            // The matrix is two levels down: the variable holds a constant, and that constant
            // holds the matrix.
            printMatFile(((MatrixVariable) variable).getConstant().getConstant(), fileName);
            break;
        case REAL:
            printMatFile((((RealVariable) variable).getConstant()), fileName);
            break;
        case STRING:
            printMatFile(((StringVariable) variable).getConstant(), fileName);
            break;
        case POLYNOMIAL:
            printMatFile(((PolynomialVariable) variable).getConstant(), fileName);
            break;
        case RATIONAL:
            printMatFile(((RationalPolynomialVariable) variable).getConstant(), fileName);
            break;
        default:
            MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple") + variable); //$NON-NLS-1$
        }
    }

    /**
     * 整数値をMATLAB形式のファイルとして出力します。
     * 
     * @param value 整数値
     * @param fileName ファイル名
     */
    private static void printMatFile(int value, String fileName) {
        MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple2")); //$NON-NLS-1$
    }

    /**
     * 行列をMATLAB形式のファイルとして出力します。
     * 
     * @param value 行列
     * @param fileName ファイル名
     */
    private static void printMatFile(Matrix value, String fileName) throws FileNotFoundException, IOException {
        // DoubleMatrix is tested first, then DoubleComplexMatrix. Any other Matrix class writes
        // nothing and logs notDouble. FileWriter(String) replaces an existing file's contents, and
        // try-with-resources closes the writer even if writing fails.
        if (value instanceof DoubleMatrix) {
            try (FileWriter writer = new FileWriter(fileName)) {
                ((DoubleMatrix) value).writeMatFormat(writer);
            }
        } else if (value instanceof DoubleComplexMatrix) {
            try (FileWriter writer = new FileWriter(fileName)) {
                ((DoubleComplexMatrix) value).writeMatFormat(writer);
            }
        } else {
            MaTJ.logger.warning(Messages.getString("MaTXStatement.notDouble")); //$NON-NLS-1$
        }
    }

    /**
     * 実数値をMATLAB形式のファイルとして出力します。
     * 
     * @param value 実数値
     * @param fileName ファイル名
     */
    private static void printMatFile(double value, String fileName) {
        MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple2")); //$NON-NLS-1$
    }

    /**
     * 数値スカラをMATLAB形式のファイルとして出力します。
     * 
     * @param value 数値スカラ
     * @param fileName ファイル名
     */
    private static void printMatFile(NumericalScalar<?, ?> value, String fileName) {
        MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple2")); //$NON-NLS-1$
    }

    /**
     * 文字列をMATLAB形式のファイルとして出力します。
     * 
     * @param value 文字列
     * @param fileName ファイル名
     */
    private static void printMatFile(String value, String fileName) {
        MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple2")); //$NON-NLS-1$
    }

    /**
     * 多項式をMATLAB形式のファイルとして出力します。
     * 
     * @param value 多項式
     * @param fileName ファイル名
     */
    private static void printMatFile(DoublePolynomial value, String fileName) {
        MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple2")); //$NON-NLS-1$
    }

    /**
     * 有理多項式をMATLAB形式のファイルとして出力します。
     * 
     * @param value 有理多項式
     * @param fileName ファイル名
     */
    private static void printMatFile(DoubleRationalPolynomial value, String fileName) {
        MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple2")); //$NON-NLS-1$
    }

    /**
     * 行列をMATLAB形式のファイルとして出力します。
     * 
     * @param matrix 行列
     * @param name 行列の変数名
     * @param fileName ファイル名
     */
    public static void print(Matrix matrix, String name, String fileName) {
        // The file name is used as given, without passing through pathManager. I/O failures leave
        // as unchecked RuntimeException, so callers need no throws clause.
        if (matrix instanceof DoubleMatrix) {
            try (FileWriter writer = new FileWriter(fileName)) {
                ((DoubleMatrix) matrix).writeMatFormat(writer);
            } catch (final FileNotFoundException e) {
                // FileNotFoundException is a subclass of IOException, so its catch must come
                // before the IOException one. Both wrap the cause the same way.
                throw new RuntimeException(e);
            } catch (final IOException e) {
                throw new RuntimeException(e);
            }
        } else if (matrix instanceof DoubleComplexMatrix) {
            // Same handling as the DoubleMatrix branch, for complex double matrices.
            try (FileWriter writer = new FileWriter(fileName)) {
                ((DoubleComplexMatrix) matrix).writeMatFormat(writer);
            } catch (final FileNotFoundException e) {
                throw new RuntimeException(e);
            } catch (final IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            MaTJ.logger.warning(Messages.getString("MaTXStatement.notDouble")); //$NON-NLS-1$
        }
    }

    /**
     * 指定された式の計算結果をMX形式のファイルとして出力します。
     * 
     * @param symbol 式
     * @param fileName ファイル名
     * @throws IOException 入出力に関する例外
     */
    public static void printMxFile(Symbol symbol, String fileName) throws IOException {
        // Only variables are written, since the MX output pairs each value with the variable's
        // name. Constants and null only produce a warning.
        String localFileName = pathManager.getPath(fileName);

        if (symbol instanceof Variable) {
            Variable variableAns = (Variable) symbol;
            printMxFile(variableAns, localFileName);
        } else {
            MaTJ.logger.warning(symbol + Messages.getString("MaTXStatement.mustbe")); //$NON-NLS-1$
        }
    }

    /**
     * 変数をMX形式のファイルとして出力します。
     * 
     * @param variable 変数
     * @param fileName ファイル名
     * @throws IOException 入出力に関する例外
     */
    private static void printMxFile(Variable variable, String fileName) throws IOException {
        switch (variable.getType()) {
        case INTEGER:
            // The int and the String are wrapped in MatxInteger and MatxString, so every branch
            // ends in the MatxObject overload.
            printMxFile(new MatxInteger(((IntegerVariable) variable).getConstant().intValue()), variable.getName(), fileName);
            break;
        case STRING:
            printMxFile(new MatxString(((StringVariable) variable).getConstant()), variable.getName(), fileName);
            break;
        case COMPLEX:
        case REAL:
        case POLYNOMIAL:
        case RATIONAL: {
            Variable current = variable;
            // The scalar or polynomial stored in the variable must be a MatxObject, or the cast
            // throws ClassCastException.
            printMxFile((MatxObject) current.getConstant(), current.getName(), fileName);
            break;
        }
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            MatrixVariable matrixVariable = ((MatrixVariable) variable);
            // The matrix held inside the variable's constant is cast to MatxObject and written
            // under the variable's name.
            printMxFile(((MatxObject) matrixVariable.getConstant().getConstant()), matrixVariable.getName(), fileName);
            break;
        default:
            MaTJ.logger.warning(Messages.getString("MaTXStatement.notImple") + variable); //$NON-NLS-1$
        }
    }

    /**
     * オブジェクトをMX形式のファイルとして出力します。
     * 
     * @param value 値
     * @param name 出力変数
     * @param fileName ファイル名
     * @throws IOException 入出力に関する例外
     */
    private static void printMxFile(MatxObject value, String name, String fileName) throws IOException {
        String localFileName = pathManager.getPath(fileName);
        // Closing the DataOutputStream closes the BufferedOutputStream, which flushes the buffered
        // bytes to the file. The value is added after those already there (MxPrint removes an old
        // file first).
        try (DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(localFileName, true)))) {
            // The name given here is written into the file along with the value.
            value.writeMxFormat(output, name);
        } catch (final FileNotFoundException e) {
            // Reported as an IOException whose message names the file as the caller gave it and
            // adds the original localized message.
            throw new IOException("File[" + fileName + "] not found.\n" + e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * 指定された出力ストリームに指定されたオブジェクトをMX形式で書き込みます。
     * 
     * @param output 出力ストリーム
     * @param value 値
     * @param fileName ファイル名
     */
    public static void printMxFile(DataOutputStream output, MatxObject value, String fileName) {
        // The caller owns the stream: it is neither flushed nor closed here, so several values can
        // be written in a row.
        String localFileName = pathManager.getPath(fileName);
        try {
            value.writeMxFormat(output, localFileName);
        } catch (final IOException e) {
            // Any IOException leaves as a RuntimeException that carries only the original message.
            throw new RuntimeException(e.getMessage());
        }
    }
}
