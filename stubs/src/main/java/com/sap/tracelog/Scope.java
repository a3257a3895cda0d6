// Stand-in for the trace and log library (outside library): Scope, only the members this code calls.
package com.sap.tracelog;

public class Scope {


    public static class Scoper {

    }
}
