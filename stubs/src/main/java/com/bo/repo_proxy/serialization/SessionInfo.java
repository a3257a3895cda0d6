// Stand-in for the repository proxy (outside library): SessionInfo, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class SessionInfo {
    private final String logonToken;
    private final int userId;
    private final String clusterName;
    public SessionInfo(String logonToken, int userId, String clusterName) { this.logonToken = logonToken; this.userId = userId; this.clusterName = clusterName; }
    public String clusterGuid() { return clusterName; }
    public String clusterName() { return clusterName; }
    public String logonToken() { return logonToken; }
    public int userId() { return userId; }
}
