package org.obvotec.matj.parser.mmfile;

/**
 * MMFileParserの定数を表すインタフェースです。
 * 
 * 
 */
public interface MMFileParserConstants {

    /** end of file */
    int EOF = 0;

    /** single line comment */
    int SINGLE_LINE_COMMENT = 5;

    /** multi line comment */
    int MULTI_LINE_COMMENT = 7;

    /** ; */
    int SEMICOLON = 9;

    /** ( */
    int LPAREN = 10;

    /** ) */
    int RPAREN = 11;

    /** { */
    int LBRACE = 12;

    /** } */
    int RBRACE = 13;

    /** [ */
    int LBRACKET = 14;

    /** ] */
    int RBRACKET = 15;

    /** , */
    int COMMA = 16;

    /** . */
    int DOT = 17;

    /** : */
    int COLON = 18;

    /** ... */
    int VARARG = 19;

    /** = */
    int ASSIGNMENT = 20;

    /** || */
    int CONDITIONAL_OR = 21;

    /** .|| */
    int DOT_CONDITIONAL_OR = 22;

    /** && */
    int CONDITIONAL_AND = 23;

    /** .&& */
    int DOT_CONDITIONAL_AND = 24;

    /** == */
    int EQUAL = 25;

    /** .== */
    int DOT_EQUAL = 26;

    /** != */
    int NOT_EQUAL = 27;

    /** .!= */
    int DOT_NOT_EQUAL = 28;

    /** < */
    int LESS_THAN = 29;

    /** .< */
    int DOT_LESS_THAN = 30;

    /** > */
    int GREATER_THAN = 31;

    /** .> */
    int DOT_GREATER_THAN = 32;

    /** <= */
    int LESS_THAN_OR_EQUAL = 33;

    /** .<= */
    int DOT_LESS_THAN_OR_EQUAL = 34;

    /** >= */
    int GREATER_THAN_OR_EQUAL = 35;

    /** .>= */
    int DOT_GREATER_THAN_OR_EQUAL = 36;

    /** + */
    int PLUS = 37;

    /** - */
    int MINUS = 38;

    /** * */
    int MULTIPLY = 39;

    /** / */
    int DIVIDE = 40;

    /** .+ */
    int DOT_PLUS = 41;

    /** .- */
    int DOT_MINUS = 42;

    /** .* */
    int DOT_MULTIPLY = 43;

    /** ./ */
    int DOT_DIVIDE = 44;

    /** \ */
    int LEFT_DIVIDE = 45;

    /** .\ */
    int DOT_LEFT_DIVIDE = 46;

    /** ^ */
    int POWER = 47;

    /** .^ */
    int DOT_POWER = 48;

    /** ++ */
    int INCREMENT = 49;

    /** -- */
    int DECREMENT = 50;

    /** ! */
    int NOT = 51;

    /** .! */
    int DOT_NOT = 52;

    /** ~ */
    int INVERSE = 53;

    /** .~ */
    int DOT_INVERSE = 54;

    /** ' */
    int TRANSPOSE = 55;

    /** # */
    int CONJUGATETRANSPOSE = 56;

    /** >> */
    int PRINT_REDIRECT = 57;

    /** << */
    int READ_REDIRECT = 58;

    /** -> */
    int RIGHT_ARROW = 59;

    /** <- */
    int LEFT_ARROW = 60;

    /** 'for' */
    int FOR = 61;

    /** 'while' */
    int WHILE = 62;

    /** 'do' */
    int DO = 63;

    /** 'if' */
    int IF = 64;

    /** 'else' */
    int ELSE = 65;

    /** 'continue' */
    int CONTINUE = 66;

    /** 'break' */
    int BREAK = 67;

    /** 'return' */
    int RETURN = 68;

    /** 'switch' */
    int SWITCH = 69;

    /** 'case' */
    int CASE = 70;

    /** 'default' */
    int CASE_DEFAULT = 71;

    /** 'print' */
    int PRINT = 72;

    /** 'read' */
    int READ = 73;

    /** 'pause' */
    int PAUSE = 74;

    /** 'clear' */
    int CLEAR = 75;

    /** 'Func' */
    int FUNC = 76;

