// Stand-in for the platform SDK (CMS) (outside library): CrystalEnterprise, the entry point that hands out the session manager.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.internal.InMemorySessionMgr;

public final class CrystalEnterprise {
    private CrystalEnterprise() { }

    public static ISessionMgr getSessionMgr() throws SDKException {
        return InMemorySessionMgr.getInstance();
    }
}
