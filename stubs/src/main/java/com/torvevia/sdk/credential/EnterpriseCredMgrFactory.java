// Stand-in for the platform SDK (outside library): EnterpriseCredMgrFactory, only the members this code calls.
package com.torvevia.sdk.credential;

public class EnterpriseCredMgrFactory {
    // Kerberos credentials are kept by the platform's servers, which are not here: none is handed out.
    public static EnterpriseCredMgrFactory getFactory() { return new EnterpriseCredMgrFactory(); }
    public ISSOCredMgr makeEnterpriseCredMgr(String serializedSession) throws com.crystaldecisions.sdk.exception.SDKException { throw new com.crystaldecisions.sdk.exception.SDKException("No single sign-on credentials are available"); }
}
