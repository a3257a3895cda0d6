// Stand-in for the repository proxy (outside library): CCIS, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class CCIS extends Connection implements com.bo.repo_proxy.IExportable {

    public MapStringString getClientParams() { return null; }
    public String getConnectString() { return null; }
    public String getCuid() { return null; }
    public String getDbName() { return null; }
    public String getName() { return null; }
    public String getNetworkLayer() { return null; }
    public String getParamString() { return null; }
    public ObjectRights getRights() { return null; }
    public String getURI() { return null; }
    public boolean isConnectionAvailable() { return false; }
    public boolean isOlap() { return false; }
    public boolean usesSso() { return false; }
}
