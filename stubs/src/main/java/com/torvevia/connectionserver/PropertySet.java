// Stand-in for the connection server client (outside library): PropertySet, only the members this code calls.
package com.torvevia.connectionserver;

public class PropertySet {


    public static class IdentifierCase {

    }
}
