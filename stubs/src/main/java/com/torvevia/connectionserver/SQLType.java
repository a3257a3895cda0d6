// Stand-in for the connection server client (outside library): SQLType, the SQL type of a column.
package com.torvevia.connectionserver;

public enum SQLType {
    SQL_Default, SQL_Char, SQL_VarChar, SQL_LongVarChar, SQL_Xml, SQL_Binary, SQL_VarBinary, SQL_LongVarBinary, SQL_Bit,
    SQL_TinyInt, SQL_SmallInt, SQL_Integer, SQL_BigInt, SQL_Real, SQL_Float, SQL_Double, SQL_Numeric, SQL_Decimal,
    SQL_Date, SQL_Time, SQL_TimeStamp, SQL_RefCursor, SQL_Extended, SQL_Unsupported;

    /** The java.sql.Types code of this type. */
    public int JDBCType() {
        switch (this) {
        case SQL_Char: return java.sql.Types.CHAR;
        case SQL_VarChar: return java.sql.Types.VARCHAR;
        case SQL_LongVarChar: return java.sql.Types.LONGVARCHAR;
        case SQL_Xml: return java.sql.Types.SQLXML;
        case SQL_Binary: return java.sql.Types.BINARY;
        case SQL_VarBinary: return java.sql.Types.VARBINARY;
        case SQL_LongVarBinary: return java.sql.Types.LONGVARBINARY;
        case SQL_Bit: return java.sql.Types.BIT;
        case SQL_TinyInt: return java.sql.Types.TINYINT;
        case SQL_SmallInt: return java.sql.Types.SMALLINT;
        case SQL_Integer: return java.sql.Types.INTEGER;
        case SQL_BigInt: return java.sql.Types.BIGINT;
        case SQL_Real: return java.sql.Types.REAL;
        case SQL_Float: return java.sql.Types.FLOAT;
        case SQL_Double: return java.sql.Types.DOUBLE;
        case SQL_Numeric: return java.sql.Types.NUMERIC;
        case SQL_Decimal: return java.sql.Types.DECIMAL;
        case SQL_Date: return java.sql.Types.DATE;
        case SQL_Time: return java.sql.Types.TIME;
        case SQL_TimeStamp: return java.sql.Types.TIMESTAMP;
        case SQL_RefCursor: return java.sql.Types.REF_CURSOR;
        default: return java.sql.Types.OTHER;
        }
    }
}
