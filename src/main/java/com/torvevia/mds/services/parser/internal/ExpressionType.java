package com.torvevia.mds.services.parser.internal;

/**
 * The kind of each character of an expression: code, inside a constant (quoted string), or
 * inside a comment.
 */
public enum ExpressionType {
    CODE,
    CONSTANT,
    COMMENT
}
