// Stand-in for the repository proxy (outside library): SessionSpec, only the members this code calls.
package com.bo.repo_proxy.serialization;

/**
 * Holds session settings in fields, each set and read by a same-named overloaded method.
 */
public class SessionSpec {
    private String logonToken;
    private String serializedSessionToken;
    private String appName;
    private String domain;
    private int sessionMode;
    public void appName(String name) { this.appName = name; }
    public String appName() { return appName; }
    public void domain(String name) { this.domain = name; }
    public String domain() { return domain; }
    public void logonToken(String token) { this.logonToken = token; }
    public String logonToken() { return logonToken; }
    public void serializedSessionToken(String token) { this.serializedSessionToken = token; }
    public String serializedSessionToken() { return serializedSessionToken; }
    public void sessionMode(int mode) { this.sessionMode = mode; }
    public int sessionMode() { return sessionMode; }
}
