// Stand-in for the platform SDK (outside library): Check, only the members this code calls.
package com.torvevia.sdk.core.contract;

public class Check {
    // A contract check: a violated condition is a caller's error.
    public static boolean isNotNull(Object value, String name) { if (value == null) { throw new IllegalArgumentException(name + " must not be null"); } return true; }
    public static boolean isTrue(boolean condition, String message) { if (!condition) { throw new IllegalArgumentException(message); } return true; }
}
