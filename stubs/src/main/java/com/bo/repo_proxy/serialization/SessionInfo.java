// Stand-in for the repository proxy (outside library): SessionInfo, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class SessionInfo {

    public Object clusterGuid() { return null; }
    public Object clusterName() { return null; }
    public String logonToken() { return null; }
    public int userId() { return 0; }
}
