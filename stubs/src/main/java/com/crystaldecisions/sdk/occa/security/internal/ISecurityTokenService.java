// Stand-in for the platform SDK (CMS) (outside library): ISecurityTokenService, only the members this code calls.
package com.crystaldecisions.sdk.occa.security.internal;

public interface ISecurityTokenService {

    String getSAMLSSOResponseByHostAndPort(String hostname, int port) throws com.crystaldecisions.sdk.exception.SDKException;
    String getSAPAssertionTicket(String systemId) throws com.crystaldecisions.sdk.exception.SDKException;
}
