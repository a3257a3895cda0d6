// Stand-in for the connection server client (outside library): ColumnDescription, a column of a query's result and the Java type its
// values are fetched as.
package com.torvevia.connectionserver;

public class ColumnDescription implements FieldInfo {
    private String name;
    private SQLType dataType = SQLType.SQL_Default;
    private JAVAType javaDataType;
    private int size;
    private int decimalDigits;
    private boolean nullable = true;

    public ColumnDescription() { }

    ColumnDescription(String name, SQLType dataType, JAVAType javaDataType, int size, int decimalDigits, boolean nullable) {
        this.name = name;
        this.dataType = dataType;
        this.javaDataType = javaDataType;
        this.size = size;
        this.decimalDigits = decimalDigits;
        this.nullable = nullable;
    }

    /** A description that fetches its column as the given Java type. */
    public static ColumnDescription getInstance(JAVAType javaDataType) {
        ColumnDescription description = new ColumnDescription();
        description.javaDataType = javaDataType;
        return description;
    }

    public String Name() { return name; }

    public void Name(String columnName) { this.name = columnName; }

    public SQLType DataType() { return dataType; }

    public JAVAType JAVADataType() { return javaDataType; }

    public void JAVADataType(JAVAType type) { this.javaDataType = type; }

    public int Size() { return size; }

    public void Size(int columnSize) { this.size = columnSize; }

    public int DisplaySize() { return size; }

    public int DecimalDigits() { return decimalDigits; }

    public boolean Nullable() { return nullable; }

    public boolean Unsigned() { return false; }

    public InputColumn InputColumn() { return InputColumn.NOINPUT; }

    @Override
    public String toString() { return name + " " + dataType; }
}
