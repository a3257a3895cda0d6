package com.torvevia.mds.services.relational;

/**
 * The outcome of checking the @DerivedTable references of a derived table: the kind of error and
 * the reference or table name it concerns.
 */
public class DerivedTableError {

    public enum ErrorType {
        NoError, BadReference, CrossReference, TooManyNestedLevel
    }

    public ErrorType errorType = ErrorType.NoError;

    public String parameter;
}
