// Stand-in for the BW client library (BICS) (outside library): ObjectFactoryService, only the members this code calls.
package com.sap.ip.bi.base.service.objectfactory;

public class ObjectFactoryService implements IObjectFactoryBase {

    /** The one instance; mappings added to it are kept in memory */
    private static final ObjectFactoryService INSTANCE = new ObjectFactoryService();

    private final java.util.Properties mappings = new java.util.Properties();

    public static ObjectFactoryService getInstanceBase() { return INSTANCE; }

    public void addMappings(java.util.Properties properties) { this.mappings.putAll(properties); }
}
