package org.obvotec.matj.parser.statement.symbol;

/**
 * {@link ArrayVariable} represents a variable holding an array.
 *<br>
 * 
 *
 */
public class ArrayVariable extends MatrixArrayVariable {

    /**
     * Calls {@link #ArrayVariable(String, Type)} with {@link Type#ARRAY}.
     * 
     * @param name variable name
     */
    public ArrayVariable(String name) {
        // The one- and two-argument constructors fix the type to ARRAY. The forms taking a Type
        // let extending classes supply another type.
        super(name, Type.ARRAY);
    }

    /**
     * Calls {@link #ArrayVariable(String, ArrayConstant, Type)} with {@link Type#ARRAY}.
     * 
     * @param name variable name
     * @param arrayConstant initial value
     */
    public ArrayVariable(String name, ArrayConstant arrayConstant) {
        super(name, arrayConstant, Type.ARRAY);
    }

    /**
     * constructor with name and type
     * 
     * @param name variable name
     * @param type Type that set from outside for extend
     */
    public ArrayVariable(String name, Type type) {
        super(name, type);
    }
    
    /**
     * constructor with initial ConstantSymbol
     * 
     *@param name variable name
     * @param arrayConstant initial value
     * @param type Type that set from outside for extend
     */
    public ArrayVariable(String name, ArrayConstant arrayConstant, Type type) {
        super(name, arrayConstant, type);
    }
}
