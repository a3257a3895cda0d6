// Stand-in for the platform SDK (CMS) (outside library): IUserAlias, only the members this code calls.
package com.crystaldecisions.sdk.plugin.desktop.user;

public interface IUserAlias {

    String getAuthentication() throws com.crystaldecisions.sdk.exception.SDKException;
    String getID();
    boolean isDisabled() throws com.crystaldecisions.sdk.exception.SDKException;
}
