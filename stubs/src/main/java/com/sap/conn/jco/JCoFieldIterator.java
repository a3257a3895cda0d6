// Stand-in for the JCo RFC client library (outside library): JCoFieldIterator, only the members this code calls.
package com.sap.conn.jco;

import java.util.Iterator;

public class JCoFieldIterator {

    private final Iterator<JCoField> fields;

    public JCoFieldIterator(Iterator<JCoField> fields) { this.fields = fields; }

    public boolean hasNextField() throws JCoException { return fields.hasNext(); }
    public JCoField nextField() throws JCoException { return fields.next(); }
}
