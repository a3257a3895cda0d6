// Stand-in for the connectivity (CIS) library (outside library): the info object of a relational connection (kind
// CCIS.DataConnection) in the in-memory repository: its network layer, database, connect and parameter strings
// (SI_CONNECTION_NETWORKLAYER, SI_CONNECTION_DATABASE, SI_CONNECTION_CONNECTSTRING, SI_CONNECTION_PARAMSTRING) and
// its client parameters (SI_CONNECTION_CLIENTPARAMS: the connection's properties, NETWORKLAYER, DBMS).
package com.sap.connectivity.cis.plugin.internal;

import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.sap.connectivity.cis.plugin.api.IDataConnection;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectivityType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataConnection extends AbstractInfoObject implements IDataConnection {
    /** Keeps the connection's definition (a connection without authentication mode uses its configured identity). */
    public void setConnection(Connection connection) {
        setProperty("SI_CONNECTION_NETWORKLAYER", connection.NetworkLayer());
        setProperty("SI_CONNECTION_DATABASE", connection.DataBase());
        setProperty("SI_CONNECTION_CONNECTSTRING", connection.ConnectString());
        setProperty("SI_CONNECTION_PARAMSTRING", connection.ParamString());
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("AUTHENTICATION_MODE", AuthenticationMode.ConfiguredIdentity.name());
        parameters.put("CONNECTIVITY_TYPE", ConnectivityType.RELATIONAL.name());
        for (Map.Entry<String, Connection.PropertySet.Entry> entry : connection.Properties().entries().entrySet()) {
            Object value = entry.getValue().ObjectValue();
            parameters.put(entry.getKey(), value instanceof Enum ? ((Enum<?>) value).name() : entry.getValue().StringValue());
        }
        parameters.put("NETWORKLAYER", connection.NetworkLayer());
        parameters.put("DBMS", connection.DataBase());
        SDKPropertyBag bag = new SDKPropertyBag();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            bag.addItem(parameter.getKey(), parameter.getValue(), 0);
        }
        setProperty("SI_CONNECTION_CLIENTPARAMS", bag);
        setProperty("SI_CONNECTION_USES_SSO", AuthenticationMode.CallerImpersonation.name().equals(parameters.get("AUTHENTICATION_MODE")));
        setProperty("SI_CONNECTION_IS_OLAP", ConnectivityType.OLAP.name().equals(parameters.get("CONNECTIVITY_TYPE")));
    }

    public Map<String, String> getClientParams() {
        Map<String, String> parameters = new LinkedHashMap<>();
        IProperties bag = properties().getProperties("SI_CONNECTION_CLIENTPARAMS");
        if (bag != null) {
            for (Object key : bag.keySet()) {
                Object value = bag.getProperty(key).getValue();
                parameters.put(String.valueOf(key), value == null ? null : String.valueOf(value));
            }
        }
        return parameters;
    }

    /** The connection as defined, with its client parameters as properties (AUTHENTICATION_MODE as its mode). */
    public Connection getConnection() {
        Connection connection = new Connection(text("SI_CONNECTION_NETWORKLAYER"), text("SI_CONNECTION_DATABASE"),
                text("SI_CONNECTION_CONNECTSTRING"), text("SI_CONNECTION_PARAMSTRING"));
        for (Map.Entry<String, String> parameter : getClientParams().entrySet()) {
            Object value = parameter.getValue();
            if (parameter.getKey().equals("AUTHENTICATION_MODE")) {
                value = AuthenticationMode.valueOf(parameter.getValue());
            }
            connection.Properties().put(parameter.getKey(), value);
        }
        return connection;
    }

    /** The folders that hold the connection and its name, as a path. */
    public Object getURI() {
        StringBuilder path = new StringBuilder("/" + getTitle());
        for (com.crystaldecisions.sdk.occa.infostore.IInfoObject folder = getParent(); folder != null; folder = folder.getParent()) {
            path.insert(0, "/" + folder.getTitle());
        }
        try {
            return new URI("cms", null, path.toString(), null);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the connection is defined: its network layer and database are known. */
    public boolean isConnectionAvailable() {
        return text("SI_CONNECTION_NETWORKLAYER") != null && text("SI_CONNECTION_DATABASE") != null;
    }

    private String text(String name) {
        IProperty property = getProperty(name);
        return property == null || property.getValue() == null ? null : String.valueOf(property.getValue());
    }
}
