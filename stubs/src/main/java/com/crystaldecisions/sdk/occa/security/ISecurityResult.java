// Stand-in for the platform SDK (CMS) (outside library): ISecurityResult, only the members this code calls.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;

public interface ISecurityResult {

    ISecurityPrincipal[] getResult() throws com.crystaldecisions.sdk.exception.SDKException;
}
