// Stand-in for the platform's JCo manager (outside library): PropertiesWithDynamicCreds, only the members this code calls.
package com.sap.bip.jco;

public interface PropertiesWithDynamicCreds {

}
