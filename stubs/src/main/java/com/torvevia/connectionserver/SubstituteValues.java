// Stand-in for the connection server client (outside library): SubstituteValues, values put in place of a secured connection's variables.
package com.torvevia.connectionserver;

import java.util.HashMap;

public class SubstituteValues extends HashMap<String, String> {
    private static final long serialVersionUID = 1L;
}
