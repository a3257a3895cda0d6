// Stand-in for the connection server client (outside library): InputColumn, whether a column of a table function takes an input.
package com.torvevia.connectionserver;

public enum InputColumn {
    NOINPUT, MANDATORY, OPTIONAL
}
