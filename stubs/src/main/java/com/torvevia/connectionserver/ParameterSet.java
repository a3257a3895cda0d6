// Stand-in for the connection server client (outside library): ParameterSet, the parameters of a statement in order.
package com.torvevia.connectionserver;

import java.util.ArrayList;

public class ParameterSet extends ArrayList<Parameter> {
    private static final long serialVersionUID = 1L;

    private ParameterSet(int capacity) {
        super(capacity);
    }

    public static ParameterSet getInstance(int capacity) { return new ParameterSet(capacity); }
}
