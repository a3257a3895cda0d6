// Stand-in for the platform SDK (CMS) (outside library): ILogonTokenMgr, the logon tokens of a session.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ILogonTokenMgr {
    String getDefaultToken() throws SDKException;
}
