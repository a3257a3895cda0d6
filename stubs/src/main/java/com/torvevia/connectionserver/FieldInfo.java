// Stand-in for the connection server client (outside library): FieldInfo, the description of a column.
package com.torvevia.connectionserver;

public interface FieldInfo {
    String Name();

    SQLType DataType();

    int DisplaySize();

    int DecimalDigits();

    boolean Nullable();

    boolean Unsigned();

    InputColumn InputColumn();
}
