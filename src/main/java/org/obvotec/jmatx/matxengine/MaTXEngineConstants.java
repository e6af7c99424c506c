/*
 * Fixes the integer kind numbers of the MaTX language's tokens and two lexical state numbers. It
 * pairs each kind with a printable image through tokenImage, where the entry at index k describes
 * token kind k. Quoted images are the exact source spelling of fixed tokens such as operators,
 * keywords and type names. Angle-bracket images name tokens matched by a pattern, such as
 * literals, identifiers, RET, EXIT and HISTORY.
 */
package org.obvotec.jmatx.matxengine;

public interface MaTXEngineConstants{

  int EOF                        = 0;
  /**
   * Kinds 1 to 5 are the space, tab and line-break tokens; they get no named constant but keep
   * their slots in tokenImage so the indices stay aligned.
   */
  int SINGLE_LINE_COMMENT        = 6;
  int MULTI_LINE_COMMENT         = 8;
  /**
   * RET is pattern-matched, as its image <RET> shows, unlike the quoted semicolon that follows it.
   */
  int RET                        = 10;
  int SEMICOLON                  = 11;
  /**
   * Example: tokenImage[LPAREN] is tokenImage[12], the quoted string "(".
   */
  int LPAREN                     = 12;
  int RPAREN                     = 13;
  int LBRACE                     = 14;
  int RBRACE                     = 15;
  int LBRACKET                   = 16;
  int RBRACKET                   = 17;
  int COMMA                      = 18;
  int DOT                        = 19;
  int COLON                      = 20;
  int VARARG                     = 21;
  int ASSIGNMENT                 = 22;
  /**
   * From here each operator is followed by its dot-prefixed elementwise form with the next number,
   * for example EQUAL 27 "==" and DOT_EQUAL 28 ".==".
   */
  int CONDITIONAL_OR             = 23;
  int DOT_CONDITIONAL_OR         = 24;
  int CONDITIONAL_AND            = 25;
  int DOT_CONDITIONAL_AND        = 26;
  int EQUAL                      = 27;
  int DOT_EQUAL                  = 28;
  int NOT_EQUAL                  = 29;
  int DOT_NOT_EQUAL              = 30;
  int LESS_THAN                  = 31;
  int DOT_LESS_THAN              = 32;
  int GREATER_THAN               = 33;
  int DOT_GREATER_THAN           = 34;
  int LESS_THAN_OR_EQUAL         = 35;
  int DOT_LESS_THAN_OR_EQUAL     = 36;
  int GREATER_THAN_OR_EQUAL      = 37;
  int DOT_GREATER_THAN_OR_EQUAL  = 38;
  int PLUS                       = 39;
  int MINUS                      = 40;
  int MULTIPLY                   = 41;
  int DIVIDE                     = 42;
  int DOT_PLUS                   = 43;
  int DOT_MINUS                  = 44;
  int DOT_MULTIPLY               = 45;
  int DOT_DIVIDE                 = 46;
  /**
   * LEFT_DIVIDE is a single backslash; its image escapes it twice, once for the Java literal and
   * once inside the quoted image.
   */
  int LEFT_DIVIDE                = 47;
  int DOT_LEFT_DIVIDE            = 48;
  int POWER                      = 49;
  int DOT_POWER                  = 50;
  int INCREMENT                  = 51;
  int DECREMENT                  = 52;
  int NOT                        = 53;
  int DOT_NOT                    = 54;
  int INVERSE                    = 55;
  int DOT_INVERSE                = 56;
  /**
   * TRANSPOSE is the single quote ' and CONJUGATETRANSPOSE the # sign, per their images at indices
   * 57 and 58; the redirects after them are ">>" and "<<".
   */
  int TRANSPOSE                  = 57;
  int CONJUGATETRANSPOSE         = 58;
  int PRINT_REDIRECT             = 59;
  int READ_REDIRECT              = 60;
  int RIGHT_ARROW                = 61;
  int LEFT_ARROW                 = 62;
  int DOLL                       = 63;
  /**
   * Kinds 64 to 81 are reserved words spelled in lowercase: control-flow keywords first, then
   * static, require, extern and the I/O commands.
   */
  int FOR                        = 64;
  int WHILE                      = 65;
  int DO                         = 66;
  int IF                         = 67;
  int ELSE                       = 68;
  int CONTINUE                   = 69;
  int BREAK                      = 70;
  int RETURN                     = 71;
  int SWITCH                     = 72;
  int CASE                       = 73;
  int CASE_DEFAULT               = 74;
  int STATICs                  = 75;
  int REQUIRE                    = 76;
  int EXTERN                    = 77;
  int PRINT                      = 78;
  int READ                       = 79;
  int SAVE                       = 80;
  int LOAD                       = 81;
  /**
   * From FUNC to RAARRAY the images are capitalised type names such as "Func", "Matrix" and
   * "CoArray"; VOID's "void" is the one lowercase image among them.
   */
  int FUNC                       = 82;
  int VOID                       = 83;
  int INTEGER                    = 84;
  int REAL                       = 85;
  int COMPLEX                    = 86;
  int LIST                       = 87;
  int MATRIX                     = 88;
  int ARRAY                      = 89;
  int STRING                     = 90;
  int POLYNOMIAL                 = 91;
  int RATIONAL                   = 92;
  int INDEX                      = 93;
  int COMATRIX                   = 94;
  int POMATRIX                   = 95;
  int RAMATRIX                   = 96;
  int COARRAY                    = 97;
  int POARRAY                    = 98;
  int RAARRAY                    = 99;
  /**
   * EXIT is pattern-matched like HISTORY, while WHO to CLEAR are fixed lowercase words.
   */
  int EXIT                       = 100;
  int WHO                        = 101;
  int WHOS                       = 102;
  int WHICH                      = 103;
  int WHAT                       = 104;
  int CLEAR                      = 105;
  int HISTORY                    = 106;
  /**
   * Kinds 107 to 115 are the pattern-based literal, identifier and letter tokens.
   */
  int INT_LITERAL                = 107;
  int DECIMAL_LITERAL            = 108;
  int HEX_LITERAL                = 109;
  int OCTAL_LITERAL              = 110;
  int REAL_LITERAL               = 111;
  int EXPONENT                   = 112;
  int STRING_CONSTANT            = 113;
  int IDENTIFIER                 = 114;
  int LETTER                     = 115;
  /**
   * DEFAULT and IN_MULTI_LINE_COMMENT are lexical state numbers, a numbering separate from token
   * kinds, so DEFAULT sharing 0 with EOF is no clash.
   */
  int DEFAULT                    = 0;
  int IN_MULTI_LINE_COMMENT      = 1;

