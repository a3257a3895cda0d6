// Stand-in for the platform SDK (CMS) (outside library): IEnterpriseSession, a signed-in session.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;

public interface IEnterpriseSession {
    String getCMSName() throws SDKException;

    String getClusterName() throws SDKException;

    ILogonTokenMgr getLogonTokenMgr() throws SDKException;

    String getSerializedSession() throws SDKException;

    /** A service of the platform by name, e.g. "InfoStore". */
    Object getService(String name) throws SDKException;

    IUserInfo getUserInfo() throws SDKException;

    void logoff();
}
