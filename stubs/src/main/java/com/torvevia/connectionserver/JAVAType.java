// Stand-in for the connection server client (outside library): JAVAType, the Java type that a column's values are fetched as.
package com.torvevia.connectionserver;

public enum JAVAType {
    JAVA_Byte, JAVA_BigDecimal, JAVA_Binary, JAVA_Date, JAVA_Double, JAVA_Float, JAVA_Int, JAVA_Long, JAVA_Short,
    JAVA_String, JAVA_Time, JAVA_Timestamp
}
