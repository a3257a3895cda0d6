// Stand-in for the connectivity (CIS) library (outside library): ConnectionManagerFactory, which opens a connection
// manager on a session of the platform's sign-in stand-in.
package com.sap.connectivity.cis.api;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;

public class ConnectionManagerFactory {
    private static final ConnectionManagerFactory INSTANCE = new ConnectionManagerFactory();

    public static ConnectionManagerFactory getInstance() { return INSTANCE; }

    public ConnectionManager createFromSession(String serializedSession) throws CISException {
        try {
            return new ConnectionManager(CrystalEnterprise.getSessionMgr().getSession(serializedSession));
        } catch (SDKException e) {
            throw new CISException(e.getMessage(), e);
        }
    }

    public ConnectionManager createFromToken(String logonToken) throws CISException {
        try {
            return new ConnectionManager(CrystalEnterprise.getSessionMgr().logonWithToken(logonToken));
        } catch (SDKException e) {
            throw new CISException(e.getMessage(), e);
        }
    }
}
