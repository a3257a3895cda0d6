// Stand-in for the platform SDK (CMS) (outside library): StringHandlerFactory, only the members this code calls.
package com.crystaldecisions.celib.stringhandler;

public class StringHandlerFactory {

    public static StringHandler getDefaultStringHandler() { return null; }
}
