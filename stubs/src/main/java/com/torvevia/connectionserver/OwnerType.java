// Stand-in for the connection server client (outside library): OwnerType, the owner of a table (JDBC schema).
package com.torvevia.connectionserver;

import java.util.Objects;

public class OwnerType {
    private final String name;

    public OwnerType(String name) {
        this.name = name;
    }

    public static OwnerType getInstance(String name) { return new OwnerType(name); }

    @Override
    public boolean equals(Object other) {
        return other instanceof OwnerType && Objects.equals(name, ((OwnerType) other).name);
    }

    @Override
    public int hashCode() { return Objects.hashCode(name); }

    @Override
    public String toString() { return name; }
}
