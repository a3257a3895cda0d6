// Stand-in for the platform SDK (CMS) (outside library): ISessionMgr, the sign-in to the platform's servers.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.IEnterpriseLogonInformation;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSManager;

public interface ISessionMgr {
    IEnterpriseLogonInformation createLogonInfo() throws SDKException;

    String[] getInstalledAuthIDs() throws SDKException;

    IEnterpriseSession getSession(String serializedSession) throws SDKException;

    IEnterpriseSession logon(GSSCredential credential, GSSManager manager, String cmsName, String authentication,
            IEnterpriseLogonInformation information) throws SDKException;

    IEnterpriseSession logonEx(String user, String password, String cmsName, String authentication,
            IEnterpriseLogonInformation information) throws SDKException;

    IEnterpriseSession logonWithToken(String token) throws SDKException;

    IEnterpriseSession logonWithTokenEx(String token, IEnterpriseLogonInformation information) throws SDKException;
}
