// Stand-in for the platform SDK (CMS) (outside library): a signed-in session over the in-memory info store.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.internal.InMemoryInfoStore;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

import java.util.HashMap;
import java.util.Map;

final class InMemoryEnterpriseSession implements IEnterpriseSession {
    private final InMemorySessionMgr manager;
    private final String user;
    private final int userId;
    private final String cmsName;
    private final String authentication;
    private final String token;
    private final Map<String, String> secondaryCredentials = new HashMap<>();
    private boolean loggedOff;

    InMemoryEnterpriseSession(InMemorySessionMgr manager, String user, int userId, String cmsName, String authentication, String token) {
        this.manager = manager;
        this.user = user;
        this.userId = userId;
        this.cmsName = cmsName;
        this.authentication = authentication;
        this.token = token;
    }

    public String getCMSName() { return cmsName; }

    public String getClusterName() { return "@" + cmsName; }

    public ILogonTokenMgr getLogonTokenMgr() throws SDKException {
        check();
        return () -> token;
    }

    public String getSerializedSession() throws SDKException {
        check();
        return token;
    }

    public Object getService(String name) throws SDKException {
        check();
        if ("InfoStore".equals(name)) {
            return InMemoryInfoStore.getInstance();
        }
        throw new SDKException("The service " + name + " is not available");
    }

    public IUserInfo getUserInfo() throws SDKException {
        check();
        return new IUserInfo() {
            public String getProfileString(String profile) { return null; }

            public String getSecondaryCredentialEx(String name) { return secondaryCredentials.get(name); }

            public boolean setSecondaryCredentialEx(String name, String value) {
                secondaryCredentials.put(name, value);
                return true;
            }

            public String getUserCUID() { return "user-" + userId; }

            public int getUserID() { return userId; }

            public String getUserName() { return user; }

            public String getAuthenMethod() { return authentication == null ? "secEnterprise" : authentication; }
        };
    }

    public void logoff() {
        loggedOff = true;
        manager.logoff(token);
    }

    private void check() throws SDKException {
        if (loggedOff) {
            throw new SDKException("The session is logged off");
        }
    }
}
