// Stand-in for the JCo RFC client library (outside library): JCoParameterList, only the members this code calls.
// It holds the fields of the list, in order (the repository's functions start with none).
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.List;

public class JCoParameterList {

    private final List<JCoField> fields = new ArrayList<>();

    public JCoFieldIterator getFieldIterator() throws JCoException { return new JCoFieldIterator(fields.iterator()); }
}
