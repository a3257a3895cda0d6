// Stand-in for the connection server client (outside library): Parameter, a value bound to a '?' of a statement.
package com.torvevia.connectionserver;

public class Parameter {
    private final Object value;
    private final int size;

    private Parameter(Object value, int size) {
        this.value = value;
        this.size = size;
    }

    public static Parameter getInstance(Object value) { return new Parameter(value, 0); }

    public static Parameter getInstance(String value, int size) { return new Parameter(value, size); }

    public Object getValue() { return value; }

    public int getSize() { return size; }
}
