/*
 * Variable table that normalizes constants before storing them. Sub-matrix views become their
 * element constant or a new interpreter constant built from the sub-matrix, and vector-matrix
 * constants become their inner constant. Every other constant is stored unchanged through the
 * parent table. The write methods print each stored variable as a declaration line, optionally
 * marked public or public static. resolvedWrite also initializes each declaration from a member of
 * fileName.
 */
package org.obvotec.jmatx;

import java.io.PrintWriter;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.VectorMatrixConstant;

public class VariablesForJMaTX extends Variables {
	/**
	 * @param name name
	 * @param constant constant 
	 */
	@Override
	public void add(final String name, final Constant constant) {
		Constant c = constant;
		// A scalar-typed sub-matrix is reduced to its element constant. A non-scalar one is
		// rebuilt from getSubMatrix as a matrix constant if it is also a MatrixConstant, and
		// otherwise as an array constant through the SubArrayConstant cast.
		if(c instanceof SubMatrixConstant) {
			if(constant.getType().isScalar()) {
				c = toScalorConstant((SubMatrixConstant)c);
			} else {
				if(constant instanceof MatrixConstant) {
					c = new MatrixConstantForInterpreter(((SubMatrixConstant)c).getSubMatrix());
				} else {
					c = new ArrayConstantForInterpreter(((SubArrayConstant)c).getSubMatrix());
				}
			}
		} else if(c instanceof VectorMatrixConstant) {
			c = ((VectorMatrixConstant)c).getConstant();
		}

		super.add(name, c);
	}
	
	/**
	 * Handles only the REAL, COMPLEX, POLYNOMIAL and RATIONAL types; STRING and any other type are
	 * logged and the sub-matrix constant is returned unchanged.
	 */
	private Constant toScalorConstant(final SubMatrixConstant constant) {
		switch(constant.getType()) {
		case REAL:
			return constant.getConstant();
		case COMPLEX:
			return constant.getConstant();
		case POLYNOMIAL:
			return constant.getConstant();
		case RATIONAL:
			return constant.getConstant();
		case STRING:
			LogManager.getLogger().warning("not implemented type.");
			break;
		default:
			LogManager.getLogger().severe("unexpected type:" + constant.getType());
		}

		return constant;
	}
	
	@Override
	public void write(final PrintWriter out, final String indent, final boolean globalDefined, final boolean instance) {
		// The prefix is "public static " when globalDefined is true and instance is false, "public
		// " when both are true, and empty when globalDefined is false.
		String globalDeclaration = globalDefined ? "public " + (instance ? "" : "static ") : "";

		for(Variable variable: internalVariables.values()) {
			out.println(indent + globalDeclaration + variable.getDescription() + ';');
		}
	}
	
	@Override
	public void resolvedWrite(final PrintWriter out, final String indent, final boolean globalDefined, final boolean instance) {
		String globalDeclaration = globalDefined ? "public " + (instance ? "" : "static ") : "";

		for(Variable variable: internalVariables.values()) {
			// Adds an initializer from the file member: with fileName "Model" and a variable x,
			// the line ends with " = Model.x;".
			out.println(indent + globalDeclaration + variable.getDescription() + " = " + fileName + "." + variable.getName() + ';');
		}
	}
}
