// Stand-in for the connection server client (outside library): ColumnInfo, a column of a table.
package com.torvevia.connectionserver;

public class ColumnInfo implements FieldInfo {
    private final String name;
    private final SQLType dataType;
    private final int displaySize;
    private final int decimalDigits;
    private final boolean nullable;
    private final String description;

    ColumnInfo(String name, SQLType dataType, int displaySize, int decimalDigits, boolean nullable, String description) {
        this.name = name;
        this.dataType = dataType;
        this.displaySize = displaySize;
        this.decimalDigits = decimalDigits;
        this.nullable = nullable;
        this.description = description;
    }

    public String Name() { return name; }

    public SQLType DataType() { return dataType; }

    public int DisplaySize() { return displaySize; }

    public int DecimalDigits() { return decimalDigits; }

    public boolean Nullable() { return nullable; }

    public boolean Unsigned() { return false; }

    public InputColumn InputColumn() { return InputColumn.NOINPUT; }

    public String Description() { return description; }

    @Override
    public String toString() { return name; }
}
