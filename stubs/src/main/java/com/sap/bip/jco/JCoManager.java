// Stand-in for the platform's JCo manager (outside library): JCoManager, only the members this code calls.
package com.sap.bip.jco;

public class JCoManager {

}
