// Stand-in for the platform SDK (CMS) (outside library): Property, only the members this code calls.
package com.crystaldecisions.celib.properties;

public class Property {

}
