// Stand-in for the repository proxy (outside library): PQuery, a pQuery as the proxy reads it from its info object: its
// connection (SI_CONNECTION: a bag whose SI_VALUE is the connection's CUID) and its queries (SI_QUERIES: entries of
// SI_TYPE and SI_VALUE).
package com.bo.repo_proxy.serialization;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

public class PQuery implements com.bo.repo_proxy.IExportable {
    private final IInfoObject object;

    public PQuery(IInfoObject object) {
        this.object = object;
    }

    public String getConnectionCuid() {
        IProperties connection = object.properties().getProperties("SI_CONNECTION");
        IProperty value = connection == null ? null : connection.getProperty("SI_VALUE");
        return value == null || value.getValue() == null ? null : String.valueOf(value.getValue());
    }

    public String getCuid() { return object.getCUID(); }

    public String getName() { return object.getTitle(); }

    public QueryDescriptionList getQueries() {
        QueryDescriptionList queries = new QueryDescriptionList();
        IProperties bag = object.properties().getProperties("SI_QUERIES");
        if (bag != null) {
            for (Object key : bag.keySet()) {
                IProperties entry = bag.getProperties(key);
                if (entry != null && entry.getProperty("SI_TYPE") != null) {
                    IProperty value = entry.getProperty("SI_VALUE");
                    queries.add(new QueryDescription(String.valueOf(entry.getProperty("SI_TYPE").getValue()),
                            value == null || value.getValue() == null ? null : String.valueOf(value.getValue())));
                }
            }
        }
        return queries;
    }
}
