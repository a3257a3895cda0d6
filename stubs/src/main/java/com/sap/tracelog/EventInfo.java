// Stand-in for the trace and log library (outside library): EventInfo, only the members this code calls.
package com.sap.tracelog;

public class EventInfo {

}
