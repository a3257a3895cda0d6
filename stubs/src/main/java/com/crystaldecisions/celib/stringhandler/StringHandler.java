// Stand-in for the platform SDK (CMS) (outside library): StringHandler, only the members this code calls.
package com.crystaldecisions.celib.stringhandler;

public class StringHandler {

    public String unpack(String arg0) { return null; }
}
