// Stand-in for the platform SDK (CMS) (outside library): IUser, only the members this code calls.
package com.crystaldecisions.sdk.plugin.desktop.user;

public interface IUser {

    IUserAliases getAliases() throws com.crystaldecisions.sdk.exception.SDKException;
}
