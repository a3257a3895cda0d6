// Stand-in for the platform SDK (CMS) (outside library): ISecRightsAdmin, only the members this code calls.
package com.crystaldecisions.sdk.occa.security;

public interface ISecRightsAdmin {

    ISecurityResult getExplicitPrincipals(int objectId) throws com.crystaldecisions.sdk.exception.SDKException;
}
