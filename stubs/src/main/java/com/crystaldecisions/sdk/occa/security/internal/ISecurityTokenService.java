// Stand-in for the platform SDK (CMS) (outside library): ISecurityTokenService, only the members this code calls.
package com.crystaldecisions.sdk.occa.security.internal;

public interface ISecurityTokenService {

    String getSAMLSSOResponseByHostAndPort(String arg0, int arg1) throws com.crystaldecisions.sdk.exception.SDKException;
    String getSAPAssertionTicket(String arg0) throws com.crystaldecisions.sdk.exception.SDKException;
}
