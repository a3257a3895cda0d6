// Stand-in for the repository proxy (outside library): CCIS, a relational connection as the proxy reads it from its info
// object (SI_CONNECTION_NETWORKLAYER, _DATABASE, _CONNECTSTRING, _PARAMSTRING, _CLIENTPARAMS, _USES_SSO, _IS_OLAP).
package com.bo.repo_proxy.serialization;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.properties.IProperties;
import com.sap.connectivity.cis.plugin.api.IDataConnection;

/**
 * Reads each relational connection setting from the wrapped info object on every call. An absent
 * property gives null, or false for isOlap and usesSso, and isConnectionAvailable needs both
 * network layer and database set.
 */
public class CCIS extends Connection implements com.bo.repo_proxy.IExportable {
    private final IInfoObject object;

    public CCIS(IInfoObject object, int type) {
        super(object.getCUID(), object.getID(), object.getTitle(), object.getDescription(), type);
        this.object = object;
    }

    public MapStringString getClientParams() {
        MapStringString parameters = new MapStringString();
        IProperties bag = object.properties().getProperties("SI_CONNECTION_CLIENTPARAMS");
        if (bag != null) {
            for (Object key : bag.keySet()) {
                Object value = bag.getProperty(key).getValue();
                parameters.items.put(String.valueOf(key), value == null ? null : String.valueOf(value));
            }
        }
        return parameters;
    }

    public String getConnectString() { return CommonConnection.text(object, "SI_CONNECTION_CONNECTSTRING"); }

    public String getDbName() { return CommonConnection.text(object, "SI_CONNECTION_DATABASE"); }

    public String getNetworkLayer() { return CommonConnection.text(object, "SI_CONNECTION_NETWORKLAYER"); }

    public String getParamString() { return CommonConnection.text(object, "SI_CONNECTION_PARAMSTRING"); }

    /** The rights of the session's user on the connection. */
    public ObjectRights getRights() {
        return new ObjectRights(object.getSecurityInfo2().checkRight(new RightDescriptor(), false));
    }

    public String getURI() {
        return object instanceof IDataConnection ? String.valueOf(((IDataConnection) object).getURI()) : null;
    }

    public boolean isConnectionAvailable() { return getNetworkLayer() != null && getDbName() != null; }

    public boolean isOlap() { return Boolean.parseBoolean(CommonConnection.text(object, "SI_CONNECTION_IS_OLAP")); }

    public boolean usesSso() { return Boolean.parseBoolean(CommonConnection.text(object, "SI_CONNECTION_USES_SSO")); }
}
