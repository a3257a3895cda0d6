// Stand-in for the connection server client (outside library): the mapping of JDBC types and errors to those of the connection server.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.SQLException;
import java.sql.Types;

final class Sql {
    private Sql() { }

    static CSException wrap(SQLException e) {
        return new CSException(e.getMessage(), e);
    }

    static SQLType sqlType(int jdbcType) {
        switch (jdbcType) {
        case Types.CHAR: case Types.NCHAR: return SQLType.SQL_Char;
        case Types.VARCHAR: case Types.NVARCHAR: return SQLType.SQL_VarChar;
        case Types.LONGVARCHAR: case Types.LONGNVARCHAR: case Types.CLOB: case Types.NCLOB: return SQLType.SQL_LongVarChar;
        case Types.SQLXML: return SQLType.SQL_Xml;
        case Types.BINARY: return SQLType.SQL_Binary;
        case Types.VARBINARY: return SQLType.SQL_VarBinary;
        case Types.LONGVARBINARY: case Types.BLOB: return SQLType.SQL_LongVarBinary;
        case Types.BIT: case Types.BOOLEAN: return SQLType.SQL_Bit;
        case Types.TINYINT: return SQLType.SQL_TinyInt;
        case Types.SMALLINT: return SQLType.SQL_SmallInt;
        case Types.INTEGER: return SQLType.SQL_Integer;
        case Types.BIGINT: return SQLType.SQL_BigInt;
        case Types.REAL: return SQLType.SQL_Real;
        case Types.FLOAT: return SQLType.SQL_Float;
        case Types.DOUBLE: return SQLType.SQL_Double;
        case Types.NUMERIC: return SQLType.SQL_Numeric;
        case Types.DECIMAL: return SQLType.SQL_Decimal;
        case Types.DATE: return SQLType.SQL_Date;
        case Types.TIME: case Types.TIME_WITH_TIMEZONE: return SQLType.SQL_Time;
        case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE: return SQLType.SQL_TimeStamp;
        case Types.REF_CURSOR: return SQLType.SQL_RefCursor;
        default: return SQLType.SQL_Unsupported;
        }
    }

    static JAVAType javaType(SQLType sqlType) {
        switch (sqlType) {
        case SQL_Bit: case SQL_TinyInt: case SQL_SmallInt: case SQL_Integer: return JAVAType.JAVA_Int;
        case SQL_BigInt: return JAVAType.JAVA_Long;
        case SQL_Real: return JAVAType.JAVA_Float;
        case SQL_Float: case SQL_Double: return JAVAType.JAVA_Double;
        case SQL_Numeric: case SQL_Decimal: return JAVAType.JAVA_BigDecimal;
        case SQL_Date: return JAVAType.JAVA_Date;
        case SQL_Time: return JAVAType.JAVA_Time;
        case SQL_TimeStamp: return JAVAType.JAVA_Timestamp;
        case SQL_Binary: case SQL_VarBinary: case SQL_LongVarBinary: return JAVAType.JAVA_Binary;
        default: return JAVAType.JAVA_String;
        }
    }
}
