// Stand-in for the repository proxy (outside library): CommonConnection, an OLAP connection as the proxy reads it from
// its info object (SI_PROVIDER_CAPTION, SI_MD_USERNAME, SI_MD_PASSWORD, SI_CATALOG_CAPTION, SI_CUBE_CAPTION, SI_SERVER,
// SI_CONNECTION_TYPE, and SI_CONNECTION_PARAMETERS: numbered entries of SI_NAME and SI_VALUE).
package com.bo.repo_proxy.serialization;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

/**
 * Reads OLAP connection settings from the wrapped info object on every call through text, which
 * gives null for an absent or null-valued property. getConnectionParameters skips the SI_TOTAL
 * entry and entries without SI_NAME, and a repeated SI_NAME keeps the last value read.
 */
public class CommonConnection extends Connection implements com.bo.repo_proxy.IExportable {
    private final IInfoObject object;

    public CommonConnection(IInfoObject object, int type) {
        super(object.getCUID(), object.getID(), object.getTitle(), object.getDescription(), type);
        this.object = object;
    }

    public String getCatalogCaption() { return text(object, "SI_CATALOG_CAPTION"); }

    public String getConnectionParameter(String name) { return getConnectionParameters().items.get(name); }

    public MapStringString getConnectionParameters() {
        MapStringString parameters = new MapStringString();
        IProperties bag = object.properties().getProperties("SI_CONNECTION_PARAMETERS");
        if (bag != null) {
            for (Object key : bag.keySet()) {
                IProperties entry = PropertyIDs.SI_TOTAL.equals(key) ? null : bag.getProperties(key);
                if (entry != null && entry.getProperty("SI_NAME") != null) {
                    IProperty value = entry.getProperty("SI_VALUE");
                    parameters.items.put(String.valueOf(entry.getProperty("SI_NAME").getValue()),
                            value == null || value.getValue() == null ? null : String.valueOf(value.getValue()));
                }
            }
        }
        return parameters;
    }

    public String getConnectionType() { return text(object, "SI_CONNECTION_TYPE"); }

    public String getCubeCaption() { return text(object, "SI_CUBE_CAPTION"); }

    public String getPassword() { return text(object, "SI_MD_PASSWORD"); }

    public String getProviderCaption() { return text(object, "SI_PROVIDER_CAPTION"); }

    public String getServer() { return text(object, "SI_SERVER"); }

    public String getUserName() { return text(object, "SI_MD_USERNAME"); }

    /** A property's value as text, or null. */
    static String text(IInfoObject object, String name) {
        IProperty property = object.properties().getProperty(name);
        return property == null || property.getValue() == null ? null : String.valueOf(property.getValue());
    }
}
