// Stand-in for the connection server client (outside library): QualifierType, the qualifier of a table (JDBC catalog).
package com.torvevia.connectionserver;

import java.util.Objects;

public class QualifierType {
    private final String name;

    public QualifierType(String name) {
        this.name = name;
    }

    public static QualifierType getInstance(String name) { return new QualifierType(name); }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifierType && Objects.equals(name, ((QualifierType) other).name);
    }

    @Override
    public int hashCode() { return Objects.hashCode(name); }

    @Override
    public String toString() { return name; }
}