    /** 'void' */
    int VOID = 77;

    /** 'extern' */
    int EXTERN = 78;

    /** 'Integer' */
    int INTEGER = 79;

    /** 'Real' */
    int REAL = 80;

    /** 'Complex' */
    int COMPLEX = 81;

    /** 'List' */
    int LIST = 82;

    /** 'Matrix' */
    int MATRIX = 83;

    /** 'Array' */
    int ARRAY = 84;

    /** 'String' */
    int STRING = 85;

    /** 'Polynomial' */
    int POLYNOMIAL = 86;

    /** 'Rational' */
    int RATIONAL = 87;

    /** 'Index' */
    int INDEX = 88;

    /** 'CoMatrix' */
    int COMATRIX = 89;

    /** 'PoMatrix' */
    int POMATRIX = 90;

    /** 'RaMatrix' */
    int RAMATRIX = 91;

    /** 'CoArray' */
    int COARRAY = 92;

    /** 'PoArray' */
    int POARRAY = 93;

    /** 'RaArray' */
    int RAARRAY = 94;

    /** 'require' */
    int REQUIRE = 95;

    /** int literal */
    int INT_LITERAL = 96;

    /** decimal literal */
    int DECIMAL_LITERAL = 97;

    /** hex literal */
    int HEX_LITERAL = 98;

    /** octal literal */
    int OCTAL_LITERAL = 99;

    /** real literal */
    int REAL_LITERAL = 100;

    /** exponent */
    int EXPONENT = 101;

    /** string constant */
    int STRING_CONSTANT = 102;

    /** identifier */
    int IDENTIFIER = 103;

    /** letter */
    int LETTER = 104;

    /** code */
    int CODE = 105;

    /** lexical state */
    int DEFAULT = 0;

    /** lexical state */
    int IN_MULTI_LINE_COMMENT = 1;

    /** standard token */
    String[] tokenImage = {"<EOF>", "\" \"", "\"\\r\"", "\"\\n\"", "\"\\t\"", "<SINGLE_LINE_COMMENT>", "\"/*\"", "\"*/\"", "<token of kind 8>", "\";\"", "\"(\"", "\")\"", "\"{\"", "\"}\"", "\"[\"", "\"]\"", "\",\"", "\".\"", "\":\"", "\"...\"", "\"=\"", "\"||\"", "\".||\"",
            "\"&&\"", "\".&&\"", "\"==\"", "\".==\"", "\"!=\"", "\".!=\"", "\"<\"", "\".<\"", "\">\"", "\".>\"", "\"<=\"", "\".<=\"", "\">=\"", "\".>=\"", "\"+\"", "\"-\"", "\"*\"", "\"/\"", "\".+\"", "\".-\"", "\".*\"", "\"./\"", "\"\\\\\"", "\".\\\\\"", "\"^\"", "\".^\"",
            "\"++\"", "\"--\"", "\"!\"", "\".!\"", "\"~\"", "\".~\"", "\"\\'\"", "\"#\"", "\">>\"", "\"<<\"", "\"->\"", "\"<-\"", "\"for\"", "\"while\"", "\"do\"", "\"if\"", "\"else\"", "\"continue\"", "\"break\"", "\"return\"", "\"switch\"", "\"case\"",
            "\"default\"", "\"print\"", "\"read\"", "\"pause\"", "\"clear\"", "\"Func\"", "\"void\"", "\"extern\"", "\"Integer\"", "\"Real\"", "\"Complex\"", "\"List\"", "\"Matrix\"", "\"Array\"", "\"String\"", "\"Polynomial\"", "\"Rational\"", "\"Index\"",
            "\"CoMatrix\"", "\"PoMatrix\"", "\"RaMatrix\"", "\"CoArray\"", "\"PoArray\"", "\"RaArray\"", "\"require\"", "<INT_LITERAL>", "<DECIMAL_LITERAL>", "<HEX_LITERAL>", "<OCTAL_LITERAL>", "<REAL_LITERAL>", "<EXPONENT>", "<STRING_CONSTANT>", "<IDENTIFIER>",
            "<LETTER>", "<CODE>", "\"$\""};
}
