// Stand-in for the repository proxy (outside library): Query, only the members this code calls.
package com.bo.repo_proxy;

public class Query {

    public static String getStringValue(Object arg0, String arg1) { return null; }
}
