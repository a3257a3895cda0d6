// Stand-in for the repository proxy (outside library): PQuery, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class PQuery implements com.bo.repo_proxy.IExportable {

    public String getConnectionCuid() { return null; }
    public String getCuid() { return null; }
    public String getName() { return null; }
    public QueryDescriptionList getQueries() { return new QueryDescriptionList(); }
}