  /**
   * Holds 116 entries, indices 0 to 115, one per token kind; inserting an image anywhere but at
   * its kind's index would misalign every later lookup.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\r\"",
    "\"\\n\"",
    "\"\\r\\n\"",
    "<SINGLE_LINE_COMMENT>",
    "\"/*\"",
    "\"*/\"",
    "<token of kind 9>",
    "<RET>",
    "\";\"",
    "\"(\"",
    "\")\"",
    "\"{\"",
    "\"}\"",
    "\"[\"",
    "\"]\"",
    "\",\"",
    "\".\"",
    "\":\"",
    "\"...\"",
    "\"=\"",
    "\"||\"",
    "\".||\"",
    "\"&&\"",
    "\".&&\"",
    "\"==\"",
    "\".==\"",
    "\"!=\"",
    "\".!=\"",
    "\"<\"",
    "\".<\"",
    "\">\"",
    "\".>\"",
    "\"<=\"",
    "\".<=\"",
    "\">=\"",
    "\".>=\"",
    "\"+\"",
    "\"-\"",
    "\"*\"",
    "\"/\"",
    "\".+\"",
    "\".-\"",
    "\".*\"",
    "\"./\"",
    "\"\\\\\"",
    "\".\\\\\"",
    "\"^\"",
    "\".^\"",
    "\"++\"",
    "\"--\"",
    "\"!\"",
    "\".!\"",
    "\"~\"",
    "\".~\"",
    "\"\\'\"",
    "\"#\"",
    "\">>\"",
    "\"<<\"",
    "\"->\"",
    "\"<-\"",
    "\"$\"",
    "\"for\"",
    "\"while\"",
    "\"do\"",
    "\"if\"",
    "\"else\"",
    "\"continue\"",
    "\"break\"",
    "\"return\"",
    "\"switch\"",
    "\"case\"",
    "\"default\"",
    "\"static\"",
    "\"require\"",
    "\"extern\"",
    "\"print\"",
    "\"read\"",
    "\"save\"",
    "\"load\"",
    "\"Func\"",
    "\"void\"",
    "\"Integer\"",
    "\"Real\"",
    "\"Complex\"",
    "\"List\"",
    "\"Matrix\"",
    "\"Array\"",
    "\"String\"",
    "\"Polynomial\"",
    "\"Rational\"",
    "\"Index\"",
    "\"CoMatrix\"",
    "\"PoMatrix\"",
    "\"RaMatrix\"",
    "\"CoArray\"",
    "\"PoArray\"",
    "\"RaArray\"",
    "<EXIT>",
    "\"who\"",
    "\"whos\"",
    "\"which\"",
    "\"what\"",
    "\"clear\"",
    "<HISTORY>",
    "<INT_LITERAL>",
    "<DECIMAL_LITERAL>",
    "<HEX_LITERAL>",
    "<OCTAL_LITERAL>",
    "<REAL_LITERAL>",
    "<EXPONENT>",
    "<STRING_CONSTANT>",
    "<IDENTIFIER>",
    "<LETTER>",
  };

}
