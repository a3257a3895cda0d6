/*
 * Shared literal tokens for building formula text: UnOperator and ValueList use WS and SEMICOLON,
 * and RenderVisitor uses TAB. PATH_SEPARATOR is a single backslash, which the literal doubles as a
 * Java escape.
 */
package com.sap.sl.parameter.formula.model;

public class TokenConsts {

	public static String WS = " ";
    public static String TAB = "\t";
    public static String NEW_LINE = "\n";
    public static String LEFT_PARENT = "(";
    public static String RIGHT_PARENT = ")";
    public static String COMMA = ",";
    public static String SEMICOLON = ";";
    public static String LEFT_BRK = "{";
    public static String RIGHT_BRK = "}";
    public static String PATH_SEPARATOR = "\\";

    public static String IF = "IF";
    public static String THEN = "THEN";
    public static String ELSE = "ELSE";
    public static String AND = "AND";
    public static String OR = "OR";


}
