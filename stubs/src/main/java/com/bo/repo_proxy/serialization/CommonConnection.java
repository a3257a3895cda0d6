// Stand-in for the repository proxy (outside library): CommonConnection, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class CommonConnection extends Connection implements com.bo.repo_proxy.IExportable {

    public String getCatalogCaption() { return null; }
    public String getConnectionParameter(String arg0) { return null; }
    public MapStringString getConnectionParameters() { return null; }
    public String getConnectionType() { return null; }
    public String getCubeCaption() { return null; }
    public String getCuid() { return null; }
    public String getDescription() { return null; }
    public String getName() { return null; }
    public String getPassword() { return null; }
    public String getProviderCaption() { return null; }
    public String getServer() { return null; }
    public String getUserName() { return null; }
}
