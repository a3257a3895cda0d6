// Stand-in for the platform SDK (CMS) (outside library): a signed-in session over the in-memory info store.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.infostore.internal.InMemoryInfoStore;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.HashMap;
import java.util.Map;

final class InMemoryEnterpriseSession implements IEnterpriseSession, IEnterpriseSessionSecurity {
    private final InMemorySessionMgr manager;
    private final String user;
    private final int userId;
    private final String cmsName;
    private final String authentication;
    private final String token;
    private final Map<String, String> secondaryCredentials = new HashMap<>();
    private final InMemoryInfoStore infoStore = new InMemoryInfoStore(this);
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
            return infoStore;
        }
        // Only "InfoStore" is served in this stub, and any other name throws; the SDK's session
        // also hands out its other named services.
        throw new SDKException("The service " + name + " is not available");
    }

    /** The session's security: the explicit principals of an object are its owner (none when it has no owner). */
    public ISecuritySession getSecuritySession() throws SDKException {
        check();
        return new ISecuritySession() {
            public ISecRightsAdmin getRightsAdminEx() {
                return objectId -> () -> {
                    IInfoObjects objects = infoStore.query("SELECT SI_OWNER FROM CI_INFOOBJECTS WHERE SI_ID = " + objectId);
                    IProperty owner = objects.isEmpty() ? null : objects.get(0).properties().getProperty("SI_OWNER");
                    if (owner == null) {
                        return new ISecurityPrincipal[0];
                    }
                    IInfoObjects users = infoStore.query("SELECT SI_ID FROM CI_SYSTEMOBJECTS WHERE SI_KIND = 'User' AND SI_NAME = '"
                            + String.valueOf(owner.getValue()).replace("'", "''") + "'");
                    ISecurityPrincipal[] principals = new ISecurityPrincipal[users.size()];
                    for (int i = 0; i < principals.length; i++) {
                        principals[i] = new ISecurityPrincipal() { };
                    }
                    return principals;
                };
            }

            public ILogonTokenMgr getLogonTokenMgr() throws SDKException {
                return InMemoryEnterpriseSession.this.getLogonTokenMgr();
            }
        };
    }

    public IUserInfo getUserInfo() throws SDKException {
        check();
        return new IUserInfo() {
            // Always null in this stub, unlike the SDK, which returns the user's stored profile
            // value.
            public String getProfileString(String profile) { return null; }

            public String getSecondaryCredentialEx(String name) { return secondaryCredentials.get(name); }

            // Kept only in this session's memory and always reported as set, whereas the SDK
            // stores the credential with the user's account.
            public boolean setSecondaryCredentialEx(String name, String value) {
                secondaryCredentials.put(name, value);
                return true;
            }

            public String getUserCUID() {
                return infoStore.query("SELECT SI_CUID FROM CI_SYSTEMOBJECTS WHERE SI_ID = " + userId).get(0).getCUID();
            }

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
