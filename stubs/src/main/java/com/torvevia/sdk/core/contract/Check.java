// Stand-in for the platform SDK (outside library): Check, only the members this code calls.
package com.torvevia.sdk.core.contract;

public class Check {

    public static boolean isNotNull(String arg0, String arg1) { return false; }
    public static boolean isTrue(boolean arg0, String arg1) { return false; }
}
