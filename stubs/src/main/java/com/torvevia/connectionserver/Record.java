// Stand-in for the connection server client (outside library): Record, one row of a result.
package com.torvevia.connectionserver;

import java.util.List;

public class Record {
    private final List<Field> fields;

    Record(List<Field> fields) {
        this.fields = fields;
    }

    public Field get(int index) { return fields.get(index); }

    public int size() { return fields.size(); }

    @Override
    public String toString() { return fields.toString(); }
}
