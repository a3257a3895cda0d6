// Stand-in for the trace and log library (outside library): Imp, only the members this code calls.
package com.sap.tracelog;

public class Imp {

}
