// Stand-in for the platform's JCo manager (outside library): JCoManager, only the members this code calls.
package com.sap.bip.jco;

import java.util.Properties;

public class JCoManager {

    public static void addDestination(Properties arg0) { }
    public static void addDestination(String arg0, Properties arg1) { }
    public static void removeDestination(String arg0) { }
}
