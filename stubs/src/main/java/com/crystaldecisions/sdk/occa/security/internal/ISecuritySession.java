// Stand-in for the platform SDK (CMS) (outside library): ISecuritySession, only the members this code calls.
package com.crystaldecisions.sdk.occa.security.internal;

import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;

public interface ISecuritySession {

    ISecRightsAdmin getRightsAdminEx() throws com.crystaldecisions.sdk.exception.SDKException;
    com.crystaldecisions.sdk.occa.security.ILogonTokenMgr getLogonTokenMgr() throws com.crystaldecisions.sdk.exception.SDKException;
}
