// Stand-in for the connection server client (outside library): JobPropertySet, the properties of a job.
package com.torvevia.connectionserver;

public class JobPropertySet extends PropertySet {
}
