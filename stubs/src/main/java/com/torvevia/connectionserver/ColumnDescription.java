// Stand-in for the connection server client (outside library): ColumnDescription, only the members this code calls.
package com.torvevia.connectionserver;

public class ColumnDescription {

}
