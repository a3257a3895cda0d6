// Stand-in for the platform SDK (CMS) (outside library): StringHandlerFactory, the handler of the packed strings that
// the repository returns for protected properties.
package com.crystaldecisions.celib.stringhandler;

public class StringHandlerFactory {
    private static final StringHandler DEFAULT = new StringHandler();

    public static StringHandler getDefaultStringHandler() { return DEFAULT; }
}
