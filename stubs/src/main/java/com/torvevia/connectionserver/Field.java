// Stand-in for the connection server client (outside library): Field, only the members this code calls.
package com.torvevia.connectionserver;

public class Field {

}
