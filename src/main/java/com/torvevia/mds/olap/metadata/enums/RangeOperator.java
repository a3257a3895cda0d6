/*
 * Lists comparison operators for a range, with NotSet for none.
 */
package com.torvevia.mds.olap.metadata.enums;

public enum RangeOperator
{
    NotSet, Between, Equal, GreaterEqual, GreaterThan, IsNotNull, IsNull, LessEqual, LessThan, NotEqual, NotBetween
}
