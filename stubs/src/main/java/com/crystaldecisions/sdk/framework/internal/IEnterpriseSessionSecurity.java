// Stand-in for the platform SDK (CMS) (outside library): IEnterpriseSessionSecurity, only the members this code calls.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

public interface IEnterpriseSessionSecurity {

    ISecuritySession getSecuritySession() throws com.crystaldecisions.sdk.exception.SDKException;
}
