// Stand-in for the platform SDK (CMS) (outside library): IUserInfo, the signed-in user.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IUserInfo {
    String getProfileString(String name) throws SDKException;

    String getSecondaryCredentialEx(String name) throws SDKException;

    boolean setSecondaryCredentialEx(String name, String value) throws SDKException;

    String getUserCUID() throws SDKException;

    int getUserID() throws SDKException;

    String getUserName() throws SDKException;

    String getAuthenMethod() throws SDKException;
}
