// Stand-in for the repository proxy (outside library): SessionSpec, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class SessionSpec {

    public void appName(String arg0) { }
    public void domain(String arg0) { }
    public void logonToken(String arg0) { }
    public void serializedSessionToken(String arg0) { }
    public void sessionMode(int arg0) { }
}
